/*
 * Builds one of four AWT menus (File, Configure, View or Help), chosen by the name given to the
 * constructor, and routes their events to a MenuActionHandler. Each item gets a listener that
 * carries an integer id. Clicks arrive in onMenuItemActionRequest and checkbox changes arrive in
 * onMenuItemStateChangedRequest, and both switch on that id to call the matching handler method
 * with the item. Most item fields are static, so an item built by one instance is visible to
 * dispatch in any instance, and a later instance with the same name replaces it. Around most
 * handlers the frame view's menu bar is disabled, and failures go to MasterErrorReport under
 * numeric error ids.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;

import java.awt.CheckboxMenuItem;
import java.awt.Graphics;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

/**
 * The instance itself is the top-level menu, and the builder methods add items to it directly with
 * add().
 */
public class MasterMainFrameMenus extends Menu implements MasterConstants
{
    /**
     * Supplies the two allow flags checked before action dispatch and the disable/enable calls
     * around handlers, and is passed to each MenuActionHandler.
     */
    private MasterMainFrameView frameView;
    private Menu masterFile;

    /**
     * These item fields are static: whichever instance runs the builder for a group assigns them,
     * and dispatch in any instance reads them when passing items to handlers.
     */
    public static MenuItem openAnnexList;
    public static MenuItem saveAnnexList;
    public static MenuItem discoverAnnex;
    public static MenuItem addAnnex;
    public static MenuItem removeAnnex;
    public static MenuItem exitMaster;
    public static MenuItem snmpInfo;
    public static MenuItem bootMenu;
    public static MenuItem broadcastMenu;
    public static Menu resetMenu;
    public static MenuItem resetAnnex;
    public static MenuItem resetPort;
    public static MenuItem resetModem;
    public static MenuItem resetPrinter;
    public static MenuItem resetWan;
    public static MenuItem wanInternalModem;
    public static MenuItem editConfig;
    public static MenuItem preferenceMaster;
    public static MenuItem verifyAnnexState;
    /**
     * The checkbox items are private static and are read only by this class's two dispatch
     * methods.
     */
    private static CheckboxMenuItem toolBarShow;
    private static CheckboxMenuItem statusBarShow;
    private static CheckboxMenuItem splitShow;
    private static CheckboxMenuItem treeViewOnly;
    private static CheckboxMenuItem tabViewOnly;
    private static Menu treeViewFont;
    private static CheckboxMenuItem treeLargeFont;
    private static CheckboxMenuItem treeSmallFont;
    public static MenuItem expandAll;
    public static MenuItem colapseAll;
    public static MenuItem refreshDisplay;
    public static MenuItem racHttp;
    /**
     * The help items are instance fields, so they are set only on an instance built with the name
     * "Help" and stay null on the others.
     */
    private MenuItem howToUse;
    private MenuItem aboutMaster;
    private MenuItem indexHelp;
    private MenuItem contentsHelp;

    /**
     * These are the ids each listener hands back to the dispatch methods, and both switch
     * statements key on them, so each value must stay distinct.
     */
    static final int IDS_FILE_OPEN_ANNEX = 1;
    static final int IDS_FILE_SAVE_ANNEX = 2;
    static final int IDS_FILE_DISCOVER_ANNEX = 3;
    static final int IDS_FILE_ADD_ANNEX = 4;
    static final int IDS_FILE_REMOVE_ANNEX = 5;
    static final int IDS_FILE_EXIT_MASTER = 6;
    static final int IDS_CONFIG_SNMP_INFO = 7;
    static final int IDS_CONFIG_BOOT = 8;
    static final int IDS_CONFIG_BROADCAST = 9;
    static final int IDS_CONFIG_RESET_ANNEX = 10;
    static final int IDS_CONFIG_RESET_PORT = 11;
    static final int IDS_CONFIG_RESET_MODEM = 12;
    static final int IDS_CONFIG_RESET_PRINTER = 13;
    static final int IDS_CONFIG_RESET_WAN = 14;
    static final int IDS_CONFIG_WAN_MODEM = 15;
    static final int IDS_CONFIG_EDIT = 16;
    static final int IDS_CONFIG_PREFERENCE = 17;
    static final int IDS_STATUS_VERIFY_ANNEX = 18;
    static final int IDS_VIEW_TOOLBAR = 19;
    static final int IDS_VIEW_STATUSBAR = 20;
    static final int IDS_VIEW_SPLIT = 21;
    static final int IDS_VIEW_TREE_ONLY = 22;
    static final int IDS_VIEW_TAB_ONLY = 23;
    static final int IDS_VIEW_TREE_FONT = 24;
    static final int IDS_VIEW_TREE_FONT_LARGE = 25;
    static final int IDS_VIEW_TREE_FONT_SMALL = 26;
    static final int IDS_VIEW_EXPAND_ALL = 27;
    static final int IDS_VIEW_COLAPSE_ALL = 28;
    static final int IDS_VIEW_REFRESH = 29;
    static final int IDS_VIEW_HTTP = 30;
    static final int IDS_HELP_CONTENTS = 31;
    static final int IDS_HELP_HOW_TO = 32;
    static final int IDS_HELP_ABOUT = 33;
    static final int IDS_HELP_INDEX = 34;

