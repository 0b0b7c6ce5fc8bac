/*
 * Builds the menu bar of a text editor window with File (Save, Quit), Edit (filled by EditMan),
 * Font (the toolkit's font names), Size and Help. Font and size entries are checkbox items whose
 * item events go straight to FontMan and SizeMan. File and Help action events reach
 * actionPerformed, which picks a handler by comparing the event source with each menu. Courier and
 * 12 start checked and are handed to their managers through remember.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;

public class TextMenu extends MenuBar
		implements ActionListener, MasterConstants {
	private Menu fileMenu;
	private Menu editMenu;
	private Menu fontMenu;
	private Menu sizeMenu;
	private Menu tabsMenu;
	private Menu beanMenu;
	private Menu helpMenu;
	
	private EditMan editMan;
	private SizeMan sizeMan;
	private FontMan fontMan;
	private TabMan tabMan;
	
	/**
	 * These labels are also the commands doFile compares against, because an AWT MenuItem with no
	 * explicit action command reports its label.
	 */
	private String saveString = new String ("Save");
    private String quitString = new String ("Quit");
	private String otherString = new String ("Other"); 
    private String helpString = new String ("Help");


	private TextEdit textEdit;
	private TextCanvas textCanvas;

	private Vector beans;
	
	private Class simpleFilterClass;
	private Class testFilterClass;

	public TextMenu (TextEdit textEdit, Vector beans) {
		this.textEdit = textEdit;
		this.textCanvas = this.textEdit.getCanvas();
		this.beans = beans; 
		
		editMan = new EditMan (textEdit);
		sizeMan = new SizeMan (textEdit);
		fontMan = new FontMan (textEdit);
		tabMan  = new TabMan  (textEdit);

		
 
		fileMenu = new Menu ("File");
		fileMenu.add (new MenuItem (saveString));
		fileMenu.addSeparator ();
		fileMenu.add (new MenuItem (quitString));
        fileMenu.addActionListener (this);
		add (fileMenu);

		editMenu = new Menu ("Edit");
		editMan.addItems (editMenu);
		add (editMenu); 

		CheckboxMenuItem item;

		fontMenu = new Menu ("Font");

		// Courier starts checked only if the toolkit reports that exact name; otherwise no font is
		// checked and fontMan.remember is never called.
		String fontList  [] = textEdit.getToolkit().getFontList ();

		for (int i = 0; i < fontList.length; i++)
		{
			if (fontList [i].equals ("Courier"))
			{
				item = add_checked (fontMenu, fontMan, fontList [i]);
				fontMan.remember (item);
			}
			else
				add_unchecked (fontMenu, fontMan, fontList [i]);
		}


		add (fontMenu);
        
		sizeMenu = new Menu ("Size");
		    
		add_unchecked (sizeMenu, sizeMan, new String ("9"));
		add_unchecked (sizeMenu, sizeMan, new String ("10"));
		add_unchecked (sizeMenu, sizeMan, new String ("11"));
		// 12 is the only size that starts checked, and its item goes to SizeMan the same way as
		// Courier above.
		item = add_checked (sizeMenu, sizeMan, new String ("12"));
		sizeMan.remember (item);
		add_unchecked (sizeMenu, sizeMan, new String ("14"));
		add_unchecked (sizeMenu, sizeMan, new String ("16"));
		add_unchecked (sizeMenu, sizeMan, new String ("18"));
		add_unchecked (sizeMenu, sizeMan, new String ("36"));
		add_unchecked (sizeMenu, sizeMan, new String ("48"));

		
		add (sizeMenu);

		helpMenu = new Menu ("Help");
		helpMenu.add (new MenuItem (helpString));
        helpMenu.addActionListener (this);
		
		add (helpMenu);
	}
	/**
	 * Index 0 is Save because it was added to fileMenu first (separator at 1, Quit at 2), so
	 * inserting an item before it changes what this toggles.
	 */
	public void setEnabledSaveMenuItem(boolean bool){
		fileMenu.getItem(0).setEnabled(bool);
	}
	private void add_unchecked (Menu menu, ItemListener p, String label) {
		CheckboxMenuItem item = new CheckboxMenuItem (label);
		item.addItemListener (p);
		menu.add (item);
	}


	/**
	 * Same as add_unchecked, but the item starts selected and is returned so the caller can pass
	 * it to remember.
	 */
	private CheckboxMenuItem add_checked (Menu menu, ItemListener p, String label) {
		CheckboxMenuItem item = new CheckboxMenuItem (label);
		item.addItemListener (p);
		item.setState (true);
		menu.add (item);
		return item;
	}
	
	/**
	 * Sources are matched by identity against the menu fields, and events from any other source
	 * are ignored.
	 */
	public void actionPerformed (ActionEvent event) {
		Object source = event.getSource();
		String action = event.getActionCommand ();

		if ( source == fileMenu ) {
			doFile (action);
		}
		else if ( source == beanMenu ) {
			doBean (action);
		}
		else if ( source == helpMenu )
		  try { 
	        // Any exception from the help call is reported under code 3016 and not rethrown.
	        new MasterAppHelp().doHelp(1108);
		  }catch (Exception e) {
				onError ( 3016,
				          2,
					 	  0,
					 	  "Error occurred in activateUI",
						  e.toString(),
						  null);
	      }
	    
	}
   /**
    * Summaries are joined with single spaces only as a prefix chain: ("a","b",null) gives "a b",
    * ("a",null,"c") gives just "a", and a null summary1 reports nothing.
    */
   private void onError (int errorCode, 
                  int error_ID, 
                  int errorType,
                  String summary1,
                  String summary2,
                  String summary3) {
        String summary = null;
        try{
        	if(summary1!=null&&summary2!=null&&summary3!=null)
        		summary = summary1 + " " + summary2 + " " + summary3;
        	else if(summary1!=null&&summary2!=null)
        		summary = summary1 + " " + summary2;
        	else if ( summary1 != null)
        		summary = summary1;
        	else
        		return;
        	MasterErrorReport.reportErrorStatus (   errorCode,
                                   error_ID,
                                   errorType,
                                   summary);
        }catch(Exception e){
        	// A failure while reporting is itself reported once as 3017, and the check stops a
        	// failing 3017 report from recursing again.
        	if (errorCode != 3017)
        	onError ( 3017,
	          2,
		 	  0,
		 	  "Error occurred in reporting error",
			  e.toString(),
			  null);
        }
      
	}	
	
	/**
	 * Walks the beans in order and stops at the first one whose handler returns true.
	 */
	private void doBean (String string) {
		boolean done = false;
		for (int i = 0; !done && i < beans.size(); i++) {
			Object object = beans.elementAt (i);
			if ( simpleFilterClass.isInstance (object) )
				done = doSimple (string, (SimpleFilterInterface) object);
			else if ( testFilterClass.isInstance (object) )
				done = doTest(string, (Test01FilterInterface) object);
		}
	}
	
	/**
	 * A match copies the text with copy(false), filters it and pastes a non-null result, and
	 * returns true even when the filter returned null.
	 */
	private boolean doSimple (String string, SimpleFilterInterface sfi) {
		boolean done = false;
		if ( string.equals (sfi.getMenuString() ) ) {
			String copy = textCanvas.copy (false);
			String newString = sfi.filterText (copy);
			if ( newString != null )
				textCanvas.paste (newString);
			done = true;
		}
		return done;
	}
	
	private boolean doTest (String string, Test01FilterInterface sfi) {
		boolean done = false;
		
		if ( string.equals (sfi.getMenuString() ) ) {
			String copy = textCanvas.copy (false);
			String newString = sfi.filterText (textEdit, copy);
			if ( newString != null )
				textCanvas.paste (newString);
			done = true;
		}
		return done;
	}
	
	
	private void doFile (String command) {
	
		if ( command.equals (saveString))
			textEdit.cmdFileSave ();
		else if ( command.equals (quitString) )
			textEdit.cmdFileQuit ();
	}

} // End TextMenu.java
