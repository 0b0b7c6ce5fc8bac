package Nortaren.ra.master.gui;

import Nortaren.ra.master.applet.MasterApplet;
import Nortaren.ra.master.common.AppCommon.Master3DPanel;
import Nortaren.ra.master.common.AppCommon.MasterAnimator;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterImageButton;
import Nortaren.ra.master.common.widget.JCActionEvent;
import Nortaren.ra.master.common.widget.JCUtilConverter;

import java.awt.Color;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * Toolbar of 11 image buttons placed by hand (null layout) through setButtonLocation. Each tooltip
 * hides 3 seconds after it is shown.
 */
public class MasterMainFrameToolBarView extends Master3DPanel implements MasterConstants, TimerListener {

    MasterMainFrameView frameView;

    /**
     * Only slots 0 to 10 are filled and every loop covers 0 to 10. Slots 11 to 22 stay null.
     */
    private Object buttons[] = new Object[23];

    private MasterImageButton openAnnexList, openAnnexList1, openAnnexList2,
            openAnnexList3, openAnnexList4, openAnnexList5, openAnnexList6,
            openAnnexList7, openAnnexList8, openAnnexList9, openAnnexList10,
            fake;

    private Image openList, saveList, addRac, deleteRac,
            exitApp, rstRac, rstWan, rstModem,
            editCfg, verRac, hlpToc;

    private MasterAnimator mp;

    private int currentButtonFocus = -1;
    private int previousButtonFocus = -1;
    private Label Tedtemp;

    private Timer t;