    /**
     * The group is chosen by an exact, case-sensitive compareTo, so "File" runs doFileItems while
     * "file" or any other name leaves a menu with only its title. name must be non-null, because
     * compareTo is called on it after super(name).
     */
    public MasterMainFrameMenus(MasterMainFrameView frame, String name) 
    {
        super (name);
        frameView = frame;

        if (name.compareTo("File") == 0)
           doFileItems();

        if (name.compareTo("Configure") == 0)
           doConfigItems();

        if (name.compareTo("View") == 0) 
           doViewItems();

        if (name.compareTo("Help") == 0)
           doHelpItems();

    }

    public void finalize()
    {
    }

    public void onClose()
    {
    }

    public void setMenuItemStatus(int id)
    {
    }

    /**
     * Returns with no effect unless both frame flags are true. Otherwise it makes a new
     * MenuActionHandler, disables the menu bar and calls the handler for menuId with the matching
     * item. Only the Status Bar and Split cases re-enable the bar in this method, and the catch
     * block re-enables it after an exception. Every other case leaves it disabled when it returns.
     */
    public void onMenuItemActionRequest(int menuId, ActionEvent evt)
    {
        // This is the case label used only in the error report. It stays null until a case assigns
        // it.
        String s = null;

        try
        {
            // Both flags are tested before any handler exists, so a blocked click neither disables
            // the bar nor reaches a handler.
            if (!frameView.allowToolbarProcess)
               return;

            if (!frameView.allowMenuProcess)
               return;

            // A new handler is built for each request from the frame and this menu.
            MenuActionHandler menuHandler = new MenuActionHandler(frameView, this);

            switch(menuId)
            {
                case IDS_FILE_OPEN_ANNEX:
                    s = "Open RAC List";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleOpenAnnexList(openAnnexList);
                    break;

                case IDS_FILE_SAVE_ANNEX:
                    s = "Save RAC List";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleSaveAnnexList(saveAnnexList);
                    break;

                case IDS_FILE_DISCOVER_ANNEX:
                    s = "Discover RACS";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleDiscoverAnnex(discoverAnnex);
                    break;

                case IDS_FILE_ADD_ANNEX:
                    s = "Add RAC";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleAddAnnex(addAnnex);
                    break;

                case IDS_FILE_REMOVE_ANNEX:
                    s = "Remove RAC";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleRemoveAnnex(removeAnnex);
                    // Once the remove handler returns, the tree view's getAnnexQueryStrings is
                    // called. Its return value is not kept here.
                    frameView.getMasterAnnexTreeViewObject().getAnnexQueryStrings();
                    break;

                case IDS_FILE_EXIT_MASTER:
                    // Exit reports a status message under id 3301 with severity 1 before disabling
                    // the bar. Because item and description are null, onError sends only the label
                    // text, and s stays null.
                    onError(3301, 2, 1,
                            "Please waiting, Shuting down the slave",
                            null, null);
                    frameView.disableMasterMenuBar();
                    menuHandler.handleExitMaster(exitMaster);
                    break;

                case IDS_CONFIG_SNMP_INFO:
                    s = "Snmp MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleSnmpInfo(snmpInfo);
                    break;

                case IDS_CONFIG_BOOT:
                    s = "Boot MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleBootMenu(bootMenu);
                    break;

                case IDS_CONFIG_BROADCAST:
                    s = "Broadcast MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleBroadcastMenu(broadcastMenu);
                    break;

                case IDS_CONFIG_RESET_ANNEX:
                    s = "Rest RAC MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleResetAnnex(resetAnnex);
                    break;

                case IDS_CONFIG_RESET_MODEM:
                    s = "Reset Modem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleResetModem(resetModem);
                    break;

                case IDS_CONFIG_RESET_WAN:
                    s = "Reset Wan MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleResetWan(resetWan);
                    break;

                case IDS_CONFIG_WAN_MODEM:
                    s = "Reset Wan Modem MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleWanInternalModem(wanInternalModem);
                    break;

                case IDS_CONFIG_EDIT:
                    s = "Edit Config MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleEditConfig(editConfig);
                    break;

                case IDS_CONFIG_PREFERENCE:
                    s = "Preference MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handlePreferenceMaster(preferenceMaster);
                    break;

                case IDS_STATUS_VERIFY_ANNEX:
                    s = "Verify RAC MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleVerifyAnnexState(verifyAnnexState);
                    break;

                // Status bar and splitter are toggled in place, so the bar is enabled again as
                // soon as the handler returns.
                case IDS_VIEW_STATUSBAR:
                    s = "View Statusbar MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleStatusBarShow(statusBarShow);
                    frameView.enableMasterMenuBar();
                    break;

                case IDS_VIEW_SPLIT:
                    s = "View Splitter MenuItem"; 
                    frameView.disableMasterMenuBar();
                    menuHandler.handleSplitShow(splitShow);
                    frameView.enableMasterMenuBar();
                    break;

                case IDS_VIEW_TREE_ONLY:
                    s = "View Tree Only MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleTreeViewOnly(treeViewOnly);
                    break;

                case IDS_VIEW_TAB_ONLY:
                    s = "View Tab Only MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleTabViewOnly(tabViewOnly);
                    break;

                case IDS_VIEW_EXPAND_ALL:
                    s = "Expand All MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleExpandAll(expandAll);
                    break;

                case IDS_VIEW_COLAPSE_ALL:
                    s = "Colapse MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleColapseAll(colapseAll);
                    break;

                case IDS_VIEW_REFRESH:
                    s = "Refresh RAC MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleRefreshDisplay(refreshDisplay);
                    break;

                case IDS_VIEW_HTTP:
                    s = "RAC HTTP MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleRACHttp(racHttp);
                    break;

                case IDS_HELP_CONTENTS:
                    s = "HelpContents MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleContentsHelp(contentsHelp);
                    break;

                case IDS_HELP_HOW_TO:
                    s = "Help How To MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleHowToUse(howToUse);
                    break;

                case IDS_HELP_ABOUT:
                    s = "About box MenuItem";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleAboutMaster(aboutMaster);
                    break;

                case IDS_HELP_INDEX:
                    s = "HelpIndex MenuItem ";
                    frameView.disableMasterMenuBar();
                    menuHandler.handleIndexHelp(indexHelp);
                    break;

                // Ids with no case here, such as 19 (toolbar) or 25 and 26 (fonts), do nothing and
                // leave the bar enabled.
                default:
                    break;
            }
        }
        catch (Exception ex)
        {
            // Any exception from a handler lands here after the menu bar was disabled, and the
            // menu bar is re-enabled here. s names the case for the report. It is null for Exit
            // and for ids with no case, so the report text is just "Error:".
            onError(3312, 2, 0, "Error:", s, ex.toString());
            frameView.enableMasterMenuBar();
        }
    }

