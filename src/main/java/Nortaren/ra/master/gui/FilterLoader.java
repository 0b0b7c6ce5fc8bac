/*
 * Class loader that reads class bytes from a zip archive named at construction and defines classes
 * from them. Each resulting Class is cached by name, so later requests return the same object.
 * When the archive lacks a class, loading is delegated to the loader of FilterLoader itself, or to
 * the system loader when that is null. Each call to extractClass opens the archive, reads one
 * entry fully and closes the archive again.
 */
package Nortaren.ra.master.gui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class FilterLoader extends ClassLoader {

	/**
	 * Limit on reads that return zero bytes before an entry is treated as unreadable.
	 */
	private final int MAX_READS = 30;

	private String archive;

	public FilterLoader(String archive) {
		this.archive = new String(archive);
	}
	
	/**
	 * Maps a class name to its loaded Class, from the archive or the parent.
	 */
	private Hashtable classes = new Hashtable();

	public Class loadClass(String classname, boolean resolveIt)
		throws ClassNotFoundException {
		
		// Checked before any zip access, so each name is defined at most once by this loader;
		// defining the same name twice would throw a LinkageError.
		if (classes.containsKey(classname)) {
			return (Class) classes.get(classname);
		}
	  
		try {
			byte classData[];
			Class result;
	  
			// Turns a dotted name into an entry path, e.g. a.b.C becomes a/b/C.class.
			classData = extractClass(new String(classname.replace('.','/')+".class"), archive);

			if (classData != null) {
				result = defineClass(classname, classData, 0, classData.length);
			} else {
				ClassLoader parent=this.getClass().getClassLoader();
				if(parent!=null) {
					result = parent.loadClass(classname);
				} else {
					result = findSystemClass(classname);
				}
			}

			// Classes delegated to the parent are cached too, so later requests for them skip the
			// zip lookup.
			classes.put(classname, result);
		} catch (ClassNotFoundException e) {
			throw new ClassNotFoundException();
		} catch (IOException io) {
			throw new ClassNotFoundException();
		}

	  
		// Resolution runs after caching, on the cached Class, whether it was just loaded or found
		// in the table.
		if (resolveIt) {
			resolveClass((Class) classes.get(classname));
		}
	  
		return (Class) classes.get(classname);
	}
	
	private byte [] extractClass(String filename, String archive) throws ClassNotFoundException, IOException {
		InputStream is = null;
		ZipFile zf = null;
		ZipEntry ze = null;
		int count = 0;
		int bytes_read = 0;
		int byte_count = 0;
		int reads = 0;
		byte buffer[] = null;
		  
		try {
			zf = new ZipFile(archive);
			ze = zf.getEntry(filename);

			if (ze == null) {
				return null;
			}

			// The buffer is sized from the entry's recorded uncompressed size.
			buffer = new byte[(int)ze.getSize()];
			is = zf.getInputStream(ze);
			count = (int)ze.getSize();

			// Give up after MAX_READS reads that return no data
			while (reads < MAX_READS && bytes_read < count) {
				// read can return fewer bytes than asked, so the loop keeps filling from offset
				// bytes_read until count bytes have arrived.
				byte_count = is.read(buffer, bytes_read, count-bytes_read);
				bytes_read += byte_count;

				// Only zero-length reads count toward MAX_READS; reads that return data do not use
				// up the limit.
				if (byte_count == 0){
					reads += 1;
				}
			}

			is.close();

			// A null result here sends loadClass to the parent-loader fallback.
			return (reads < MAX_READS) ? buffer : null;

		} catch (ZipException zex) {
			throw new ClassNotFoundException();
		} catch (IOException ioe) {
			throw new IOException();
		} finally {
			// Runs on success, on a missing entry and on errors, so the archive is always closed.
			if (zf != null) {
				zf.close();
			}
		}
	}
}