    // constructor **************************************************************
    public MasterMainFrameToolBarView(MasterMainFrameView frameView) {
        this.frameView = frameView;

        setLayout(null);

        // As an applet, the shared preloaded images are used; otherwise each image is loaded from
        // a relative path. Index 8 is verRac and 9 is editCfg, the reverse of the button order.
        if (frameView.parentApplet != null) {
            openList = MasterApplet.appImages[0];
            saveList = MasterApplet.appImages[1];
            addRac = MasterApplet.appImages[2];
            deleteRac = MasterApplet.appImages[3];
            exitApp = MasterApplet.appImages[4];
            rstRac = MasterApplet.appImages[5];
            rstWan = MasterApplet.appImages[6];
            rstModem = MasterApplet.appImages[7];
            verRac = MasterApplet.appImages[8];
            editCfg = MasterApplet.appImages[9];
            hlpToc = MasterApplet.appImages[10];
        } else {
            openList = JCUtilConverter.toImage(this, "images/OPEN20.GIF");
            saveList = JCUtilConverter.toImage(this, "images/SAVE20.GIF");
            addRac = JCUtilConverter.toImage(this, "images/ADD20.GIF");
            deleteRac = JCUtilConverter.toImage(this, "images/DELETE20.GIF");
            exitApp = JCUtilConverter.toImage(this, "images/EXIT20.GIF");
            rstRac = JCUtilConverter.toImage(this, "images/RESET20.GIF");
            rstWan = JCUtilConverter.toImage(this, "images/RSTPRT20.GIF");
            rstModem = JCUtilConverter.toImage(this, "images/RSTMDM20.GIF");
            verRac = JCUtilConverter.toImage(this, "images/VLDANX20.GIF");
            editCfg = JCUtilConverter.toImage(this, "images/EDITCONF.GIF");
            hlpToc = JCUtilConverter.toImage(this, "images/WHAT20.GIF");
        }

        //set up the open RAC List button ******************************************
        openAnnexList = new MasterImageButton(openList);
        add(openAnnexList);
        openAnnexList.setBackground(Color.lightGray);
        openAnnexList.setToolTip("Open RAC List");
        // The tooltip label is a child of the toolbar, not the button, so it can be drawn below
        // the button's own bounds.
        add(openAnnexList.getToolTip());
        buttons[0] = openAnnexList;

        //set up the save RAC list button ******************************************
        openAnnexList1 = new MasterImageButton(saveList);
        add(openAnnexList1);
        openAnnexList1.setBackground(Color.lightGray);
        openAnnexList1.setToolTip("Save RAC List");
        add(openAnnexList1.getToolTip());
        buttons[1] = openAnnexList1;

        //set up the add RAC button *************************************************
        openAnnexList2 = new MasterImageButton(addRac);
        add(openAnnexList2);
        openAnnexList2.setBackground(Color.lightGray);
        openAnnexList2.setToolTip("Add RAC");
        add(openAnnexList2.getToolTip());
        buttons[2] = openAnnexList2;

        //set up the remove RAC button ***********************************************
        openAnnexList3 = new MasterImageButton(deleteRac);
        add(openAnnexList3);
        openAnnexList3.setBackground(Color.lightGray);
        openAnnexList3.setToolTip("Remove RAC");
        add(openAnnexList3.getToolTip());
        buttons[3] = openAnnexList3;


        //set up the exit button *****************************************************
        openAnnexList4 = new MasterImageButton(exitApp);
        add(openAnnexList4);
        openAnnexList4.setBackground(Color.lightGray);
        openAnnexList4.setToolTip("Exit the Application");
        add(openAnnexList4.getToolTip());
        buttons[4] = openAnnexList4;

        //set up the reset RAC button ************************************************
        openAnnexList5 = new MasterImageButton(rstRac);
        add(openAnnexList5);
        openAnnexList5.setBackground(Color.lightGray);
        openAnnexList5.setToolTip("Reset selected RAC(s)");
        add(openAnnexList5.getToolTip());
        buttons[5] = openAnnexList5;

        //set up the reset WAN button ************************************************
        openAnnexList6 = new MasterImageButton(rstWan);
        add(openAnnexList6);
        openAnnexList6.setBackground(Color.lightGray);
        openAnnexList6.setToolTip("Reset selected WAN(s)");
        add(openAnnexList6.getToolTip());
        buttons[6] = openAnnexList6;

        //set up the reset Modem button *******************************************
        openAnnexList7 = new MasterImageButton(rstModem);
        add(openAnnexList7);
        openAnnexList7.setBackground(Color.lightGray);
        openAnnexList7.setToolTip("Reset Modems");
        add(openAnnexList7.getToolTip());
        buttons[7] = openAnnexList7;

        //set up the edit config button *******************************************
        openAnnexList8 = new MasterImageButton(editCfg);
        add(openAnnexList8);
        openAnnexList8.setBackground(Color.lightGray);
        openAnnexList8.setToolTip("Edit Configuration File");
        add(openAnnexList8.getToolTip());
        buttons[8] = openAnnexList8;

        //set up the verify RAC button *******************************************
        openAnnexList9 = new MasterImageButton(verRac);
        add(openAnnexList9);
        openAnnexList9.setBackground(Color.lightGray);
        openAnnexList9.setToolTip("Verify RAC State");
        add(openAnnexList9.getToolTip());
        buttons[9] = openAnnexList9;


        //set up the help toc button ********************************************
        openAnnexList10 = new MasterImageButton(hlpToc);
        add(openAnnexList10);
        openAnnexList10.setBackground(Color.lightGray);
        openAnnexList10.setToolTip("On-line Help");
        add(openAnnexList10.getToolTip());
        buttons[10] = openAnnexList10;

        new MasterImageButton(null);

        // Buttons start with a 2-pixel highlight. The first hover reset or ToolTipGoAway sets it
        // to 0.
        for (int i = 0; i < 11; i++) {
            MasterImageButton b1 = (MasterImageButton) buttons[i];
            b1.setShadowThickness(0);

            b1.setHighlightThickness(2);
        }
        int offSet = 0;
        // IDs are shifted by one so 0 can mean "no button". Button index i arrives in
        // onMouseMoveEvent as i + 1.
        for (int i = 0; i < 11; i++) { //load mouse move listeners
            ((MasterImageButton) buttons[i]).addMouseMotionListener(new ToolbarMouseMove(this, i + 1)); //added one because I use 0 as an index to unused one pixel space above toolbarbuttons for no buttons numb = 0
        }

        // Action IDs are the plain indices 0 to 10 and must match the switch cases in
        // onActionRequest.
        for (int i = 0; i < 11; i++) { //load action listeners
            ((MasterImageButton) buttons[i]).addActionListener(new ToolbarActionListener(this, i));
        }

        mp = new MasterAnimator();
        add(mp);

        // 999 marks movement over the toolbar itself, outside any button, and makes
        // onMouseMoveEvent hide all tooltips.
        addMouseMotionListener(new ToolbarMouseMove(this, 999));
        // Stopped in timeElapsed, so each startTimer gives one 3-second expiry.
        t = new Timer(3000);
        t.addTimerListener(this);
    }