    /**
     * Receives checkbox changes by id. Unlike action dispatch it does not check the frame's allow
     * flags and has no try/catch, so an exception from a handler propagates to whoever called it.
     */
    public void onMenuItemStateChangedRequest(int menuId, ItemEvent evt)
    {
        MenuActionHandler menuHandler = new MenuActionHandler(frameView, this);
        switch (menuId)
        {
            case IDS_VIEW_TOOLBAR:
                menuHandler.handleToolBarShow(toolBarShow);
                break;

            case IDS_VIEW_STATUSBAR:
                menuHandler.handleStatusBarShow(statusBarShow);
                break;

            case IDS_VIEW_TREE_ONLY:
                // Tree-only and tab-only exclude each other. A change to either one clears the
                // other, even when the change is an uncheck, and then disables the bar before its
                // handler runs. In AWT, setState does not fire an item event, so clearing the
                // other item does not re-enter this method.
                tabViewOnly.setState(false);
                frameView.disableMasterMenuBar();
                menuHandler.handleTreeViewOnly(treeViewOnly);
                break;

            case IDS_VIEW_TAB_ONLY:
                treeViewOnly.setState(false);
                frameView.disableMasterMenuBar();
                menuHandler.handleTabViewOnly(tabViewOnly);
                break;

            // Large and Small are kept exclusive by clearing the other item. Unchecking either
            // checks it again without running its handler.
            case IDS_VIEW_TREE_FONT_LARGE:
                if (evt.getStateChange() == ItemEvent.DESELECTED)
                {
                    treeLargeFont.setState(true);
                    break;
                }
                treeSmallFont.getState();
                // Small is cleared before the large-font handler runs, so after a selection
                // exactly one font item is checked. The handler receives the submenu, not the
                // checkbox.
                treeSmallFont.setState(false);
                menuHandler.handleTreeViewFontLarge(treeViewFont);
                break;

            case IDS_VIEW_TREE_FONT_SMALL:
                if (evt.getStateChange() == ItemEvent.DESELECTED)
                {
                    treeSmallFont.setState(true);
                    break;
                }
                // This mirrors the large case: Large is cleared, then the small-font handler runs
                // with the submenu.
                treeLargeFont.setState(false);
                menuHandler.handleTreeViewFontSmall(treeViewFont);
                break;

            default:
                break;
        }
    }

