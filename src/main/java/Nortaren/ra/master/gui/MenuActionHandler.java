package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.CheckboxMenuItem;
import java.awt.MenuItem;
import java.net.URL;

/**
 * Method by which each menu event is processed
 *
 */
public class MenuActionHandler implements MasterConstants{

	private MasterMainFrameMenus  menuParent;
	private MasterMainFrameView   masterFrame;

	//default constructor
	public MenuActionHandler()	{
	}

	//user defined constructor
	public MenuActionHandler(MasterMainFrameView masterFrame,MasterMainFrameMenus menuParent)
	{
		// Every handler dereferences masterFrame without a null check, so it must be set before
		// any handler runs.
		this.masterFrame = masterFrame;
		this.menuParent  = menuParent;
	}

	/**
	 * Open AnnexList
	 *
	 * @param     : Name of the selected choice presumably "Open Annex List"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleOpenAnnexList(MenuItem choice)
	{
		// Shared pattern for the menu handlers: work runs only when both the menu and toolbar
		// flags are set. allowMenuProcess is then cleared as a lock so no second menu operation
		// starts, and every exit path below sets it back to true. When busy, the handler only
		// refreshes the menu bar and returns 0 without touching the flag, because the running
		// operation owns it. A return of 0 means done, skipped or cancelled; -1 means the
		// operation failed.
		if(masterFrame.allowMenuProcess && masterFrame.allowToolbarProcess)
		{
			masterFrame.allowMenuProcess = false;

			// A nonzero currentTabView means a tab view is shown. If its dirty check returns
			// false, the operation is abandoned and 0 is returned with the lock released.
			if(masterFrame.currentTabView!= 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.allowMenuProcess = true;
					return 0;
				}
			}

			// A false result from loadFromAnnexList releases the lock and is passed back as -1.
			masterFrame.enableMasterMenuBar();

			//load annex-list to the tree view
			if (!masterFrame.getMasterAnnexTreeViewObject().loadFromAnnexList()) {
				masterFrame.allowMenuProcess = true;
				return -1;
			}
			masterFrame.allowMenuProcess = true;
			return 0;
		}
		else
		{
			masterFrame.enableMasterMenuBar();
			return 0;
		}
	}

	/**
	 * Save AnnexList
	 *
	 * @param     : Name of the selected choice presumably "Save Annex List"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleSaveAnnexList(MenuItem choice)
	{
		if(masterFrame.allowMenuProcess && masterFrame.allowToolbarProcess)
		{
			masterFrame.allowMenuProcess = false;

			if(masterFrame.currentTabView!= 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.allowMenuProcess = true;
					masterFrame.enableMasterMenuBar();
					return 0;
				}
			}

			masterFrame.enableMasterMenuBar();

			// A false result from saveAnnexList releases the lock and is passed back as -1.
			if (!masterFrame.getMasterAnnexTreeViewObject().saveAnnexList()) {
				masterFrame.allowMenuProcess = true;
				return -1;
			}
			masterFrame.allowMenuProcess = true;
			return 0;
		}
		else
		{
			masterFrame.enableMasterMenuBar();
			return 0;
		}
	}

	/**
	 * Discover RACs connected physically to the manager machine using Broadcast
	 *
	 * @param     : Name of the selected menu item presumably "Discover via Broadcast"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleDiscoverAnnex(MenuItem choice)
	{
		try
		{
			if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
			{
				masterFrame.enableMasterMenuBar();
				return 0;
			}
			masterFrame.allowMenuProcess = false;//Setting it as false because we do not want
			                          //more than one menu operation to run
			                          
			if(masterFrame.currentTabView != 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.allowMenuProcess = true;
					masterFrame.enableMasterMenuBar();
					return 0;
				}
			}

			MasterAnnexTreeView annexTreeView;
			annexTreeView = masterFrame.getMasterAnnexTreeViewObject();

			MasterDiscoverDialog discoverDialog = new MasterDiscoverDialog(masterFrame,"Discover via Broadcast");
			masterFrame.enableMasterMenuBar();
			// The menu bar is refreshed before the dialog is shown. The frame is brought back to
			// the front after each dialog's activateUI call.
			discoverDialog.activateUI();

			masterFrame.toFront();

			// Settings are copied from the first dialog into the discovery window only when that
			// dialog reports OK. Otherwise the method just releases the lock and returns 0.
			if (discoverDialog.getOkToDisc()) 
			 {
				MasterDiscRacList annexDiscover = new MasterDiscRacList(masterFrame,"Discovering RACs via Broadcast");
				annexDiscover.setIPAddr(discoverDialog.getIPAddr());
				annexDiscover.setNetMask(discoverDialog.getNetMask());
				annexDiscover.setCommString(discoverDialog.getCommString());
				annexDiscover.setTimeToDisc(discoverDialog.getTimer());
				annexDiscover.setRetries(discoverDialog.getRetries());
				annexDiscover.setTimeout(discoverDialog.getTimeout());
				annexDiscover.activateUI();
				masterFrame.toFront();
			 }
			masterFrame.allowMenuProcess = true;
		}
		catch(Exception e)
		{
			// Any exception is reported at severity 2 under code 3317, and -1 is returned with the
			// lock released.
			onError(3317, 2,0,"Error - Menu Handler on Add RAC",e.toString(),null);
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return -1;
		}
		masterFrame.allowMenuProcess = true;
		return 0;
	}

	/**
	 * Add Annex
	 *
	 * @param     : Name of the selected menu item presumably "Add RAC"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleAddAnnex(MenuItem choice)
	{
		try
		{
			if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
			{
				masterFrame.enableMasterMenuBar();
				return 0;
			}
			masterFrame.allowMenuProcess = false;//Setting it as false because we do not want
			                          //more than one menu operation to run
			                          
			if(masterFrame.currentTabView != 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.enableMasterMenuBar();
					masterFrame.allowMenuProcess = true;
					return 0;
				}
			}

			MasterAnnexTreeView annexTreeView;
			annexTreeView = masterFrame.getMasterAnnexTreeViewObject();

			MasterAddAnnexDialog addAnnexDialog = new MasterAddAnnexDialog(masterFrame,"Add RAC");
			// The lock is released before the dialog opens, so other menu operations are not
			// blocked while the Add RAC dialog is active.
			masterFrame.allowMenuProcess = true;
			addAnnexDialog.activateUI();

			masterFrame.toFront();
			masterFrame.enableMasterMenuBar();
		}
		catch(Exception e)
		{
			onError(3317, 2,0,"Error - Menu Handler on Add RAC",e.toString(),null);
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return -1;
		}
		masterFrame.allowMenuProcess = true;
		return 0;
	}

	/**
	 * Remove Annex
	 *
	 * @param     : Name of the selected menu item presumably "Remove RAC"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleRemoveAnnex(MenuItem choice)
	{
		try
		{
			if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
			{
				masterFrame.enableMasterMenuBar();
				return 0;
			}
			masterFrame.allowMenuProcess = false;//Setting it as false because we do not want
			                          //more than one menu operation to run
			                          
			if(masterFrame.currentTabView != 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.enableMasterMenuBar();
					masterFrame.allowMenuProcess = true;
					return 0;
				}
			}

			masterFrame.enableMasterMenuBar();
			// Removal is left to the tree view. Any exception is reported under code 3318 and -1
			// is returned.
			masterFrame.getMasterAnnexTreeViewObject().removeAnnexFromTreeView();
		}
		catch(Exception e)
		{
			onError(3318, 2,0,"Error - creating config menu items",e.toString(),null);
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return -1;
		}
		masterFrame.allowMenuProcess = true;
		return 0;
	}

	/**
	 * Exit Versalar Master
	 *
	 * @param     : Name of the selected menu item presumably "Exit Versalar"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleExitMaster(MenuItem choice)
	{
		try
		{
			if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
			{
				masterFrame.enableMasterMenuBar();
				return 0;
			}
			masterFrame.allowMenuProcess = false;
			
			if(masterFrame.currentTabView != 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.enableMasterMenuBar();
					masterFrame.allowMenuProcess = true;
					return 0;
				}
			}

			masterFrame.enableMasterMenuBar();
			masterFrame.onFrameClose();
		}
		catch(Exception e)
		{
			// An exception while closing is reported under code 3319, and the handler still
			// returns 0.
			onError(3319, 2,0,"Error - Menu Handler Close Frame",e.toString(),null);
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return 0;
		}
		masterFrame.allowMenuProcess = true;
		return 0;

	}

	/*
	 * Handle SNMP information display for the selected RAC
	 *
	 * @param    : Name of the selected menu item presumably "SNMP Information"
	 * @throws   : N/A
	 * @return   : int
	 * @deprecated None
	 */
	public int handleSnmpInfo(MenuItem choice)
	{
		try {
				if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
				{
					masterFrame.enableMasterMenuBar();
					return 0;
				}
				masterFrame.allowMenuProcess = false;
				if(masterFrame.currentTabView != 0)
				{
					//check the dirty flag of the current tab view
					if(!checkTabViewDirtyFlag())
					{
						masterFrame.enableMasterMenuBar();
						masterFrame.allowMenuProcess = true;
						return 0;
					}
				}
				// Unlike the discovery and add handlers, failures here return -1 without a report
				// to the error file.
				MasterSNMPInfoDialog snmpInfoDialog = new MasterSNMPInfoDialog(masterFrame, "SNMP Information");
				masterFrame.enableMasterMenuBar();
				snmpInfoDialog.activateUI();
				masterFrame.toFront();
			}
		catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return -1;
		}
			masterFrame.allowMenuProcess = true;
			return 0;
	}

	/*
	 * Handle boot of RACs
	 *
	 * @param    : Name of the selected menu item presumably "Boot"
	 * @throws   : N/A
	 * @return   : int
	 * @deprecated None
	 */
	public int handleBootMenu(MenuItem choice)
	{
		try {
				if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
				{
					masterFrame.enableMasterMenuBar();
					return 0;
				}
				masterFrame.allowMenuProcess = false;
				if(masterFrame.currentTabView != 0)
				{
					//check the dirty flag of the current tab view
					if(!checkTabViewDirtyFlag())
					{
						masterFrame.enableMasterMenuBar();
						masterFrame.allowMenuProcess = true;
						return 0;
					}
				}
				MasterBootDialog bootSubmenuDialog = new MasterBootDialog(masterFrame, "Boot");
				MasterAnnexTreeView annexTreeView = masterFrame.getMasterAnnexTreeViewObject();

				// Apply is enabled only when the RAC manager access level is not 1 and the
				// selected RAC is not read-only. In every other case the dialog opens with apply
				// mode false.
				if ((masterFrame.getRACManagerAccessLevel() != 1) &&
				(annexTreeView.isSelectedAnnexReadOnly() == false))				
				{
					bootSubmenuDialog.setApplyButtonMode(true);
				} else {
					bootSubmenuDialog.setApplyButtonMode(false);
					}
				masterFrame.enableMasterMenuBar();
				bootSubmenuDialog.activateUI();
				masterFrame.toFront();
			}
		catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return -1;
		}
			masterFrame.allowMenuProcess = true;
			return 0;
	}

	
	/*
	 * Handle broadcast of RACs
	 *
	 * @param    : Name of the selected menu item presumably "Broadcast"
	 * @throws   : N/A
	 * @return   : int
	 * @deprecated None
	 */
	public int handleBroadcastMenu(MenuItem choice)
	{
		try {
				if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
				{
					masterFrame.enableMasterMenuBar();
					return 0;
				}
				masterFrame.allowMenuProcess = false;
				if(masterFrame.currentTabView != 0)
				{
					//check the dirty flag of the current tab view
					if(!checkTabViewDirtyFlag())
					{
						masterFrame.enableMasterMenuBar();
						masterFrame.allowMenuProcess = true;
						return 0;
					}
				}
				MasterBroadcastDialog bootSubmenuDialog = new MasterBroadcastDialog(masterFrame, "Broadcast");
				MasterAnnexTreeView annexTreeView = masterFrame.getMasterAnnexTreeViewObject();

				// Same apply rule as the boot dialog: the access level must not be 1 and the
				// selected RAC must not be read-only.
				if ((masterFrame.getRACManagerAccessLevel() != 1) &&
				(annexTreeView.isSelectedAnnexReadOnly() == false))
				{
					bootSubmenuDialog.setApplyButtonMode(true);
				} else {
					bootSubmenuDialog.setApplyButtonMode(false);
				} 
				masterFrame.enableMasterMenuBar();
				bootSubmenuDialog.activateUI();
				masterFrame.toFront();
			}
		catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return -1;
		}
			masterFrame.allowMenuProcess = true;
			return 0;
	}

	/*
	 * Handle Reset RAC
	 *
	 * @param    : Name of the selected menu item presumably "Reset RAC"
	 * @throws   : N/A
	 * @return   : int
	 * @deprecated None
	 */
	public int handleResetAnnex(MenuItem choice)
	{
		try {

				if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
				{
					masterFrame.enableMasterMenuBar();
					return 0;
				}
				masterFrame.allowMenuProcess = false;
				if(masterFrame.currentTabView != 0)
				{
					//check the dirty flag of the current tab view
					if(!checkTabViewDirtyFlag())
					{
						masterFrame.enableMasterMenuBar();
						masterFrame.allowMenuProcess = true;
						return 0;
					}
				}
				MasterResetDialog bootSubmenuDialog = new MasterResetDialog(masterFrame, "Reset Racs");
				MasterAnnexTreeView annexTreeView = masterFrame.getMasterAnnexTreeViewObject();

				// Same apply rule as the boot dialog.
				if ((masterFrame.getRACManagerAccessLevel() != 1) &&
				(annexTreeView.isSelectedAnnexReadOnly() == false))
				{
					bootSubmenuDialog.setApplyButtonMode(true);
				} else {
					bootSubmenuDialog.setApplyButtonMode(false);
				}
				masterFrame.enableMasterMenuBar();
				bootSubmenuDialog.activateUI();
				masterFrame.toFront();
			}
		catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return -1;
		}
		masterFrame.allowMenuProcess = true;
		return 0;
	}

	/*
	 * Handle Reset Modem
	 *
	 * @param    : Name of the selected menu item presumably "Reset Modem"
	 * @throws   : N/A
	 * @return   : int
	 * @deprecated None
	 */
	public int handleResetModem(MenuItem choice)
	{
		try
		{
				if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
				{
					masterFrame.enableMasterMenuBar();
					return 0;
				}
				masterFrame.allowMenuProcess = false;
				if(masterFrame.currentTabView != 0)
				{
					//check the dirty flag of the current tab view
					if(!checkTabViewDirtyFlag())
					{
						masterFrame.enableMasterMenuBar();
						masterFrame.allowMenuProcess = true;
						return 0;
					}
				}
				MasterIntModemsDialog resetModemDialog = new MasterIntModemsDialog(masterFrame, "Reset Modems");
				MasterAnnexTreeView annexTreeView = masterFrame.getMasterAnnexTreeViewObject();

				// Same apply rule as the boot dialog.
				if ((masterFrame.getRACManagerAccessLevel() != 1) &&
				(annexTreeView.isSelectedAnnexReadOnly() == false))
				{
					resetModemDialog.setApplyButtonMode(true);
				} else {
					resetModemDialog.setApplyButtonMode(false);
				}
				masterFrame.enableMasterMenuBar();
				resetModemDialog.activateUI();
				masterFrame.toFront();
			}
		catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return -1;
		}
		masterFrame.allowMenuProcess = true;
		return 0;

	}

	/*
	 * Handle Reset WAN Communications with RAC
	 *
	 * @param    : Name of the selected menu item presumably "Reset WANs"
	 * @throws   : N/A
	 * @return   : int
	 * @deprecated None
	 */
	public int handleResetWan(MenuItem choice)
	{
		try
		{
			if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
			{
				masterFrame.enableMasterMenuBar();
			return 0;
			}
			masterFrame.allowMenuProcess = false;
			if(masterFrame.currentTabView != 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.enableMasterMenuBar();
					masterFrame.allowMenuProcess = true;
					return 0;
				}
			}
				MasterResetWanDialog resetWANsDialog = new MasterResetWanDialog(masterFrame, "Reset WANs");
			MasterAnnexTreeView annexTreeView = masterFrame.getMasterAnnexTreeViewObject();

				// Same apply rule as the boot dialog.
				if ((masterFrame.getRACManagerAccessLevel() != 1) &&
			(annexTreeView.isSelectedAnnexReadOnly() == false))
				{
					resetWANsDialog.setApplyButtonMode(true);
				} else {
					resetWANsDialog.setApplyButtonMode(false);
				}
				masterFrame.enableMasterMenuBar();
				resetWANsDialog.activateUI();
				masterFrame.toFront();
			}
			catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return -1;
		}
			masterFrame.allowMenuProcess = true;
			return 0;

	}

	/*
	 * Handle Set WAN Internal Modems
	 *
	 * @param    : Name of the selected menu item presumably "Set WAN Internal Modems"
	 * @throws   : N/A
	 * @return   : int
	 * @deprecated None
	 */
	public int handleWanInternalModem(MenuItem choice)
	{
		try
		{
				if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
				{
					masterFrame.enableMasterMenuBar();
					return 0;
				}
				masterFrame.allowMenuProcess = false;
				if(masterFrame.currentTabView != 0)
				{
					//check the dirty flag of the current tab view
					if(!checkTabViewDirtyFlag())
					{
						masterFrame.enableMasterMenuBar();
						masterFrame.allowMenuProcess = true;
						return 0;
					}
				}
				WanInternalModemDialog wanInternalModemDialog = new WanInternalModemDialog(masterFrame, "Set WAN Internal Modems");
				MasterAnnexTreeView annexTreeView = masterFrame.getMasterAnnexTreeViewObject();

				// Same apply rule as the boot dialog.
				if ((masterFrame.getRACManagerAccessLevel() != 1) &&
				(annexTreeView.isSelectedAnnexReadOnly() == false))
				{
					wanInternalModemDialog.setApplyButtonMode(true);
				} else {
					wanInternalModemDialog.setApplyButtonMode(false);
				}
				masterFrame.enableMasterMenuBar();
				wanInternalModemDialog.activateUI();
				masterFrame.toFront();
			}
		catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return -1;
		}
		masterFrame.allowMenuProcess = true;
		return 0;

	}

	/*
	 * Load config file into text window and edit
	 *
	 * @param    : Name of the selected menu item presumably "Change Config Files"
	 * @throws   : N/A
	 * @return   : int
	 * @deprecated None
	 */
	public int handleEditConfig(MenuItem choice)
	{
		try
		{
				if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
				{
					masterFrame.enableMasterMenuBar();
					return 0;
				}
				masterFrame.allowMenuProcess = false;
				if(masterFrame.currentTabView != 0)
				{
					//check the dirty flag of the current tab view
					if(!checkTabViewDirtyFlag())
					{
						masterFrame.enableMasterMenuBar();
						masterFrame.allowMenuProcess = true;
						return 0;
					}
				}
				masterFrame.enableMasterMenuBar();
					new TextEdit(masterFrame);
		}
		catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
			// An exception here returns 0 rather than -1, after refreshing the menu bar and
			// releasing the lock.
			masterFrame.allowMenuProcess = true;
			return 0;
		}
		return 0;

	}

	/**
	 * Open preference dialog
	 *
	 * @param     : Name of the selected choice presumably "Preference"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handlePreferenceMaster(MenuItem choice){
		try {
				if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
				{
					masterFrame.enableMasterMenuBar();
					return 0;
				}
			masterFrame.allowMenuProcess = false;//Setting it as false because we do not want
	                          //more than one menu operation to run
	        if(masterFrame.currentTabView != 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.enableMasterMenuBar();
					masterFrame.allowMenuProcess = true;
					return 0;
				}
			}

			MasterPreferencesDialog setMasterPrefDialog = new MasterPreferencesDialog(masterFrame,"Preferences");
			masterFrame.enableMasterMenuBar();
			setMasterPrefDialog.activateUI();
			masterFrame.toFront();
			}
		catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return -1;
		}
			masterFrame.allowMenuProcess = true;
			return 0;
	}

	/**
	 * Verify whether Annexes are in stable state
	 *
	 * @param     : Name of the selected menu item presumably "Verify"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleVerifyAnnexState(MenuItem choice)
	{
		if(masterFrame.allowMenuProcess && masterFrame.allowToolbarProcess)
		{
			masterFrame.allowMenuProcess = false;//Setting it as false because we do not want
                          //more than one menu operation to run
            if(masterFrame.currentTabView != 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.enableMasterMenuBar();
					masterFrame.allowMenuProcess = true;
					return 0;
				}
			}

			masterFrame.enableMasterMenuBar();
			// A false result from verifyAnnex releases the lock and is passed back as -1.
			if(!masterFrame.getMasterAnnexTreeViewObject().verifyAnnex())
			{
				masterFrame.allowMenuProcess = true;
				return -1;
			}
			masterFrame.allowMenuProcess = true;
			return 0;
		}
		else
		{
			masterFrame.enableMasterMenuBar();
			return 0;
		}
	}

	/**
	 * RACs Http Operation
	 *
	 * @param     : Name of the selected menu item presumably "RAC's Http Operation"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleRACHttp(MenuItem choice)
	{
		try {
				if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
				{
					masterFrame.enableMasterMenuBar();
					return 0;
				}
				masterFrame.allowMenuProcess = false;
				if(masterFrame.currentTabView != 0)
				{
					//check the dirty flag of the current tab view
					if(!checkTabViewDirtyFlag())
					{
						masterFrame.enableMasterMenuBar();
						masterFrame.allowMenuProcess = true;
						return 0;
					}
				}
				masterFrame.enableMasterMenuBar();

				MasterAnnexTreeView annexTreeView = masterFrame.getMasterAnnexTreeViewObject();
				String annexIP= "http://";

					Applet applet = masterFrame.getAppletObject();
				// Opening a browser page needs the applet context, so without an applet the call
				// ends with -1 and the lock released.
				if (applet == null) {
					masterFrame.allowMenuProcess = true;
					return -1;
				}
				AppletContext context = applet.getAppletContext();
				annexIP = annexIP + annexTreeView.getSelectedAnnexIPAddress();
				URL url = new URL(annexIP);

				//open the RAC's web page in a new browser window
				context.showDocument(url,"_blank");
		}
			catch(Exception e)
		{
			onError(3317, 2,1,"Error - Menu Handler on RAC HTTP Operation",e.toString(),null);
			masterFrame.enableMasterMenuBar();
			masterFrame.allowMenuProcess = true;
			return -1;
		}
		masterFrame.allowMenuProcess = true;
		return 0;

	}

	/**
	 * View or hide Tool bar
	 *
	 * @param     : Name of the selected choice presumably "Show Toolbar"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleToolBarShow(CheckboxMenuItem choice)
	{
		// The toggle handlers pass the check item's new state straight to the frame and return the
		// frame's result. They neither test nor take the menu lock.
		boolean showBar = choice.getState();
		return masterFrame.viewToolBar(showBar);
	}

	/**
	 * View or Hide Status bar
	 *
	 * @param     : Name of the selected choice presumably "Show Statusbar"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleStatusBarShow(CheckboxMenuItem choice)
	{
		boolean showBar = choice.getState();
		return masterFrame.viewStatusBar(showBar);
	}

	/**
	 * Split tree view and Tab view if in combined view
	 * combine tree view and tab view if in split view
	 *
	 * @param     : Name of the selected choice presumably "Split Treeview and Tabview"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleSplitShow(CheckboxMenuItem choice)
	{
		boolean split = choice.getState();
		return masterFrame.viewSplitterWindow(split);
	}

	/**
	 * Show tree view only or tab view only
	 *
	 * @param     : Name of the selected choice presumably "View Tree Only"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleTreeViewOnly(CheckboxMenuItem choice)
	{
		if(masterFrame.allowMenuProcess && masterFrame.allowToolbarProcess)
		{
			masterFrame.allowMenuProcess = false;
			if(masterFrame.currentTabView != 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.enableMasterMenuBar();
					masterFrame.allowMenuProcess = true;
					return 0;
				}
			}

			masterFrame.enableMasterMenuBar();
			/*for view only if true clear tab view else clear tree view */
			boolean treeViewOnly = choice.getState();
			// The frame's return code is passed back to the caller unchanged once the lock is
			// released.
			int retCode = masterFrame.viewTreeViewOnly(treeViewOnly);
			masterFrame.allowMenuProcess = true;
			return retCode;
		}
		else
		{
			masterFrame.enableMasterMenuBar();
			return 0;
		}
	}

	/**
	 * Show Tab View only
	 *
	 * @param     : Name of the selected choice presumably "View Tab Only"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleTabViewOnly(CheckboxMenuItem choice)
	{
		int retCode = 0;
		boolean tabViewOnly;

		try
		{
			if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
			{
				masterFrame.enableMasterMenuBar();
				return 0;
			}
			masterFrame.allowMenuProcess = false;
			// This handler switches the view without the dirty-flag check. The lock is released
			// even when an exception occurs, and retCode then stays 0.
			masterFrame.enableMasterMenuBar();

			/*for view only if true tabview only */
			tabViewOnly = choice.getState();
			retCode = masterFrame.viewTabViewOnly(tabViewOnly);
		}
		catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
		}
			masterFrame.allowMenuProcess = true;
			return retCode;
	}
	
	/**
	 * Show Tree font larger
	 *
	 * @param     : Name of the selected choice presumably "Tree Font -> Large"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleTreeViewFontLarge(MenuItem choice){
			try {
				// When busy, this returns 0 without refreshing the menu bar. The lock is not
				// cleared before the font change but is set back to true afterwards, and any
				// exception is ignored.
				if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
					return 0;
				masterFrame.getMasterAnnexTreeViewObject().setLargeFont();
			}
		catch(Exception e){}
			masterFrame.allowMenuProcess = true;
			return 0;
	}

	/**
	 * Show Tree font small
	 *
	 * @param     : Name of the selected choice presumably "Tree Font -> Small"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleTreeViewFontSmall(MenuItem choice){
			try {
				// Same busy handling and exception handling as the large-font handler.
				if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
					return 0;
				masterFrame.getMasterAnnexTreeViewObject().setSmallFont();
			}
		catch(Exception e){}
			masterFrame.allowMenuProcess = true;
			return 0;
    }

	/**
	 * Show all items in the tree view - Expand all
	 *
	 * @param     : Name of the selected choice presumably "Show Items"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleExpandAll(MenuItem choice)
	{
		if(masterFrame.allowMenuProcess && masterFrame.allowToolbarProcess)
		{
			masterFrame.allowMenuProcess = false;
			if(masterFrame.currentTabView != 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.enableMasterMenuBar();
					masterFrame.allowMenuProcess = true;
					return 0;
				}
			}
			try{
				masterFrame.enableMasterMenuBar();
				// An exception while expanding only refreshes the menu bar, and the handler still
				// returns 0.
				masterFrame.getMasterAnnexTreeViewObject().expandAllAnnexes();
			}
			catch(Exception e)
			{
				masterFrame.enableMasterMenuBar();
			}
			masterFrame.allowMenuProcess = true;
			return 0;
		}
		else
		{
			masterFrame.enableMasterMenuBar();
			return 0;
		}
	}

	/**
	 * Hide all items in the tree view - Colapse all
	 *
	 * @param     : Name of the selected choice presumably "Hide Items"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleColapseAll(MenuItem choice)
	{
		if(masterFrame.allowMenuProcess && masterFrame.allowToolbarProcess)
		{
			masterFrame.allowMenuProcess = false;
			if(masterFrame.currentTabView!= 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.enableMasterMenuBar();
					masterFrame.allowMenuProcess = true;
					return 0;
				}
			}
			try{
				masterFrame.enableMasterMenuBar();
				// An exception while collapsing only refreshes the menu bar, and the handler still
				// returns 0.
				masterFrame.getMasterAnnexTreeViewObject().colapseAllAnnexes();
			}
			catch(Exception e)
			{
				masterFrame.enableMasterMenuBar();
			}
			masterFrame.allowMenuProcess = true;
			return 0;
		}else{
			masterFrame.enableMasterMenuBar();
			return 0;
		}
	}

	/**
	 * Refresh the display
	 *
	 * @param     : Name of the selected choice presumably "Refresh"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleRefreshDisplay(MenuItem choice)
	{
		try
		{
			if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
			{
				masterFrame.enableMasterMenuBar();
				return 0;
			}
			masterFrame.allowMenuProcess = false;

			if(masterFrame.currentTabView != 0)
			{
				//check the dirty flag of the current tab view
				if(!checkTabViewDirtyFlag())
				{
					masterFrame.enableMasterMenuBar();
					masterFrame.allowMenuProcess = true;
					return 0;
				}
			}

			masterFrame.enableMasterMenuBar();
			if (masterFrame.getMasterAnnexTreeViewObject().isSelectionTypeAnnex()) {
				//get tab view object
				MasterAnnexTabView annexTabObject = masterFrame.getAnnexTabObject();
				// The refresh flag is set only while the current tab is re-selected and is cleared
				// right after, so later tab changes run with it false. The annex tab view is used
				// when the tree selection is an annex; the WAN tab view is used otherwise.
				annexTabObject.setRefreshFlag(true);
				annexTabObject.setCurrentAnnexTab(masterFrame.getCurrentAnnexTab());
				annexTabObject.setRefreshFlag(false);
			}else{
				//get tab view object
				MasterWanTabView wanTabObject = masterFrame.getWanTabObject();
				wanTabObject.setRefreshFlag(true);
				wanTabObject.setCurrentWanTab(masterFrame.getCurrentWanTab());
				wanTabObject.setRefreshFlag(false);
			}
		}
		catch(Exception e){}
		// Any failure above is swallowed, and the lock is still released with 0 returned.
		masterFrame.allowMenuProcess = true;
		return 0;
	}

	/**
	 * How to use Help
	 *
	 * @param     : Name of the selected choice presumably "How Help"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleHowToUse(MenuItem choice)
	{
		try
		{
			if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
			{
				masterFrame.enableMasterMenuBar();
				return 0;
			}
			masterFrame.allowMenuProcess = false;
			// These help handlers take the lock without a dirty-flag check. Any failure from the
			// help object is swallowed, and 0 is returned.
			masterFrame.enableMasterMenuBar();
			//On menu choose create help object
			new MasterAppHelp().doHelp(1002);
		}
		catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
		}
		masterFrame.allowMenuProcess = true;
		return 0;
	}

	/**
	 * Contents Help
	 *
	 * @param     : Name of the selected choice presumably "Contents Help"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleContentsHelp(MenuItem choice)
	{
		try
		{
			if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
			{
				masterFrame.enableMasterMenuBar();
				return 0;
			}
			masterFrame.allowMenuProcess = false;
			masterFrame.enableMasterMenuBar();
			//On menu choose create help object
			new MasterAppHelp().doHelp(1001);
		}
		catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
		}
		masterFrame.allowMenuProcess = true;
		return 0;
	}

	/**
	 * Index Help
	 *
	 * @param     : Name of the selected choice presumably "Index Help"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleIndexHelp(MenuItem choice)
	{
		try
		{
			if(!masterFrame.allowMenuProcess || !masterFrame.allowToolbarProcess)
			{
				masterFrame.enableMasterMenuBar();
				return 0;
			}
			masterFrame.allowMenuProcess = false;
			masterFrame.enableMasterMenuBar();
			//On menu choose create help object
			new MasterAppHelp().doHelp(1000);
		}
		catch(Exception e)
		{
			masterFrame.enableMasterMenuBar();
		}
		masterFrame.allowMenuProcess = true;
		return 0;
	}

	/**
	 * About Versalar: Shows the information about the application
	 *
	 * @param     : Name of the selected choice presumably "About Versalar"
	 * @throws    : N/A
	 * @return    : int
	 * @deprecated: None
	 */
	public int handleAboutMaster(MenuItem choice)
	{
		if(masterFrame.allowMenuProcess && masterFrame.allowToolbarProcess)
		{
			masterFrame.allowMenuProcess = false;
			masterFrame.enableMasterMenuBar();//no menu options have to be disabled because its
			                                  //just information

			//On menu choose create aboutMaster object
			MasterAppAboutBox aboutMaster = new MasterAppAboutBox(masterFrame,"About Versalar Config Utility");
			// The lock stays cleared until activateUI returns, then it is released.
			aboutMaster.activateUI();
			masterFrame.allowMenuProcess = true;
			return 0;
		}
		else
		{
			masterFrame.enableMasterMenuBar();
			return 0;
		}
	}

	/**************************************************************************
	* NAME             : checkTabViewDirtyFlag()
	* DESCRIPTION      : Returns the dirty flag check of the tab view that
	                     belongs to the current tree view selection (annex
	                     or WAN); true if neither is selected.
	***************************************************************************/


	private boolean checkTabViewDirtyFlag()
	{
		//get tree view object
			MasterAnnexTreeView annexTreeView = masterFrame.getMasterAnnexTreeViewObject();

		// The dirty check belongs to whichever tab view matches the tree selection. A selection
		// that is neither an annex nor a WAN has nothing to check, so the caller continues.
		if(annexTreeView.isSelectionTypeAnnex())
		{
			//get tab view object
			return masterFrame.getAnnexTabObject().chkDirtyFlag();
		}//end of if

		if(annexTreeView.isSelectionTypeWan())
		{
			//get tab view object
			return masterFrame.getWanTabObject().chkDirtyFlag();
		}//end of if

		return true;

	}//end of function checkTabViewDirtyFlag

	/**************************************************************************
	* NAME             : onError(int,int,int,String,String,String)
	* DESCRIPTION      : Reports the error to the error file during exceptions
	***************************************************************************/

	private void onError(int errorCode,int severity,int annexFlag,String strDes1,String strDes2, String strDes3)
	{
			String errorString = null;
		try
		{
			// Builds one message from the descriptions that are set. With strDes3 null, as every
			// caller here passes, the result is strDes1 + " " + strDes2, for example "Error - Menu
			// Handler on Add RAC" followed by the exception text. A null strDes1 reports nothing,
			// and a null strDes2 reports strDes1 alone.
			if(strDes1 == null || strDes2 == null || strDes3 == null)
			{
				if( (strDes1 == null) || (strDes2 == null) )
				{
					if(strDes1 != null)
						errorString = strDes1;
					else
						return;
				}
				else
					errorString = strDes1+" "+strDes2;
			}
			else
				errorString = strDes1+" "+strDes2+" "+strDes3;

			MasterErrorReport.reportErrorStatus(errorCode,severity,annexFlag,errorString);
		}
		catch(Exception e)
		{
			// A failure while reporting is itself reported under code 3017 through this same
			// method, but only once.
			if(errorCode != 3017)
				onError(3017, 2,0,"Error occurred in reporting error",e.toString(),null);
		}
	}/* end onError(int,int,int,String,String,String)() */

}

//************ EOF- MenuActionHandler.java **************************************