    public void timeElapsed(TimerEvent e) {
        ToolTipGoAway();
        t.stopTimer();

    }

    public MasterAnimator getAnimator() {
        return mp;
    }

    /**
     * buttonId is the index 0 to 10. Anything else, including the null slots, throws inside the
     * try and is ignored.
     */
    public void setButtonState(int buttonId, boolean b) {

        try {
            MasterImageButton button = new MasterImageButton();
            button = (MasterImageButton) buttons[buttonId];
            button.setEnabled(b);

        } catch (Exception e) {
        }
    }

    public void finalize() {
    }

    public void onClose() {
    }

    /**
     * Buttons are 33 wide and 34 apart, in three groups with gaps. With bounds.x 0: button 4 at x
     * 139, button 5 at 3 + 170 + 15 = 188, button 10 at 3 + 340 + 30 = 373.
     */
    public void setButtonLocation(Rectangle bounds) {
        int distance = 34; // to keep spacing consistent
        try {

            // Button 0 sits one pixel higher than the rest, and its tooltip is 9 high instead of
            // 10.
            openAnnexList.setBounds(bounds.x + 3, bounds.y + 1, 33, 30);
            Rectangle b1 = openAnnexList.getBounds();
            openAnnexList.getToolTip().setBounds(b1.x, b1.y + 30, openAnnexList.getToolTipLength(), 9);
            openAnnexList.getToolTip().setVisible(false);

            MasterImageButton button = new MasterImageButton();
            for (int i = 1; i < 11; i++) {
                Insets margin = super.getInsets();
                margin.left = 1;
                margin.right = 1;
                margin.top = 1;
                margin.bottom = 1;


                button = (MasterImageButton) buttons[i];
                if (i < 5) {
                    button.setBounds(bounds.x + 3 + (distance * i), bounds.y + 2, 33, 30);
                    b1 = button.getBounds();
                    button.getToolTip().setBounds(b1.x, b1.y + 30, button.getToolTipLength(), 10);
                    button.getToolTip().setVisible(false);

                } else if (i < 10) {
                    button.setBounds(bounds.x + 3 + (distance * i) + 15, bounds.y + 2, 33, 30);
                    b1 = button.getBounds();
                    button.getToolTip().setBounds(b1.x, b1.y + 30, button.getToolTipLength(), 10);
                    button.getToolTip().setVisible(false);
                } else {
                    button.setBounds(bounds.x + 3 + (distance * i) + 30, bounds.y + 2, 33, 30);
                    b1 = button.getBounds();
                    button.getToolTip().setBounds(b1.x, b1.y + 30, button.getToolTipLength(), 10);
                    button.getToolTip().setVisible(false);
                }
            }
            // The animator is pinned 40 pixels in from the right edge, whatever the button
            // positions.
            mp.setBounds(bounds.x + (bounds.width - 40), bounds.y + 2, 28, 28);

        } catch (Exception e) {
        }
    }