    public void paint(Graphics g)
    {
    }

    /**
     * Joins the leading non-null parts with single spaces and passes the result to
     * MasterErrorReport. Parts count only in order: if item is null, description is ignored even
     * when set, and a null label means nothing is reported. For example, ("Error:", null, "x")
     * reports just "Error:", and ("Error:", "Add RAC", "java.io.IOException") reports all three
     * words joined.
     */
    private void onError(int errorId, int errorClass, int errorSeverity, String label, String item, String description)
    {
        String errorString = null;

        try
        {
            if (label != null && item != null && description != null)
                errorString = label + " " + item + " " + description;
            else if (label != null && item != null)
                errorString = label + " " + item;
            else if (label != null)
                errorString = label;
            else
                return;

            MasterErrorReport.reportErrorStatus(errorId, errorClass, errorSeverity, errorString);
            return;
        } catch (Exception ex) {
            // If reporting throws, one nested report is attempted under id 3017. Because of the id
            // test, a failing 3017 report does not call itself again, so recursion stops after one
            // level.
            if (errorId != 3017)
            onError(3017, 2, 0, "Error occurred in reporting error", ex.toString(), null);
        }
    }

    /**
     * Creates each File item, attaches a listener with its id, and adds the items at the end. Save
     * and Remove start disabled. If creation throws, error 3313 is reported and the adds are
     * skipped, so the menu stays empty, while static fields assigned before the failure keep their
     * new items.
     */
    private void doFileItems()
    {
        try
        {
            openAnnexList = new MenuItem("Open RAC List...");
            MasterMenuItemActionListener mmiOpen = new MasterMenuItemActionListener(this, IDS_FILE_OPEN_ANNEX);
            openAnnexList.addActionListener(mmiOpen);
            saveAnnexList = new MenuItem("Save RAC List...");
            MasterMenuItemActionListener mmiSave = new MasterMenuItemActionListener(this, IDS_FILE_SAVE_ANNEX);
            saveAnnexList.addActionListener(mmiSave);
            saveAnnexList.setEnabled(false);
            discoverAnnex = new MenuItem("Discover RACS");
            MasterMenuItemActionListener mmiDiscover = new MasterMenuItemActionListener(this, IDS_FILE_DISCOVER_ANNEX);
            discoverAnnex.addActionListener(mmiDiscover);
            addAnnex = new MenuItem("Add RAC");
            MasterMenuItemActionListener mmiAdd = new MasterMenuItemActionListener(this, IDS_FILE_ADD_ANNEX);
            addAnnex.addActionListener(mmiAdd);
            removeAnnex = new MenuItem("Remove RAC");
            MasterMenuItemActionListener mmiRemove = new MasterMenuItemActionListener(this, IDS_FILE_REMOVE_ANNEX);
            removeAnnex.addActionListener(mmiRemove);
            removeAnnex.setEnabled(false);
            exitMaster = new MenuItem("Exit");
            MasterMenuItemActionListener mmiExit = new MasterMenuItemActionListener(this, IDS_FILE_EXIT_MASTER);
            exitMaster.addActionListener(mmiExit);

            // The order of these add calls is the order the items appear on screen.
            add(openAnnexList);
            add(saveAnnexList);
            add(discoverAnnex);
            add(addAnnex);
            add(removeAnnex);
            add(exitMaster);
        } catch (Exception ex) {
            onError(3313, 2, 0, "Error - creating file menu items", ex.toString(), null);
        }
    }

