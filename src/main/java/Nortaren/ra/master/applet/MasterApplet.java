package Nortaren.ra.master.applet;

import Nortaren.ra.master.gui.MasterMainFrameView;

import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.InputStream;

/**
 * Main class for Master client applet
 */

public class MasterApplet extends Applet implements MasterBrowser
{

    // main frame window
    MasterMainFrameView masterFrame;

	// Images files for display in the component
	String[] imageInFiles =
	{ "/Open20.gif", "/SAVE20.GIF", "/ADD20.GIF", "/DELETE20.GIF", "/EXIT20.GIF", "/RESET20.GIF", "/RSTPRT20.GIF",
		"/RSTMDM20.GIF", "/VLDANX20.GIF", "/EDITCONF.GIF", "/WHAT20.GIF", "/5399.GIF", "/5399RA.GIF", "/WANMODUL.GIF",
		"/RA6000.GIF", "/ANNEX_53.GIF", "/STOP.GIF", "/EXCLAIM.GIF", "/NORTAREN.GIF", "/QUESTION.GIF", "/INFO.GIF"
	};

    /**
     * Each index matches its file's position in imageInFiles; a slot whose file did not load stays
     * null.
     */
    public static Image[] appImages = new Image[22];

    // The operating environment: ID_WINDOWS or ID_UNIX
    public static int environment;
    public static final int ID_WINDOWS = 1;
    public static final int ID_UNIX = 2;

    // initialization of applet

    public void init()
    {
		// With no layout manager, components must be placed by explicit bounds.
		setLayout(null);
		addNotify();
		super.init();

		// Class.forName throws when com.ms.security is absent, so the outer catch skips the
		// permission requests on other browsers.
		try
		{
            // ask for permissions
			if (Class.forName("com.ms.security.PolicyEngine") != null)
			{
                // Each permission is tried on its own, so a refused SYSTEM request still lets
                // NETIO be asked.
                try
                {
                    PolicyEngine.assertPermission(PermissionID.SYSTEM);
                }catch (Exception x)
                {
				}
                try
                {
                    PolicyEngine.assertPermission(PermissionID.NETIO);
				}catch (Exception x)
                {
				}
			}
		}catch (Exception x)
		{
		}

		try
		{
			// get the applet context, so can write out status updates
			// Place the images into the appImages array, one at a time
			AppletContext context = getAppletContext();
			context.showStatus("Loading Versalar Images");
			// Images are loaded in array order before the frame is built, so the frame can use
			// appImages.
			for (int a = 0; a < imageInFiles.length; a++)
			{
				doImageToFile(a);
			}

            // determine the operating environment from the system properties
			if (System.getProperty("os.name").indexOf("Windows") != -1)
				environment = ID_WINDOWS;
			else
				environment = ID_UNIX;

            // create the main screen and show it
			context.showStatus("Loading Versalar Applet Classes");
			masterFrame = new MasterMainFrameView(this, "Master RAC Component");
            // Always ID_MICROSOFT, from MasterBrowser.
            masterFrame.setBrowserType(BROWSER_TYPE);
			masterFrame.activateUI();
			return; // success
		}catch (Exception x)
		{
			// Any failure here leaves the applet with no main frame and no error shown.
			return; // unable to create main frame window
		}
    }

    /**
     * read an image file and store the image into the image array at the given location
     */

    private void doImageToFile(int impose)
	{
		byte[] buf = new byte[3100];
		int count = 0;
		InputStream inInt = null;
		try
		{
			try
			{
				inInt = getClass().getResourceAsStream( imageInFiles[impose] );
				// The first image is retried with other name casings, since resource lookup can be
				// case-sensitive.
				if (inInt == null && impose == 0)
					inInt = getClass().getResourceAsStream( "/OPEN20.GIF" );
				if (inInt == null && impose == 0)
					inInt = getClass().getResourceAsStream( "/open20.gif" );
			}catch (Exception x)
			{
			}

			// A null stream throws here and is swallowed, so count stays 0.
			try
			{
				int n;
				while ((n = inInt.read(buf, count, buf.length - count)) > 0)
				{
					count += n;
					if (count == buf.length)
					{
						byte[] bigger = new byte[buf.length * 2];
						System.arraycopy(buf, 0, bigger, 0, count);
						buf = bigger;
					}
				}
			}catch (Exception x)
			{
				count = 0;
			}

			// Nothing was read, so the slot is left null.
			if (count <= 0)
			{
				return;
            }

			getToolkit();
			appImages[impose] = Toolkit.getDefaultToolkit().createImage(buf, 0, count);
		}catch (Exception x)
		{
		}finally
		{
			if (inInt != null)
			{
				try
				{
					inInt.close();
				}catch (Exception x)
				{
				}
			}
		}
    }


    public void initializeRACenvironment()
    {}

    // start applet
    public void start()
    {
        super.start();
    }

    // stop applet
    public void stop()
    {
        super.stop();
    }

    // kill applet
    public void destroy()
    {
		super.destroy();
    }
}