    /**
     * Re-entry guard shared with the menu handler: both flags must be true to act. They are
     * cleared while an action runs and restored afterwards. The menu bar is disabled on entry and
     * re-enabled on every path out.
     */
    public void onActionRequest(int eventID, JCActionEvent evt) {

        frameView.disableMasterMenuBar();

        if (frameView.allowToolbarProcess && frameView.allowMenuProcess) {
            frameView.allowMenuProcess = false;
            frameView.allowToolbarProcess = false;

            switch (eventID) {
                case 0: {  // open annex list
                    try {
                        // Check to see if any of the property sheets are active.
                        // If yes then bring it to the top and don't allow the user
                        // to continue without update/cancel.
                        if (frameView.currentTabView == 0 || checkTabViewDirtyFlag() == true) {
                            MasterAnnexTreeView annexTreeViewObject = frameView.getMasterAnnexTreeViewObject();
                            frameView.enableMasterMenuBar();
                            annexTreeViewObject.loadFromAnnexList();
                        }
                    } catch (Exception e) {
                        onError(3317, 2, 0, "Error - Menu Handler on Add RAC", e.toString(), null);
                    }
                    break;
                }
                case 1: {  // save annex list
                    try {
                        // Check to see if any of the property sheets are active.
                        // If yes then bring it to the top and don't allow the user
                        // to continue without update/cancel.
                        if (frameView.currentTabView == 0 || checkTabViewDirtyFlag() == true) {
                            MasterAnnexTreeView annexTreeViewObject = frameView.getMasterAnnexTreeViewObject();
                            frameView.enableMasterMenuBar();
                            annexTreeViewObject.saveAnnexList();
                        }
                    } catch (Exception e) {
                        onError(3317, 2, 0, "Error - Menu Handler on Add RAC", e.toString(), null);
                    }
                    break;
                }// end of save annex list case
                case 2: {  // add annex
                    try {
                        // Check to see if any of the property sheets are active.
                        // If yes then bring it to the top and don't allow the user
                        // to continue without update/cancel.
                        if (frameView.currentTabView == 0 || checkTabViewDirtyFlag() == true) {
                            MasterAnnexTreeView annexTreeViewObject = frameView.getMasterAnnexTreeViewObject();

                            // The dialog is built before the menu bar is re-enabled. activateUI is
                            // then followed by toFront on the frame.
                            MasterAddAnnexDialog addDlg = new MasterAddAnnexDialog(this.frameView, "Add RAC");
                            frameView.enableMasterMenuBar();
                            addDlg.activateUI();
                            frameView.toFront();

                        }
                    } catch (Exception ex) {

                        onError(3317, 2, 0, "Error - Menu Handler on Add RAC", ex.toString(), null);
                    }

                    break;
                } // end if Add Rac case
                case 3: {  // remove annex
                    try {
                        // Check to see if any of the property sheets are active.
                        // If yes then bring it to the top and don't allow the user
                        // to continue without update/cancel.
                        if (frameView.currentTabView == 0 || checkTabViewDirtyFlag() == true) {
                            MasterAnnexTreeView annexTreeViewObject = frameView.getMasterAnnexTreeViewObject();
                            frameView.enableMasterMenuBar();
                            annexTreeViewObject.removeAnnexFromTreeView();
                        }
                    } catch (Exception e) {
                        onError(3318, 2, 0, "Error - creating config menu items", e.toString(), null);
                    }
                    break;
                } // end if remove case
                case 4: {  // close frame

                    try {
                        // Check to see if any of the property sheets are active.
                        // If yes then bring it to the top and don't allow the user
                        // to continue without update/cancel.
                        if (frameView.currentTabView == 0 || checkTabViewDirtyFlag() == true) {
                            frameView.enableMasterMenuBar();
                            frameView.onFrameClose();
                        }
                    } catch (Exception e) {
                        onError(3319, 2, 0, "Error - Menu Handler Close Frame", e.toString(), null);
                    }
                    break;
                } // end if exit case
                case 5: {  // reset RACs
                    try {
                        // Check to see if any of the property sheets are active.
                        // If yes then bring it to the top and don't allow the user
                        // to continue without update/cancel.
                        if (frameView.currentTabView == 0 || checkTabViewDirtyFlag() == true) {
                            MasterResetDialog dialog = new MasterResetDialog(this.frameView, "Reset Racs");
                            frameView.enableMasterMenuBar();
                            dialog.activateUI();
                            frameView.toFront();
                        }
                    } catch (Exception e) {
                        onError(3317, 2, 0, "Error - Menu Handler on Reset RACs", e.toString(), null);
                    }
                    break;
                } // end if reset case
                case 6: {  // reset WANs
                    try {
                        // Check to see if any of the property sheets are active.
                        // If yes then bring it to the top and don't allow the user
                        // to continue without update/cancel.
                        if (frameView.currentTabView == 0 || checkTabViewDirtyFlag() == true) {
                            MasterResetWanDialog dialog = new MasterResetWanDialog(this.frameView, "Reset Wans");
                            frameView.enableMasterMenuBar();
                            dialog.activateUI();
                            frameView.toFront();
                        }
                    } catch (Exception e) {
                        onError(3317, 2, 0, "Error - Menu Handler on Reset WANs", e.toString(), null);
                    }
                    break;
                } // end if reset wans case
                case 7: {  // reset Modems
                    try {
                        // Check to see if any of the property sheets are active.
                        // If yes then bring it to the top and don't allow the user
                        // to continue without update/cancel.
                        if (frameView.currentTabView == 0 || checkTabViewDirtyFlag() == true) {
                            MasterIntModemsDialog dialog = new MasterIntModemsDialog(this.frameView, "Reset Modems");
                            frameView.enableMasterMenuBar();
                            dialog.activateUI();
                            frameView.toFront();

                        }
                    } catch (Exception e) {
                        onError(3317, 2, 0, "Error - Menu Handler on Reset Modems", e.toString(), null);
                    }
                    break;
                } // end if reset modems cas
                case 8: {  // edit file
                    try {
                        // Check to see if any of the property sheets are active.
                        // If yes then bring it to the top and don't allow the user
                        // to continue without update/cancel.
                        if (frameView.currentTabView == 0 || checkTabViewDirtyFlag() == true) {
                            frameView.enableMasterMenuBar();
                            // display the file in the text editor
                            TextEdit textEdit = new TextEdit(this.frameView);
                        }
                    } catch (Exception e) {
                        onError(3317, 2, 0, "Error - Menu Handler on Edit Configuration File", e.toString(), null);
                    }
                    break;
                } // end of edit config case
                case 9: {  // verify Hardware

                    try {
                        // Check to see if any of the property sheets are active.
                        // If yes then bring it to the top and don't allow the user
                        // to continue without update/cancel.

                        if (frameView.currentTabView == 0 || checkTabViewDirtyFlag() == true) {
                            MasterAnnexTreeView annexTreeViewObject = frameView.getMasterAnnexTreeViewObject();
                            frameView.enableMasterMenuBar();
                            annexTreeViewObject.verifyAnnex();
                        }
                    } catch (Exception e) {
                        onError(3317, 2, 0, "Error - Menu Handler on Verify RAC", e.toString(), null);
                    }
                    break;
                }// end of verify annex case
                // Help skips the tab check and runs in every tab state.
                case 10: { // Help's topics
                    try {
                        MasterAppHelp help = new MasterAppHelp();
                        frameView.enableMasterMenuBar();
                        help.doHelp(1001);
                    } catch (Exception e) {
                        onError(3317, 2, 0, "Error - Menu Handler on Help", e.toString(), null);
                    }
                    break;
                } // end if help cas
            }; // end of switch

            // Reached after every case because each case catches its own exceptions. An eventID
            // outside 0 to 10 also lands here.
            frameView.allowToolbarProcess = true;
            frameView.enableMasterMenuBar();

            frameView.allowMenuProcess = true;

        } else {
            frameView.enableMasterMenuBar();
        }
    }