    /**
     * Builds Configure, including a Reset submenu. Refresh and RAC HTTP carry view ids (29 and 30)
     * but sit on this menu, and because dispatch depends only on the id they still reach their
     * handlers. Boot, Broadcast, Edit Configuration, Verify, Refresh and RAC HTTP start disabled.
     */
    private void doConfigItems()
    {
        try
        {
            snmpInfo = new MenuItem("SNMP Information...");
            MasterMenuItemActionListener mmSnmpInfo = new MasterMenuItemActionListener(this, IDS_CONFIG_SNMP_INFO);
            snmpInfo.addActionListener(mmSnmpInfo);
            bootMenu = new MenuItem("Boot...");
            MasterMenuItemActionListener mmBoot = new MasterMenuItemActionListener(this, IDS_CONFIG_BOOT);
            bootMenu.addActionListener(mmBoot);
            bootMenu.setEnabled(false);
            broadcastMenu = new MenuItem("Broadcast...");
            MasterMenuItemActionListener mmBroadcast = new MasterMenuItemActionListener(this, IDS_CONFIG_BROADCAST);
            broadcastMenu.addActionListener(mmBroadcast);
            broadcastMenu.setEnabled(false);
            // The three reset items are added to this submenu, not to this menu. Only resetMenu
            // itself is added below, placed between Broadcast and WAN Internal Modems.
            resetMenu = new Menu("Reset");
            resetAnnex = new MenuItem("RAC(s)...");
            resetMenu.add(resetAnnex);
            MasterMenuItemActionListener mmAnnex = new MasterMenuItemActionListener(this, IDS_CONFIG_RESET_ANNEX);
            resetAnnex.addActionListener(mmAnnex);
            resetModem = new MenuItem("Modem(s)...");
            resetMenu.add(resetModem);
            MasterMenuItemActionListener mmModem = new MasterMenuItemActionListener(this, IDS_CONFIG_RESET_MODEM);
            resetModem.addActionListener(mmModem);
            resetWan = new MenuItem("WAN...");
            resetMenu.add(resetWan);
            MasterMenuItemActionListener mmWan = new MasterMenuItemActionListener(this, IDS_CONFIG_RESET_WAN);
            resetWan.addActionListener(mmWan);
            wanInternalModem = new MenuItem("WAN Internal Modems...");
            MasterMenuItemActionListener mmWanIntModem = new MasterMenuItemActionListener(this, IDS_CONFIG_WAN_MODEM);
            wanInternalModem.addActionListener(mmWanIntModem);
            editConfig = new MenuItem("Edit Configuration...");
            MasterMenuItemActionListener mmEditConfig = new MasterMenuItemActionListener(this, IDS_CONFIG_EDIT);
            editConfig.addActionListener(mmEditConfig);
            editConfig.setEnabled(false);
            preferenceMaster = new MenuItem("Preferences...");
            MasterMenuItemActionListener mmPrefs = new MasterMenuItemActionListener(this, IDS_CONFIG_PREFERENCE);
            preferenceMaster.addActionListener(mmPrefs);
            verifyAnnexState = new MenuItem("Verify RAC State");
            MasterMenuItemActionListener mmVerifyAnnexState = new MasterMenuItemActionListener(this, IDS_STATUS_VERIFY_ANNEX);
            verifyAnnexState.addActionListener(mmVerifyAnnexState);
            verifyAnnexState.setEnabled(false);
            refreshDisplay = new MenuItem("Refresh");
            MasterMenuItemActionListener mmRefresh = new MasterMenuItemActionListener(this, IDS_VIEW_REFRESH);
            refreshDisplay.addActionListener(mmRefresh);
            refreshDisplay.setEnabled(false);
            racHttp = new MenuItem("RAC HTTP");
            MasterMenuItemActionListener mmRacHttp = new MasterMenuItemActionListener(this, IDS_VIEW_HTTP);
            racHttp.addActionListener(mmRacHttp);
            racHttp.setEnabled(false);

            add(snmpInfo);
            add(bootMenu);
            add(broadcastMenu);
            add(resetMenu);
            add(wanInternalModem);
            add(editConfig);
            add(preferenceMaster);
            add(verifyAnnexState);
            add(refreshDisplay);
            add(racHttp);
        } catch (Exception ex) {
            onError(3314, 2, 0, "Error - creating config menu items", ex.toString(), null);
        }
    }

