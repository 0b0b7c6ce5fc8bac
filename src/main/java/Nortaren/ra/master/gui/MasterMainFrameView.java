/*
 * Builds and runs the main AWT window of a configuration tool that talks to a remote slave through
 * a MasterSerializer: a toolbar, a status bar, and a splitter holding an annex tree beside a panel
 * of stacked annex and WAN tab views. Either constructor (the applet one first copies applet
 * parameters into static fields) calls initializeFrame to build the components; activateUI must
 * then be called to connect, centre, lay out and load startup settings. Tree selection changes go
 * to processMasterAnnexTreeViewSelectionChange, which swaps the visible tab view and calls
 * setMenuToolbarCondition to enable menu items and toolbar buttons. Connection settings, layout
 * sizes, the serializer and the dirty flag are static, so every instance shares them. onFrameClose
 * tears everything down, then destroys the applet or exits the JVM.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.app.SampleApp;
import Nortaren.ra.master.applet.MasterApplet;
import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.MasterSerializer;
import Nortaren.ra.master.common.AppCommon.Master3DPanel;
import Nortaren.ra.master.common.AppCommon.MasterAnimator;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterQueryMethods;
import Nortaren.ra.master.common.widget.JCOutlinerFolderNode;
import Nortaren.ra.master.common.widget.JCOutlinerNodeStyle;

import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MenuBar;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import netscape.security.ForbiddenTargetException;
import netscape.security.PrivilegeManager;

public class MasterMainFrameView extends Frame implements MasterConstants
{

	/**
	 * Connection and discovery settings shared by all instances; only the applet constructor fills
	 * them, through getHTMLParamters. hostAddress and portValue feed setupMasterSerializer, and
	 * accessLevel is parsed by getRACManagerAccessLevel.
	 */
	public static String hostAddress = null;
	public static String discNetwork = null;
	public static String discRACSnet = null;
	public static String discRACTout = null;
	public static String discRACName = null;
	public static String discComString = null;
	public static String noDiscovery = null;
	public static String portValue = null;
	public static String accessLevel = null;

	/**
	 * Compared with 1 and 2 in setupMasterSerializer and onFrameClose to choose the privilege call
	 * and the shutdown path; static, so setBrowserType changes it for every instance.
	 */
	public static int browser;
	private SampleApp parentApp;
	public MasterApplet parentApplet;

	private Button buttonShow;
	private Panel buttonPanel;
	private MasterMainFrameSplitterView splitterView;
	private MasterAnnexTreeView annexTreeView;
	private MasterMainFrameStatusBarView masterStatusBar;
	private MenuBar masterMenuBar;

	public MasterMainFrameMenus masterFileMenu;
	public MasterMainFrameMenus masterConfigMenu;
	public MasterMainFrameMenus masterViewMenu;
	public MasterMainFrameMenus masterHelpMenu;
	public MasterMainFrameToolBarView masterToolbar;

	private MasterAnnexTabView annexTabView;
	private MasterWanTabView wanTabView;

	private static JCOutlinerFolderNode rootAnnex = null;
	private static JCOutlinerNodeStyle styleAnnex = null;
	private static JCOutlinerNodeStyle styleFolder = null;

	private static boolean  tabPageViewDirtyFlag;
	private static Image annexOpened;
	private static Image annexClosed;

	/**
	 * Holds IDS_ANNEX_VIEW, IDS_WAN_VIEW, or 0 before any selection; the two tab indexes below
	 * remember which tab to restore when a view is shown again.
	 */
	public int currentTabView;
	private int currentAnnexTab;
	private int currentWanTab;

	private boolean debugFlag = false;
	/**
	 * Created only in setupMasterSerializer; static, so the getter returns the latest connection
	 * whatever instance asks.
	 */
	private static MasterSerializer masterSerializer = null;

	/**
	 * Set true only after the serializer starts; onFrameClose sends its closing query to the slave
	 * only while this is true.
	 */
	private static boolean connectionOpen;
	/**
	 * Replaced by the slave's answer in doSetupValuesFromIni; processStartupOption acts on "1" and
	 * "2" and ignores every other value, including this default.
	 */
	private String startupOption = "0";
	/**
	 * Hold "T" or "F" strings rather than booleans; doSetupValuesFromIni maps a slave value of "0"
	 * to "F" and any other value to "T".
	 */
	public String promptTabPage = "T";
	public String promptReset = "T";
	public boolean tabViewUp = false;

	/**
	 * Set first thing in onFrameClose so that handleLostConnectionShutdown does not show its box
	 * and close a second time.
	 */
	public boolean shutDownInProgress = false;
	public boolean allowMenuProcess = true;
	public boolean allowToolbarProcess = true;
	public static int systemOS = -1;
	private Vector masterQueryObjects;
	private Panel mc;
	public Master3DPanel tabp;
	private static int IDS_ANNEX_VIEW = 1;
	private static int IDS_WAN_VIEW = 2;

	/**
	 * Starting layout sizes; positionElements recomputes them from the real panel bounds once the
	 * frame is shown, and the view methods reuse and sometimes overwrite them. Tree_Height starts
	 * as 434 - 4 = 430.
	 */
	private static int Splitter_Height = 434;
	private static int Splitter_Width = 683;
	private static int Tree_Width = 180;
	private static int Tree_Height = MasterMainFrameView.Splitter_Height - 4;
	private static int Frame_Height = 530;
	private static int Frame_Width = 690;
	private String statusBarText;
	public boolean setByMainFrame = false;
	public Thread mainThread;
	public String addType;
	public boolean suspendFlag = false;
	public boolean addingInProcess = false;
	public int inProcessCounter;
	public boolean inProcessFocus = false;

	public MasterMainFrameView(SampleApp parentApp, String title)
	{
		super("Versalar Config Utility");
		this.parentApp = parentApp;
		// The frame size is static, so it is reset to 690 by 530 here because positionElements of
		// an earlier instance may have changed it.
		Frame_Width = 690;
		Frame_Height = 530;
		initializeFrame();
	}

	public MasterMainFrameView(MasterApplet parentApplet, String title)
	{
		super("Versalar Config Utility");
		this.parentApplet = parentApplet;
		// Parameters are read before the frame is built so that hostAddress and portValue are
		// ready when activateUI connects.
		systemOS = MasterApplet.environment;
		getHTMLParamters(parentApplet);
		MasterAppHelp.setAppletObject(parentApplet);
		Frame_Width = 690;
		Frame_Height = 530;
		initializeFrame();
	}

	public MasterMainFrameStatusBarView getStatusBarView()
	{
		return masterStatusBar;
	}

	/**
	 * Only the four top-level menus are toggled; the state of single items is left to
	 * setMenuToolbarCondition.
	 */
	public void disableMasterMenuBar()
	{
		masterFileMenu.setEnabled(false);
		masterConfigMenu.setEnabled(false);
		masterViewMenu.setEnabled(false);
		masterHelpMenu.setEnabled(false);
	}

	public void enableMasterMenuBar()
	{
		masterFileMenu.setEnabled(true);
		masterConfigMenu.setEnabled(true);
		masterViewMenu.setEnabled(true);
		masterHelpMenu.setEnabled(true);
	}

	public void initializeFrame()
	{
		// addNotify creates the native peer so insets() reports real border sizes, and the frame
		// is sized so its inner area is 690 by 530.
		setLayout(new GridLayout(1,1));
		addNotify();
		setSize(insets().left + insets().right + Frame_Width,
				insets().top + insets().bottom + Frame_Height);

		addWindowListener(new MainFrameWindowListener(this));

		// mc has a null layout, so its children get positions only from setBounds calls in
		// positionElements and the view methods.
		mc= new Panel();
		add(mc);
		mc.setBackground(Color.lightGray);
		mc.setLayout(null);

		masterMenuBar = new MasterMenuBar(this);
		masterFileMenu = new MasterMainFrameMenus(this, "File");
		masterMenuBar.add(masterFileMenu);
		masterConfigMenu = new MasterMainFrameMenus(this, "Configure");
		masterMenuBar.add(masterConfigMenu);
		masterViewMenu = new MasterMainFrameMenus(this, "View");
		masterMenuBar.add(masterViewMenu);

		masterHelpMenu = new MasterMainFrameMenus(this, "Help");
		masterMenuBar.add(masterHelpMenu);
		setMenuBar(masterMenuBar);

		masterToolbar = new MasterMainFrameToolBarView(this);
		mc.add(masterToolbar);
		masterToolbar.setBackground(Color.lightGray);

		masterStatusBar = new MasterMainFrameStatusBarView(this);
		mc.add(masterStatusBar);
		// Both the status bar and the toolbar animator are started and then stopped at once,
		// leaving them idle; onFrameClose restarts the status bar to show its closing message.
		masterStatusBar.statusBarViewStart();
		masterStatusBar.stop();

		MasterAnimator a1 = masterToolbar.getAnimator();
		a1.animatorStart();
		a1.stop();

		MasterMainFrameKeyListener keyListener = new MasterMainFrameKeyListener(this, 0);
		masterStatusBar.addKeyListener(keyListener);

		styleAnnex = new JCOutlinerNodeStyle();
		styleAnnex.setFolderOpenIcon(annexOpened);
		styleAnnex.setFolderClosedIcon(annexClosed);
		styleAnnex.setShortcut(true);

		rootAnnex = new JCOutlinerFolderNode(null, "RACS ");
		rootAnnex.setStyle(styleAnnex);

		annexTreeView = new MasterAnnexTreeView(this, rootAnnex);

		annexTreeView.setNumColumns(1);
		annexTreeView.setAnnexRoot(rootAnnex);
		annexTreeView.setNodeState(rootAnnex, 5, true);
		annexTreeView.setAllowMultipleSelections(true);

		// The tree reports component events here tagged with 1; onMainFrameResizeRequest only acts
		// on events whose source is the tree.
		MainFrameComponentListener compAdapter = new MainFrameComponentListener(this, 1);
		annexTreeView.addComponentListener(compAdapter);

		annexTreeView.setPreferredSize(Tree_Width, Tree_Height);

		styleFolder = new JCOutlinerNodeStyle();
		styleFolder.setFolderOpenIcon(annexOpened);
		styleFolder.setFolderClosedIcon(annexClosed);
		styleFolder.setShortcut(true);

		// Both tab views live in tabp and start hidden; the first tree selection shows one of
		// them.
		tabp = new Master3DPanel();
		tabp.setNotRaised();

		annexTabView = new MasterAnnexTabView(this);
		tabp.add(annexTabView);
		annexTabView.setBackground(Color.lightGray);
		annexTabView.setVisible(false);

		wanTabView = new MasterWanTabView(this);
		tabp.add(wanTabView);
		wanTabView.setBackground(Color.lightGray);
		wanTabView.setVisible(false);

		splitterView = new MasterMainFrameSplitterView(this);
		splitterView.setBackground(Color.lightGray);

		splitterView.add(annexTreeView);
		splitterView.add(tabp);
		mc.add(splitterView);
		setBackground(Color.lightGray);

		masterStatusBar.setBackground(Color.lightGray);

		// Registers this frame with the error and help helpers and disables the
		// selection-dependent buttons.
		intializeMainFrameView();

		// The window cannot be resized, so the sizes positionElements computes stay matched to it.
		setResizable(false);
	}

	public String getStatusText()
	{
		return statusBarText;
	}

	public void setStatusText(String statusBarText)
	{
		this.statusBarText = statusBarText;
	}

	/**
	 * Connects first and builds nothing visible on failure, since setupMasterSerializer has then
	 * already closed the frame; the return value is 0 either way.
	 */
	public int activateUI()
	{

		if(parentApplet!= null)
			parentApplet.getAppletContext().showStatus("Connecting to Versalar Slave");
		if(setupMasterSerializer() != -1)
		{
			centerMainFrame();
			show();
			// Runs after show() because positionElements reads mc's bounds, which are only real
			// once the frame is laid out on screen.
			positionElements();
			// annexSel false selects case 1 of setMenuToolbarCondition, the state with nothing
			// selected.
			setMenuToolbarCondition(0,0,false);
			if(parentApplet!= null)
				parentApplet.getAppletContext().showStatus("Fetching Versalar Configuration Information");

			doSetupValuesFromIni();
			// Must follow doSetupValuesFromIni, which sets the startupOption this reads.
			processStartupOption();
		}
		if(parentApplet!= null)
			parentApplet.getAppletContext().showStatus("");
		return 0;
	}

	public void handleLostConnectionShutdown()
	{
		// Stops a second close when shutdown has already begun, for example after the user closed
		// the window.
		if(shutDownInProgress)
			return;
		MasterAppMsgBox errorBox = new MasterAppMsgBox(this, -1, "Error!!", "Connection to Slave: IP Address: " + MasterMainFrameView.hostAddress + " has been lost. The Applet will now shutdown." , 2);
		errorBox.activateUI();
		// Cleared before onFrameClose so that it does not try to send its closing query over the
		// lost connection.
		connectionOpen = false;
		onFrameClose();
	}


	public void setBrowserType(int brow)
	{
		browser = brow;
	}

	public int getBrowserType()
	{
		return browser;
	}

	public MasterApplet getAppletObject()
	{
		return parentApplet;
	}

	public String getSlaveHostAddress()
	{
		return hostAddress;
	}

	/**
	 * Returns -1 when no ALVAL parameter was read; a value that is not a whole number makes the
	 * Integer constructor throw NumberFormatException out of this method.
	 */
	public int getRACManagerAccessLevel()
	{
		if(accessLevel != null)
			return new Integer(accessLevel).intValue();
		else
			return -1;
	}

	public void setPageViewDirtyFlag(boolean dirtyFlag)
	{
		tabPageViewDirtyFlag = dirtyFlag;
	}

    public boolean getPageViewDirtyFlag()
    {
		return tabPageViewDirtyFlag;
    }

	public boolean getDebugFlag()
	{
		if(debugFlag)
			return true;
		else
			return false;
	}

	public MasterAnnexTreeView getMasterAnnexTreeViewObject()
	{
		return annexTreeView;
	}

	public MasterAnnexTabView getAnnexTabObject()
	{
		return annexTabView;
	}

	public MasterWanTabView getWanTabObject()
	{
		return wanTabView;
	}

	public MasterMainFrameSplitterView getMasterMainFrameSplitterWindowObject()
	{
		return splitterView;
	}


	public MasterSerializer getMasterSerializerObject()
	{
		return masterSerializer;
	}

	public MasterMainFrameToolBarView getMasterMainFrameToolBarObject()
	{
		return masterToolbar;
	}

	public MasterMainFrameStatusBarView getMasterMainFrameStatusBarObject()
	{
		return masterStatusBar;
	}


	public MasterMainFrameMenus getMasterFileMenuObject()
	{
		return masterFileMenu;
	}

	public MasterMainFrameMenus getMasterConfigMenuObject()
	{
		return masterConfigMenu;
	}

	/**
	 * Refreshes the cached query objects, then shows the view matching the selection type; a
	 * selection that is neither annex nor WAN changes nothing and still returns 0.
	 */
	public int processMasterAnnexTreeViewSelectionChange()
	{
		try
		{
			masterQueryObjects = annexTreeView.getAnnexQueryStrings();

			if(annexTreeView.isSelectionTypeAnnex())
			{
				int[] sels = annexTreeView.getSelectedIndexes();
				// Switching from another view goes through showAnnexTabView, which applies the
				// same tab adjustments as the else branch.
				if(currentTabView != IDS_ANNEX_VIEW)
				{
					showAnnexTabView();
				}
				else
				{
					// For an ACP-type annex, tab 7 is moved back to 6, and with several annexes
					// selected tab 11 falls back to 0; for example currentAnnexTab 11 with 3
					// selected becomes 0.
					if(annexTreeView.isAnnexACPType())
					{
						if(currentAnnexTab == 7)
							currentAnnexTab = 6;
					}

					if(sels != null && sels.length > 1 )
					{

						if(currentAnnexTab == 11)
						{
							currentAnnexTab = 0;
						}
					}

					annexTabView.setCurrentAnnexTab(currentAnnexTab);
				}
				// Updated only after the show call, because showAnnexTabView and showWanTabView
				// read the old value to decide which view to hide.
				currentTabView = IDS_ANNEX_VIEW;
				// If getSelectedIndexes returned null, sels.length throws here and the catch below
				// reports it and returns -1.
				setMenuToolbarCondition(IDS_ANNEX_VIEW, sels.length, true);
			}
			else if(annexTreeView.isSelectionTypeWan())
			{
				int[] sels = annexTreeView.getSelectedIndexes();
				if(currentTabView != IDS_WAN_VIEW)
				{
					showWanTabView();
				}
				else
				{
					wanTabView.setCurrentWanTab(currentWanTab);
				}
				currentTabView = IDS_WAN_VIEW;
				setMenuToolbarCondition(IDS_WAN_VIEW, sels.length, true);
			}
			return 0;
		}
		catch(Exception e)
		{
			onError(3301, 2, 0, "Error-Frame View Selection", e.toString(), null);
			return -1;
		}
	}

    /**
     * Picks one of five menu and toolbar states; each later test overrides an earlier one, and
     * with no default case an unmatched input such as an annex view with 0 selections leaves
     * everything unchanged.
     */
    public void setMenuToolbarCondition(int type, int selections, boolean annexSel)
	{
		int toProcess = -1;
		// Traces: (0,0,false) gives 1; (1,1,true) gives 2; (1,3,false) gives 3 because the later
		// test wins; (2,n,any) gives 4; (0,0,true) gives 5.
		if(!annexSel)
			toProcess = 1;

		if(type == IDS_ANNEX_VIEW && selections == 1)
			toProcess = 2;

		if(type == IDS_ANNEX_VIEW && selections > 1)
			toProcess = 3;

		if(type == IDS_WAN_VIEW)
			toProcess = 4;

		if(type == 0 && annexSel)
			toProcess = 5;

		switch(toProcess)
		{
			// Only this case sets the openAnnexList, discoverAnnex, addAnnex, snmpInfo and
			// preferenceMaster items and toolbar buttons 0 and 2; no case sets button 4, so those
			// keep their last state.
			case 1 :{                          /* no annex selection */

				MasterMainFrameMenus.openAnnexList.setEnabled(true);
				MasterMainFrameMenus.saveAnnexList.setEnabled(false);
				MasterMainFrameMenus.discoverAnnex.setEnabled(true);
				MasterMainFrameMenus.addAnnex.setEnabled(true);

				MasterMainFrameMenus.removeAnnex.setEnabled(false);
				MasterMainFrameMenus.snmpInfo.setEnabled(true);
				MasterMainFrameMenus.bootMenu.setEnabled(false);
				MasterMainFrameMenus.broadcastMenu.setEnabled(false);

				MasterMainFrameMenus.resetAnnex.setEnabled(false);
				MasterMainFrameMenus.resetModem.setEnabled(false);
				MasterMainFrameMenus.resetWan.setEnabled(false);
				MasterMainFrameMenus.wanInternalModem.setEnabled(false);
				MasterMainFrameMenus.editConfig.setEnabled(false);
				MasterMainFrameMenus.preferenceMaster.setEnabled(true);

				MasterMainFrameMenus.verifyAnnexState.setEnabled(false);
				MasterMainFrameMenus.refreshDisplay.setEnabled(false);
				MasterMainFrameMenus.racHttp.setEnabled(false);
				MasterMainFrameMenus.expandAll.setEnabled(false);
				MasterMainFrameMenus.colapseAll.setEnabled(false);

				masterToolbar.setButtonState(0, true);
            	masterToolbar.setButtonState(1, false);
				masterToolbar.setButtonState(2, true);
				masterToolbar.setButtonState(3, false);
				masterToolbar.setButtonState(5, false);
				masterToolbar.setButtonState(6, false);
				masterToolbar.setButtonState(7, false);
				masterToolbar.setButtonState(8, false);
				masterToolbar.setButtonState(9, false);
				break;
			}

			case 2 :
			{                          /* 1 annex selected */
				MasterMainFrameMenus.saveAnnexList.setEnabled(true);
				MasterMainFrameMenus.removeAnnex.setEnabled(true);
				MasterMainFrameMenus.bootMenu.setEnabled(true);
				MasterMainFrameMenus.broadcastMenu.setEnabled(true);

				MasterMainFrameMenus.resetAnnex.setEnabled(true);
				MasterMainFrameMenus.resetModem.setEnabled(true);
				MasterMainFrameMenus.resetWan.setEnabled(false);
				MasterMainFrameMenus.wanInternalModem.setEnabled(true);
				MasterMainFrameMenus.editConfig.setEnabled(true);

				MasterMainFrameMenus.verifyAnnexState.setEnabled(true);
				MasterMainFrameMenus.refreshDisplay.setEnabled(true);
				MasterMainFrameMenus.racHttp.setEnabled(true);
				MasterMainFrameMenus.expandAll.setEnabled(true);
				MasterMainFrameMenus.colapseAll.setEnabled(true);

				masterToolbar.setButtonState(1, true);
				masterToolbar.setButtonState(3, true);
				masterToolbar.setButtonState(5, true);
				masterToolbar.setButtonState(6, false);
				masterToolbar.setButtonState(7, true);
				masterToolbar.setButtonState(8, true);
				masterToolbar.setButtonState(9, true);
				break;
			}

			// Differs from single selection only in disabling bootMenu, editConfig, racHttp and
			// toolbar button 8.
			case 3 :
			{                           /* multiple annex selected */
				MasterMainFrameMenus.saveAnnexList.setEnabled(true);
				MasterMainFrameMenus.removeAnnex.setEnabled(true);
				MasterMainFrameMenus.bootMenu.setEnabled(false);
				MasterMainFrameMenus.broadcastMenu.setEnabled(true);

				MasterMainFrameMenus.resetAnnex.setEnabled(true);
				MasterMainFrameMenus.resetModem.setEnabled(true);
				MasterMainFrameMenus.resetWan.setEnabled(false);
				MasterMainFrameMenus.wanInternalModem.setEnabled(true);
				MasterMainFrameMenus.editConfig.setEnabled(false);

				MasterMainFrameMenus.verifyAnnexState.setEnabled(true);
				MasterMainFrameMenus.refreshDisplay.setEnabled(true);
				MasterMainFrameMenus.racHttp.setEnabled(false);
				MasterMainFrameMenus.expandAll.setEnabled(true);
				MasterMainFrameMenus.colapseAll.setEnabled(true);

				masterToolbar.setButtonState(1, true);
				masterToolbar.setButtonState(3, true);
				masterToolbar.setButtonState(5, true);
				masterToolbar.setButtonState(6, false);
            	masterToolbar.setButtonState(7, true);
				masterToolbar.setButtonState(8, false);
				masterToolbar.setButtonState(9, true);
				break;
			}

			case 4 :
			{                           /* Wan sel */
				MasterMainFrameMenus.saveAnnexList.setEnabled(true);
				MasterMainFrameMenus.removeAnnex.setEnabled(false);
				MasterMainFrameMenus.bootMenu.setEnabled(false);
				MasterMainFrameMenus.broadcastMenu.setEnabled(false);

				MasterMainFrameMenus.resetAnnex.setEnabled(false);
				MasterMainFrameMenus.resetModem.setEnabled(false);
				MasterMainFrameMenus.resetWan.setEnabled(true);
				MasterMainFrameMenus.wanInternalModem.setEnabled(false);
				MasterMainFrameMenus.editConfig.setEnabled(false);

				MasterMainFrameMenus.verifyAnnexState.setEnabled(false);
				MasterMainFrameMenus.refreshDisplay.setEnabled(true);
				MasterMainFrameMenus.racHttp.setEnabled(false);
				MasterMainFrameMenus.expandAll.setEnabled(true);
				MasterMainFrameMenus.colapseAll.setEnabled(true);

				masterToolbar.setButtonState(1, true);
				masterToolbar.setButtonState(3, false);
				masterToolbar.setButtonState(5, false);
				masterToolbar.setButtonState(6, true);
				masterToolbar.setButtonState(7, false);
				masterToolbar.setButtonState(8, false);
				masterToolbar.setButtonState(9, false);
				break;
			}

			case 5 :
			{                           /* Main frame sel */
				MasterMainFrameMenus.saveAnnexList.setEnabled(true);
				MasterMainFrameMenus.removeAnnex.setEnabled(false);
				MasterMainFrameMenus.bootMenu.setEnabled(false);
				MasterMainFrameMenus.broadcastMenu.setEnabled(false);

				MasterMainFrameMenus.resetAnnex.setEnabled(false);
				MasterMainFrameMenus.resetModem.setEnabled(false);
				MasterMainFrameMenus.resetWan.setEnabled(false);
				MasterMainFrameMenus.wanInternalModem.setEnabled(false);
				MasterMainFrameMenus.editConfig.setEnabled(false);

				MasterMainFrameMenus.verifyAnnexState.setEnabled(false);
				MasterMainFrameMenus.refreshDisplay.setEnabled(true);
				MasterMainFrameMenus.racHttp.setEnabled(false);
				MasterMainFrameMenus.expandAll.setEnabled(true);
				MasterMainFrameMenus.colapseAll.setEnabled(true);

				masterToolbar.setButtonState(1, true);
				masterToolbar.setButtonState(3, false);
				masterToolbar.setButtonState(5, false);
				masterToolbar.setButtonState(6, false);
				masterToolbar.setButtonState(7, false);
				masterToolbar.setButtonState(8, false);
				masterToolbar.setButtonState(9, false);
				break;
			}
		}
	}

	public void onMainFrameResizeRequest(ComponentEvent e, int componentType)
	{
		try
		{
			// Resize events from any other component are ignored.
			if(!(e.getSource() instanceof MasterAnnexTreeView)) return;
			Rectangle r = annexTreeView.getBounds();

			Dimension dim = annexTabView.preferredSize();
			// The tab views take the splitter width left beside the tree; with Splitter_Width 683
			// and a tree 180 wide, both get 683 - 190 = 493, keeping the annex view's current
			// height.
			annexTabView.setPreferredSize(Splitter_Width - (r.width + 10), dim.height);
			wanTabView.setPreferredSize(Splitter_Width - (r.width + 10), dim.height);
			annexTabView.updateParent();
		}
		catch(Exception ee)
		{
			onError(3302, 2, 0, "Error-Frame View resizing", ee.toString(), null);
		}
	}

	public void paint(Graphics g)
	{
	}

	public void setFrameCursor(int cursorType)
	{
		this.setCursor(Cursor.getPredefinedCursor(cursorType));
	}

	/**
	 * Order matters: the wait cursor and closing query come first while the connection is still
	 * usable, then every child view is closed, the animator and status bar stopped, and the frame
	 * disposed before the host is shut down.
	 */
	public void onFrameClose()
	{
		shutDownInProgress = true;
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		if(connectionOpen)
		{
			try
			{

				setByMainFrame = false;
				masterStatusBar.start();
				masterStatusBar.setStatusText("Please Wait, Closing Down Application...");

				MasterQueryMethods mqm = new MasterQueryMethods();
				mqm.setParentFrame(this);
				// Any failure of the closing query is swallowed so shutdown always continues.
				mqm.doNoAnnexQuery(" ", 5, "21");
			}
			catch(Exception e)
			{}
		}
		tabPageViewDirtyFlag = false;
		annexTreeView.onMasterAnnexTreeViewClose();

		masterFileMenu.onClose();
		masterConfigMenu.onClose();
		masterViewMenu.onClose();
		masterHelpMenu.onClose();

		splitterView.onClose();
		annexTabView.onClose();
		wanTabView.onClose();
		annexTreeView.onClose();

		MasterAnimator animator = masterToolbar.getAnimator();
		animator.stop();
		masterToolbar.onClose();
		splitterView.removeAll();
		masterStatusBar.stop();

		dispose();

		// A successful applet destroy returns; if browser is neither 1 nor 2, or the destroy
		// throws the caught exception, control falls through to System.exit(1).
		if(browser == 1)
		{
			try
			{
				PrivilegeManager.enablePrivilege("UniversalExitAccess");
				parentApplet.destroy();
				return;
			}
			catch(ForbiddenTargetException fe)
			{}
		}

		if(browser == 2)
		{
			try
			{
				parentApplet.destroy();
				return;
			}
			catch(Exception ee)
			{}
		}
		System.exit(1);
	}

	public void onMainFrameActionRequest(int actionType)
	{
		switch(actionType)
		{

		}
	}

	public void onKeyTypeRequest(int sourceId,  KeyEvent keyPressed)
	{
		// F12 toggles debugFlag, and each change is reported through onError as a status message.
		if(KeyEvent.getKeyText(keyPressed.getKeyCode()).compareTo("F12") == 0)
		{
			if(debugFlag)
			{
				onError(3301, 0, 1, "Logging facility deactivated", null, null);
				debugFlag = false;
			}
			else
			{
				onError(3301, 0, 1, "Logging facility activated", null, null);
				debugFlag = true;
			}
		}
		return;
	}

	public void setCurrentAnnexTab(int tabSelected)
	{
		currentAnnexTab = tabSelected;
	}

	public int getCurrentAnnexTab()
	{
		return currentAnnexTab;
	}

	public void setCurrentWanTab(int tabSelected)
	{
		currentWanTab = tabSelected;
	}

	public int getCurrentWanTab()
	{
		return currentWanTab;
	}

	/**
	 * With the toolbar hidden the splitter moves up to y 2 and grows by 32 + 8 = 40 pixels to fill
	 * the freed space.
	 */
	public int viewToolBar(boolean viewState)
	{
		if(viewState)
		{
			masterToolbar.setVisible(true);
			splitterView.setBounds(2, 40, Frame_Width   - 2, Splitter_Height);
		}
		else
		{
			masterToolbar.setVisible(false);
			splitterView.setBounds(2, 2, Frame_Width   - 2, Splitter_Height + 32 + 8);
		}
		return 0;
	}

	public int viewStatusBar(boolean viewState)
	{
		if(viewState)
		{
			masterStatusBar.setVisible(true);
			splitterView.setBounds(2, 40, Frame_Width   - 2, Splitter_Height);
		}
		else
		{
			// Hiding the status bar lets the splitter grow by 20 pixels at the bottom.
			masterStatusBar.setVisible(false);
			splitterView.setBounds(2, 40, Frame_Width   - 2, Splitter_Height + 20);
		}
		return 0;
	}

	public int viewSplitterWindow(boolean viewState)
	{
		return 0;
	}

	/**
	 * true hides the tab panel and gives the tree the whole splitter width; false shows the panel
	 * and returns the tree to 150. Both overwrite the shared Tree_Width.
	 */
	public int viewTreeViewOnly(boolean viewState)
	{
		if(viewState)
		{
			tabp.setVisible(false);
			tabViewUp = false;
			annexTreeView.setVisible(true);
			Tree_Width = splitterView.getBounds().width;
			annexTreeView.setPreferredSize(Tree_Width, Tree_Height - 4);
		}
		else
		{
			tabViewUp = true;
			tabp.setVisible(true);
			Tree_Width = 150;
			annexTreeView.setVisible(true);
			annexTreeView.setPreferredSize(Tree_Width, Tree_Height - 4);
		}
		splitterView.updateParent();
		return 0;
	}

	public int viewTreeSideOnly(boolean viewState)
	{
		annexTreeView.setVisible(true);
		if(viewState)
		{
			// Applies the main-frame state (case 5), then, if annexes are still selected,
			// re-enables remove and verify and buttons 3 and 9 while disabling refresh.
			setMenuToolbarCondition(0, 0, true);
			tabp.setVisible(false);

			tabViewUp = false;
			Object[] annexesSelected = annexTreeView.getSelectedAnnexes();
			if(annexesSelected != null )
			{
				MasterMainFrameMenus.removeAnnex.setEnabled(true);
				masterToolbar.setButtonState(3, true);
				MasterMainFrameMenus.verifyAnnexState.setEnabled(true);
				MasterMainFrameMenus.refreshDisplay.setEnabled(false);
				masterToolbar.setButtonState(9, true);
			}
		}
		else
		{
			tabp.setVisible(true);

			tabViewUp = true;
		}
		splitterView.updateParent();
		return 0;
	}

	public int viewTabViewOnly(boolean viewState)
	{
		if(viewState)
		{
			annexTreeView.setVisible(false);
			// The tree is hidden and given zero width so the tab panel can use the whole splitter.
			annexTreeView.setPreferredSize(0, Tree_Height - 4);
			tabp.setVisible(true);
		}
		else
		{
			annexTreeView.setVisible(true);
			Tree_Width = 150;
			annexTreeView.setPreferredSize(Tree_Width, Tree_Height - 4);
		}
		splitterView.updateParent();
		return 0;
	}

	/**
	 * Each parameter has its own try so that one failure leaves only that field unchanged;
	 * Applet.getParameter returns null for a parameter absent from the page.
	 */
	private void getHTMLParamters(MasterApplet p)
	{
		try
		{
			discNetwork = p.getParameter("DN");
		}
		catch(Exception e)
		{}

		try
		{
			hostAddress = p.getParameter("HOST");
		}
		catch(Exception e)
		{}

		try
		{
			discRACSnet = p.getParameter("DS");
		}
		catch(Exception e)
		{}

		try
		{
			discRACTout = p.getParameter("DT");
		}
		catch(Exception e)
		{}

		try
		{
			discRACName = p.getParameter("I");
		}
		catch(Exception e)
		{}

		try
		{
			discComString = p.getParameter("W");
		}
		catch(Exception e)
		{}

		try
		{
			noDiscovery = p.getParameter("NOD");
		}
		catch(Exception e)
		{}

		try
		{
			portValue = p.getParameter("PORT");
		}
		catch(Exception e)
		{}

		try
		{
			accessLevel = p.getParameter("ALVAL");
		}
		catch(Exception e)
		{}

	}

	/*
	* Function : doSetupValuesFromIni
	* Description : This will fetch the initialization values for frame and set them appropriately
	*
	* Parameters : None
	* Return Value: none
	*/
	public void doSetupValuesFromIni()
	{
		// Each query's status "F" means no usable value, and the field keeps its default; any
		// other status is accepted. For example, QueryApplyOnTabSwitch answering "1" sets
		// promptTabPage to "T".
		try
		{
			MasterQueryMethods mqm = new MasterQueryMethods();
			mqm.setParentFrame(this);
			CstringSlaveResponse csr = null;

			csr = mqm.doNoAnnexQuery("ListInitMethod", 1, "12");
			if(csr.getReturnStatus().compareTo("F") != 0)
			{
				startupOption = csr.getValue();
			}

			csr = mqm.doNoAnnexQuery("QueryApplyOnTabSwitch", 1, "12");
			if(csr.getReturnStatus().compareTo("F") != 0)
			{
				if(csr.getValue().compareTo("0") == 0)
				{
					promptTabPage = "F";
				}
				else
				{
					promptTabPage = "T";
				}
			}

			csr = mqm.doNoAnnexQuery("QueryAnnexReset", 1, "12");
			// A null response makes the getReturnStatus call throw, which the catch below reports.
			if(csr.getReturnStatus().compareTo("F") == 0)
			{
				return;
			}
			else
			{
				if(csr.getValue().compareTo("0") == 0)
				{
					promptReset = "F";
				}
				else
				{
					promptReset = "T";
				}
			}
		}
		catch(Exception e)
		{
			onError(3018, 2, 0, "Error occurred fetching ini file values", e.toString(), null);
		}
	}

	/*
	* Function : processStartupOption
	* Description : This will load the annex list or start discovery during startup,
	*               depending on the startup option
	*
	* Parameters : None
	* Return Value: None
	*/

	private void processStartupOption()
	{
		// Both options are tested separately, yet only one can match since startupOption is a
		// single string.
		if(startupOption.compareTo("1") == 0)
		{
			doLoadAnnexList();
		}

		if(startupOption.compareTo("2") == 0)
		{
			doAutoDiscovery();
		}
	}
	/*
	* Function : doLoadAnnexList
	* Description : This will load the annex list during startup if
	*               so indicated.
	* Parameters : None
	* Return Value: true on success, false otherwise
	*/

	private boolean doLoadAnnexList()
	{
		// Any failure to load is swallowed and reported only as false, which processStartupOption
		// ignores.
		try
		{
			annexTreeView.loadFromAnnexList();
		}
		catch(Exception e)
		{
			return false;
		}
		return true;
	}

	/*
	* Function : doAutoDiscovery
	* Description : This will auto discover and add any discovered to annex tree.
	*
	* Parameters : None
	* Return Value: true on success, false otherwise
	*/
	private boolean doAutoDiscovery()
	{
		try
		{
			MasterDiscoverDialog masterDiscoverDialog = new
			MasterDiscoverDialog(this, "Discover via Broadcast");

			masterDiscoverDialog.activateUI();
			// toFront brings the main frame back after each dialog closes.
			toFront();
			// Discovery runs only if the user confirmed; every setting the list needs is copied
			// from the dialog before it is activated.
			if(masterDiscoverDialog.getOkToDisc())
			{
				MasterDiscRacList masterDiscRacList = new MasterDiscRacList(this, "Discovering RACs via Broadcast");

				masterDiscRacList.setIPAddr(masterDiscoverDialog.getIPAddr());
				masterDiscRacList.setNetMask(masterDiscoverDialog.getNetMask());
				masterDiscRacList.setCommString(masterDiscoverDialog.getCommString());
				masterDiscRacList.setTimeToDisc(masterDiscoverDialog.getTimer());
				masterDiscRacList.setRetries(masterDiscoverDialog.getRetries());
				masterDiscRacList.setTimeout(masterDiscoverDialog.getTimeout());
				masterDiscRacList.activateUI();
				toFront();
			}
		}
		catch(Exception e)
		{
			onError(3317, 2, 0, "Error - In Discovery Process on Load Option", e.toString(), null);
			return false;
		}
		return true;
	}

	private int setupMasterSerializer()
	{
		// For browser 2, the SYSTEM permission is asserted only if the PolicyEngine class loads; a
		// missing class makes Class.forName throw, which is ignored.
		if(browser == 2)
		{
			try
			{
				if(Class.forName("com.ms.security.PolicyEngine") != null)
				{
					try
					{
						PolicyEngine.assertPermission(PermissionID.SYSTEM);
					}
					catch(Exception e)
					{}
				}
			}
			catch(Exception e)
			{}
		}

		onError(3301, 2, 2, "About to connect to slave 203.0.113.47", null, null);

		// Port 234 is used when no PORT parameter was given; a non-numeric value makes the Integer
		// constructor throw out of this method.
		int portNum = 234;
		if(portValue != null)
		{
			portNum = new Integer(portValue).intValue();
		}

		masterSerializer = new MasterSerializer(hostAddress, portNum, this);

		MasterAppMsgBox masterAppMsgBox;

		// keep retrying until the user declines
		do
		{
			boolean serStart = masterSerializer.start();

			if(serStart)
			{
				connectionOpen = true;

				onError(3301, 2, 2, "Connected to slave IP:203.0.113.47 port:4444", null, null);
				return 0;
			}

			masterAppMsgBox = new MasterAppMsgBox(this, -1, "Warning", "Connection to IP Address: " + hostAddress + " , Port:" + portNum + " failed. Do you wish to retry?" , 4);
			masterAppMsgBox.setButtonType(4);
		}
		while(masterAppMsgBox.activateUI() != 7);

		// After the user gives up, the frame is closed here and -1 tells activateUI not to show or
		// lay out the frame.
		connectionOpen = false;
		onFrameClose();
		return -1 ;
	}

	/**
	 * Joins only a leading run of non-null messages: all three, the first two, or the first alone.
	 * With msg1 "A", msg2 null and msg3 "C" only "A" is reported; a null msg1 reports nothing.
	 */
	private void onError( int sourceId, int errNum, int destId, String msg1, String msg2, String msg3)
	{
		String concatError = null;

		try
		{
			if( (msg1 != null) && (msg2 != null) && (msg3 != null))
				concatError = msg1 + " " + msg2 + " " + msg3;
			else if((msg1 != null) && (msg2 != null))
				concatError = msg1 + " " + msg2;
			else if(msg1 != null)
				concatError = msg1;
			else
				return;

			MasterErrorReport.reportErrorStatus( sourceId, errNum, destId, concatError );
		}
		catch(Exception ee)
		{
			// A failure while reporting is reported once under 3017; if that report fails too, the
			// check stops further recursion.
			if (sourceId != 3017)
			onError(3017, 2, 0, "Error occurred in reporting error", ee.toString(), null);
		}
	}

	/**
	 * Null until a selection change or setMasterQueryObjects has copied the tree's query strings.
	 */
	public Vector getMasterQueryObjects()
	{
		return masterQueryObjects;
	}

	public void setMasterQueryObjects()
	{
		masterQueryObjects = annexTreeView.getAnnexQueryStrings();
	}

	private void centerMainFrame()
	{
		try
		{
			Dimension ss = getToolkit().getScreenSize();
			Rectangle fs = this.getBounds();
			// Centres the frame; a 1024 by 768 screen with a 700 by 560 frame gives (162, 104),
			// and a frame larger than the screen is pinned to 0.
			int xc = (ss.width - fs.width)/2;
			int yc = (ss.height - fs.height)/2;

			if(xc < 0)
				xc = 0;
			if(yc < 0)
				yc = 0;
			setLocation(xc,yc);
		}
		catch(Exception e)
		{
			onError(3303, 2, 0, "Error-Frame View centering", e.toString(), null);
		}
	}

	private int showWanTabView()
	{
		try
		{
			// Hides the annex view only if it was the one showing, then restores the remembered
			// WAN tab.
			if(currentTabView == IDS_ANNEX_VIEW)
			{
				annexTabView.setVisible(false);
			}
			wanTabView.setCurrentWanTab(currentWanTab);
			wanTabView.setVisible(true);
			splitterView.updateParent();
			return 0;
		}
		catch(Exception e)
		{
			onError(3304, 2, 0, "Error-Frame View WAN Show", e.toString(), null);
			return -1;
		}
	}

	private void intializeMainFrameView()
	{
		try
		{
			MasterErrorReport.setMasterMainFrameObject(this);
			MasterAppHelp masterAppHelp = new MasterAppHelp();
			masterAppHelp.setMasterMainFrameObject(this);
			masterToolbar.setButtonState(1, false);
			masterToolbar.setButtonState(3, false);
			masterToolbar.setButtonState(9, false);
			return;
		}
		catch(Exception e)
		{
			onError(3305, 2, 0, "Error-Frame Intialization", e.toString(), null);
		}
	}

	private int showAnnexTabView()
	{
		try
		{
			// tabViewUp stays false while the views are being swapped and becomes true only after
			// the splitter is updated.
			tabViewUp = false;
			if(currentTabView == IDS_WAN_VIEW)
			{
				wanTabView.setVisible(false);
			}
			annexTabView.setVisible(true);

			if(annexTreeView.isAnnexACPType())
			{
				if(currentAnnexTab == 7)
					currentAnnexTab = 6;
			}
			int[] sels = annexTreeView.getSelectedIndexes();
			// Same adjustments as in processMasterAnnexTreeViewSelectionChange, so the first
			// switch to this view can also never open tab 7 for an ACP-type annex or tab 11 for
			// several annexes.
			if(sels != null && sels.length > 1 && currentAnnexTab == 11)
				currentAnnexTab = 0;

			annexTabView.setCurrentAnnexTab(currentAnnexTab);
			tabp.invalidate();
			splitterView.updateParent();
			tabViewUp = true;
			getStatusBarView();
			return 0;
		}
		catch(Exception e)
		{
			onError(3306, 2, 0, "Error-Frame RAC Show", e.toString(), null);
			return -1;
		}
	}

	/**
	 * Derives every layout size from mc's real bounds and places the toolbar at the top, the
	 * status bar at the bottom and the splitter between.
	 */
	private void positionElements()
	{
		try
		{
			Rectangle rf = mc.getBounds();
			Frame_Height = rf.height;
			Frame_Width = rf.width;

			int toolbarHeight = 48;
			int statusHeight = 22;
			int offset = 4;

			// With mc 500 high: 500 - (48 + 22 + 12) = 418, plus 4 gives 422; the splitter then
			// sits at y 44 + 8 = 52 and ends at 474, just above the status bar at 478.
			Splitter_Height = Frame_Height  - (toolbarHeight
											   + statusHeight + 3 * offset);

			Splitter_Height  += 4;

			Splitter_Width = Frame_Width - 4;
			Tree_Width = 170;
			Tree_Height = Splitter_Height - 1;

			masterToolbar.setBounds(2, 0, Frame_Width - 2, toolbarHeight);
			masterToolbar.setButtonLocation(masterToolbar.getBounds());
			masterStatusBar.setBounds(2, Frame_Height - statusHeight, Frame_Width - 2, statusHeight);
			splitterView.setBounds(2, (toolbarHeight + -4) + (offset* 2), Frame_Width    - 2, Splitter_Height);

			// The tab views are sized from tabp's current width, narrowed by 4, and matched to the
			// tree's height.
			Rectangle r = tabp.getBounds();
			tabp.setBounds(r.x, r.y, r.width,  Tree_Height);
			annexTreeView.setPreferredSize(Tree_Width, Tree_Height - 4);
			annexTabView.setPreferredSize(r.width - 4, Tree_Height - 4);
			wanTabView.setPreferredSize(r.width - 4, Tree_Height - 4);

			repaint();
		}
		catch(Exception e)
		{
			onError(3307, 2, 0, "Error-Frame Position Elements", e.toString(), null);
		}
	}

}