    // private output interface methods

    private boolean checkTabViewDirtyFlag() {
        // Starts as true, so if the selection is neither a RAC nor a WAN, the check passes.
        boolean isDirty = true;

        // Get the annex tree view object from the frame view.
        MasterAnnexTreeView annexTreeViewObject = frameView.getMasterAnnexTreeViewObject();

        if (annexTreeViewObject.isSelectionTypeAnnex()) {
            isDirty = frameView.getAnnexTabObject().chkDirtyFlag();
        } else {
            // we must be on the WAN tab
            if (annexTreeViewObject.isSelectionTypeWan()) {
                isDirty = frameView.getWanTabObject().chkDirtyFlag();
            }
        }
        return isDirty;
    }

    /**
     * method handle error code
     */
    private void onError(int errCode, int errType, int errLog,
            String message1, String message2, String message3) {
        // Joins only the leading non-null messages. message3 is used only when message1 and
        // message2 are both set; a null message1 reports nothing.
        try {
            String __message = null;
            if (message1 != null && message2 != null && message3 != null) {
                __message = message1 + " " + message2 + " " + message3;
            } else if (message1 != null && message2 != null) {
                __message = message1 + " " + message2;
            } else if (message1 != null) {
                __message = message1;
            } else {
                return;
            }
            MasterErrorReport.reportErrorStatus(errCode, errType, errLog, __message);
        } catch (Exception err) {
            if (errCode != 3017)
            onError(3017, 2, 0,
                    "Error occurred in reporting error", err.toString(), null);
        }
    }