    private void doStatusItems()
    {
    }

    /**
     * Toolbar and Status Bar start checked, and the tree-only and tab-only items start unchecked.
     * The checkboxes use item listeners, so their events go to onMenuItemStateChangedRequest,
     * while Expand All and Collapse All use action listeners.
     */
    private void doViewItems()
    {
        try
        {
            toolBarShow = new CheckboxMenuItem("Toolbar", true);
            MasterMenuItemListener mmToolbarShow = new MasterMenuItemListener(this, IDS_VIEW_TOOLBAR);
            toolBarShow.addItemListener(mmToolbarShow);
            statusBarShow = new CheckboxMenuItem("Status Bar", true);
            MasterMenuItemListener mmStatusbarShow = new MasterMenuItemListener(this, IDS_VIEW_STATUSBAR);
            statusBarShow.addItemListener(mmStatusbarShow);
            treeViewOnly = new CheckboxMenuItem("Tree View Only", false);
            MasterMenuItemListener mmTreeViewShow = new MasterMenuItemListener(this, IDS_VIEW_TREE_ONLY);
            treeViewOnly.addItemListener(mmTreeViewShow);
            tabViewOnly = new CheckboxMenuItem("Tab View Only", false);
            MasterMenuItemListener mmTabViewShow = new MasterMenuItemListener(this, IDS_VIEW_TAB_ONLY);
            tabViewOnly.addItemListener(mmTabViewShow);
            treeViewFont = new Menu("Tree View Font");
            treeLargeFont = new CheckboxMenuItem("Large Font");
            treeViewFont.add(treeLargeFont);
            // Large is checked before its listener is attached, which makes it the starting font
            // with Small unchecked and keeps this setup out of the state-change dispatch.
            treeLargeFont.setState(true);
            MasterMenuItemListener mmLargeFontShow = new MasterMenuItemListener(this, IDS_VIEW_TREE_FONT_LARGE);
            treeLargeFont.addItemListener(mmLargeFontShow);
            treeSmallFont = new CheckboxMenuItem("Small Font");
            treeViewFont.add(treeSmallFont);
            MasterMenuItemListener mmSmallFontShow = new MasterMenuItemListener(this, IDS_VIEW_TREE_FONT_SMALL);
            treeSmallFont.addItemListener(mmSmallFontShow);
            expandAll = new MenuItem("Expand All");
            MasterMenuItemActionListener mmExpandAll = new MasterMenuItemActionListener(this, IDS_VIEW_EXPAND_ALL);
            expandAll.addActionListener(mmExpandAll);
            colapseAll = new MenuItem("Collapse All");
            MasterMenuItemActionListener mmColapseAll = new MasterMenuItemActionListener(this, IDS_VIEW_COLAPSE_ALL);
            colapseAll.addActionListener(mmColapseAll);

            add(toolBarShow);
            add(statusBarShow);
            add(treeViewOnly);
            add(tabViewOnly);
            add(treeViewFont);
            add(expandAll);
            add(colapseAll);
        } catch (Exception ex) {
            onError(3315, 2, 0, "Error - creating view menu items", ex.toString(), null);
        }
    }

    /**
     * Items are created in one order but added as Index, Contents, QuickStart, About, and the add
     * order is what the user sees. A failure is reported under 3316.
     */
    private void doHelpItems()
    {
        try
        {
            howToUse = new MenuItem("QuickStart");
            MasterMenuItemActionListener howToListener = new MasterMenuItemActionListener(this, IDS_HELP_HOW_TO);
            howToUse.addActionListener(howToListener);
            aboutMaster = new MenuItem("About VCU");
            MasterMenuItemActionListener aboutListener = new MasterMenuItemActionListener(this, IDS_HELP_ABOUT);
            aboutMaster.addActionListener(aboutListener);
            contentsHelp = new MenuItem("Contents");
            MasterMenuItemActionListener contentsListener = new MasterMenuItemActionListener(this, IDS_HELP_CONTENTS);
            contentsHelp.addActionListener(contentsListener);
            indexHelp = new MenuItem("Index");
            MasterMenuItemActionListener indexListener = new MasterMenuItemActionListener(this, IDS_HELP_INDEX);
            indexHelp.addActionListener(indexListener);

            add(indexHelp);
            add(contentsHelp);
            add(howToUse);
            add(aboutMaster);
        } catch (Exception ex) {
            onError(3316, 2, 0, "Error - creating help menu items", ex.toString(), null);
        }
    }

}