    /**
     * buttonID 1 to 11 maps to button index 0 to 10. The panel sends 999, which clears every
     * tooltip and then matches no button in the loop.
     */
    public void onMouseMoveEvent(MouseEvent e, int buttonID) {

        // buttonID is set +1 and can be 0 if no button is selected but the mouse is in
        // zero pixel inset area. The buttonID of 1 corresponds to button numb 0
        if (buttonID == 999) { //mouseExited Toolbar
            ToolTipGoAway();
        }



        MasterImageButton button = new MasterImageButton();
        for (int i = 0; i < 11; i++) {


            button = (MasterImageButton) buttons[i];

            // Tested on each pass. Once the matching pass has set currentButtonFocus, later passes
            // leave previousButtonFocus alone.
            if (currentButtonFocus != buttonID - 1) {
                previousButtonFocus = currentButtonFocus;
            }
            if (i == (buttonID - 1)) {

                currentButtonFocus = buttonID - 1;

                // The hovered button gets a 1-pixel shadow and its tooltip. Restarting the timer
                // gives it a full 3 seconds from the latest move.
                button.setShadowThickness(1);

                button.setHighlightThickness(0);
                button.getToolTip().setVisible(true);
                t.stopTimer();
                t.startTimer();

            } else {
                // Only the previously focused button is reset; other buttons keep whatever state
                // they had.
                if (previousButtonFocus == i) {

                    button.setShadowThickness(0);

                    button.setHighlightThickness(0);
                    button.getToolTip().setVisible(false);
                }
            }
        }// end for loop
    }

    /**
     * Resets all 11 buttons to no shadow, no highlight and a hidden tooltip, whichever had focus.
     */
    public void ToolTipGoAway() {
        MasterImageButton button = new MasterImageButton();
        // mouse moved so reset the background
        for (int i = 0; i < 11; i++) {
            button = (MasterImageButton) buttons[i];
            button.setShadowThickness(0);
            button.setHighlightThickness(0);
            button.getToolTip().setVisible(false);

        }
    }
}
