/*
 * Shows the managed RACs as folder nodes of an outliner tree, each with one child node per WAN
 * module, and turns the current selection into query strings that the main frame reads through the
 * shared masterQueryObjects vector. A RAC add is queued: addAnnexToTreeView records the request
 * and hands this object to a Timer, and wakeUp, the Timed callback, runs
 * performAddAnnexToTreeView. That method registers the device with the backend serializer, reads
 * its type, software level, WAN count and security setting, and builds the nodes. Mouse and key
 * action commands reach onActionEvent, which decides when a selection gesture is complete and
 * calls processViewOnSelectChange. That method first lets checkDirtyState settle unsaved tab edits
 * and then has performChangeOps rebuild the query strings. The static annexNames vector mirrors
 * the RAC nodes and backs the duplicate checks and the saving and loading of RAC list files.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.applet.MasterApplet;
import Nortaren.ra.master.com.CstringMasterQuery;
import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.com.EnumMasterQuery;
import Nortaren.ra.master.com.MasterSerializer;
import Nortaren.ra.master.common.AppCommon.MasterAnimator;
import Nortaren.ra.master.common.AppCommon.MasterAnnexObject;
import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterErrListMsg;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.AppCommon.MasterQueryConstants;
import Nortaren.ra.master.common.AppCommon.MasterQueryMethods;
import Nortaren.ra.master.common.util.Timed;
import Nortaren.ra.master.common.util.Timer;
import Nortaren.ra.master.common.widget.JCActionEvent;
import Nortaren.ra.master.common.widget.JCOutliner;
import Nortaren.ra.master.common.widget.JCOutlinerEvent;
import Nortaren.ra.master.common.widget.JCOutlinerFolderNode;
import Nortaren.ra.master.common.widget.JCOutlinerNode;
import Nortaren.ra.master.common.widget.JCOutlinerNodeStyle;
import Nortaren.ra.master.common.widget.JCUtilConverter;

import java.awt.Event;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.util.StringTokenizer;
import java.util.Vector;

import netscape.security.ForbiddenTargetException;
import netscape.security.PrivilegeManager;

/**
 * Implementing Timed gives this view the wakeUp method, and a queued RAC add is carried out
 * through that method.
 */
public class MasterAnnexTreeView extends JCOutliner implements MasterConstants, MasterQueryConstants, Timed {
      /**
       * Main frame that owns the status bar, toolbar animator, tab views and backend serializer.
       * This class also reads and writes many of its public flags, such as addType,
       * allowToolbarProcess, allowMenuProcess and setByMainFrame.
       */
      private MasterMainFrameView frameView;
      /**
       * 0 means nothing is selected, or only the "RACS " root. 1 means RAC folder nodes are
       * selected, and 2 means WAN leaf nodes are selected. performChangeOps sets it and
       * removeAnnexFromTreeView resets it, and it decides which query form and which tab view
       * apply.
       */
      private int currentSelectType;
      /**
       * Assigned only through setAnnexRoot, not by the constructor. setAnnexRoot therefore has to
       * be called before any add, remove, deselect or close that works under it.
       */
      private JCOutlinerFolderNode annexTreeRoot;
      /**
       * Each RAC type has a writable style and a read-only style. A read-only style is chosen when
       * the fourth field of the device response is not "T", and unreachable RACs always get
       * rac5399ReadStyle.
       */
      private JCOutlinerNodeStyle rac8000Style, rac5399Style, rac8000ReadStyle, rac5399ReadStyle, racWanStyle;
      /**
       * These image fields are static, so every instance shares them and each constructor
       * overwrites them.
       */
      private static Image rac8000Opened, rac8000Closed, rac8000ReadOpened, rac8000ReadClosed;
      private static Image rac5399Opened, rac5399Closed, rac5399ReadOpened, rac5399ReadClosed, racImageWan;
      /**
       * Static and shared by all instances. It holds the query strings built from the selection,
       * such as "[r1,r2]" for RACs or "[r1]wan[1,2]" for WANs. It is cleared and rebuilt on every
       * accepted selection change, and performAnnexInfoQuery and performGetWanDeviceName swap it
       * out for a moment.
       */
      private static Vector masterQueryObjects=new Vector();
      /**
       * Static list with one MasterAnnexObject per RAC node, in the order the nodes were added.
       * isAnnexPresent searches it by address, removeAnnexFromVector by host name, and
       * saveAnnexList writes it out. The constructor replaces it and onClose sets it to null.
       */
      private static Vector annexNames;
      /**
       * currentSelections is the selection snapshot that performChangeOps stores once a change is
       * accepted. resetSelections puts it back when the user backs out of the dirty-page dialog.
       */
      private Object[]  currentSelections, oldSelections;
      /**
       * True while resetSelections is re-applying the old selection. checkDirtyState and
       * performChangeOps then return early instead of treating that reselection as a new user
       * choice.
       */
      private boolean selectInProcess=false;
      private Font currentFont;
      /**
       * These flags track one selection gesture across its separate down and up action commands.
       * processViewOnSelectChange clears all four once the gesture is handled.
       */
      private boolean mouseIsDown=false, mouseWasDown=false, ctlKey=false, shKey=false;
      public boolean notAllowKeyMouse=false;
      /**
       * readOnlyAnnexSelected is set by performChangeOps when any selected RAC, or the parent RAC
       * of any selected WAN, is read-only. notReached holds the last result of
       * checkReachableStatus.
       */
      private static boolean readOnlyAnnexSelected, notReached;

      /**
       * Security code read by the last performAnnexInfoQuery. It is 0 unless security_protocol
       * read back as "1" or "2", and it is copied into the object of the next RAC node created.
       */
      private int securityType;

      /**
       * When forceSelectChange is set, performChangeOps clears it and runs
       * processViewOnSelectChange once more. switchChangeFlag is raised only around a WAN apply in
       * checkDirtyState, and it makes onWanSwitchTypeChanged work on currentSelections.
       */
      private boolean forceSelectChange=false, msgDirtyBox=false, switchChangeFlag=false;
      /**
       * While false, addAnnexToTreeView ignores new requests and returns 0. saveAnnexList clears
       * it for the duration of a save.
       */
      private boolean displayFetchMsg=true;

      /**
       * Static and overwritten by every backend call in this class. performAddAnnexToTreeView
       * inspects it right after each call, so no other query may run between a call and that
       * check.
       */
      private static CstringSlaveResponse currentResponse, annexInfoResponse;
      private static boolean secRadiusFlag, secACPFlag;
      private static InetAddress target;
      /**
       * The request that performAddAnnexToTreeView is about to carry out. addAnnexToTreeView fills
       * these just before it starts the Timer, either from its arguments or from the top pending
       * slot.
       */
      private String name, community, timeout, retries;
      private Thread tmpThread;
      /**
       * addAnnexToTreeView resets this to 0 on entry and returns it. wakeUp stores the outcome of
       * performAddAnnexToTreeView here: 0, -1 or -2.
       */
      private int annexResult;
      /**
       * False from the moment an add is scheduled until performAddAnnexToTreeView reaches one of
       * its exits. While it is false, new requests are pushed onto the pending arrays.
       */
      private boolean doneAdding=true;
      /**
       * Count of pending requests in the parallel arrays, which is also the next free slot.
       */
      private int idx;
      /**
       * True while pending requests exist. It is cleared when the last pending slot is taken, so
       * that an idle view with idx 0 starts the next request straight away.
       */
      private boolean moreThanOne=false;

      /**
       * Parallel arrays of pending add requests, 20 slots each at first and enlarged by
       * addAnnexToTreeView when full. Slot i of every array belongs to
       * the same request.
       */
      String nameArray[]   =new String[20];
      String commArray[]   =new String[20];
      String timeoutArray[]=new String[20];
      String retryArray[]  =new String[20];

      /**
       * The root given here goes only to the outliner superclass. Icons come from
       * MasterApplet.appImages when the frame runs under a parent applet, and from image files
       * through JCUtilConverter otherwise. The opened and closed icons of each style are the same
       * image.
       */
      public MasterAnnexTreeView(MasterMainFrameView frameView, JCOutlinerFolderNode root) {
          super(root);

          this.frameView=frameView;
          try {
             if(this.frameView.parentApplet!=null) {
                this.rac8000Opened    =MasterApplet .appImages[14];
                this.rac8000Closed    =MasterApplet .appImages[14];
                this.rac8000ReadOpened=MasterApplet .appImages[12];
                this.rac8000ReadClosed=MasterApplet .appImages[12];

                this.rac5399Opened    =MasterApplet .appImages[11];
                this.rac5399Closed    =MasterApplet .appImages[11];
                this.rac5399ReadOpened=MasterApplet .appImages[12];
                this.rac5399ReadClosed=MasterApplet .appImages[12];
                this.racImageWan      =MasterApplet .appImages[13];
             } else {
                this.rac8000Opened    =JCUtilConverter.toImage(this, "images/RA6000.GIF");
                this.rac8000Closed    =JCUtilConverter.toImage(this, "images/RA6000.GIF");
                this.rac8000ReadOpened=JCUtilConverter.toImage(this, "images/RDRA6000.GIF");
                this.rac8000ReadClosed=JCUtilConverter.toImage(this, "images/RDRA6000.GIF");

                this.rac5399Opened    =JCUtilConverter.toImage(this, "images/5399.GIF");
                this.rac5399Closed    =JCUtilConverter.toImage(this, "images/5399.GIF");

                this.rac5399ReadOpened=JCUtilConverter.toImage(this, "images/5399RA.GIF");
                this.rac5399ReadClosed=JCUtilConverter.toImage(this, "images/5399RA.GIF");

                this.racImageWan=JCUtilConverter.toImage(this, "images/WANMODUL.GIF");
             }
          } catch (Exception e) {
             // An image failure is reported and construction goes on, so the styles below then use
             // whatever the static image fields hold, which is null unless an earlier instance
             // loaded them.
             this.onError(3411, 2, 1, "Failed to load images for RAC Nodes: ", e.toString(), null);
          }

          try {
             // A fresh vector replaces the shared one, so any RACs recorded by an earlier instance
             // drop out of duplicate checks and saves.
             annexNames      =new Vector();

             root.getStyle().setItemIcon(rac5399Opened);

             this.rac8000Style     =new JCOutlinerNodeStyle();
             rac8000Style.setFolderOpenIcon(rac8000Opened);
             rac8000Style.setFolderClosedIcon(rac8000Closed);
             rac8000Style.setItemIcon(rac5399Opened);
             rac8000Style.setShortcut(true);

             rac8000ReadStyle=new JCOutlinerNodeStyle();
             rac8000ReadStyle.setFolderOpenIcon(rac8000ReadOpened);
             rac8000ReadStyle.setFolderClosedIcon(rac8000ReadClosed);
             rac8000ReadStyle.setItemIcon(rac5399Opened);
             rac8000ReadStyle.setShortcut(true);


             this.rac5399Style     =new JCOutlinerNodeStyle();
             rac5399Style.setFolderOpenIcon(rac5399Opened);
             rac5399Style.setFolderClosedIcon(rac5399Closed);
             rac5399Style.setItemIcon(rac5399Opened);
             rac5399Style.setShortcut(true);

             rac5399ReadStyle=new JCOutlinerNodeStyle();
             rac5399ReadStyle.setFolderOpenIcon(rac5399ReadOpened);
             rac5399ReadStyle.setFolderClosedIcon(rac5399ReadClosed);
             rac5399ReadStyle.setItemIcon(rac5399Opened);
             rac5399ReadStyle.setShortcut(true);


             // WAN leaf nodes use one icon for both the normal and the selected state.
             racWanStyle=new JCOutlinerNodeStyle();
             racWanStyle.setItemIcon(racImageWan);
             racWanStyle.setItemSelectedIcon(racImageWan);
             racWanStyle.setShortcut(true);
          } catch (Exception e) {
             this.onError(3412, 2, 1, "Failed to Initialize Node and styles: ", e.toString(), null);
          }

          this.addKeyListener(new MasterAnnexTreeViewListener(this, 0));
          this.addItemListener(new MasterAnnexTreeViewListener(this));
          this.addActionListener(new MasterAnnexTreeViewListener(this, 0));
          // Dialog 11 is the same font that setLargeFont applies. The font is reapplied after
          // every node insertion so that new nodes keep the current size.
          this.currentFont=new Font("Dialog", Font.PLAIN, 11);
          this.frameView.mainThread=Thread.currentThread();
      }

      /**
       * Re-adds the single selected RAC with its stored community, timeout and retries, so that
       * its data is fetched again. It returns false when several nodes are selected or the
       * selection is not of RAC type. True means the re-add was queued, not that it succeeded.
       */
      public boolean verifyAnnex() {
         Object   annexNodeArray[]=null;
         JCOutlinerNode       snode=null;
         MasterAnnexObject  annexObject;
         try {
            annexObject=new MasterAnnexObject();
            annexNodeArray=(Object[])this.getSelectedNodes();

            if(annexNodeArray.length > 1) {
               return false;
            }

            if(this.currentSelectType != 1) {
               return false;
            }

            // removeAnnexFromTreeView runs its own dirty-page check and may return without
            // removing anything. The node array was read beforehand, so the node's user data is
            // still reachable below either way.
            this.removeAnnexFromTreeView();
            snode=(JCOutlinerNode)annexNodeArray[0];

            annexObject=(MasterAnnexObject)snode.getUserData();
            String annex=annexObject.getAnnexName();
            // The stored name is "host type", for example "r1 8000", and this keeps "r1".
            annex=annex.substring(0, annex.indexOf(" "));
            String strCommunity=annexObject.getCommunity();
            String strTimeout  =annexObject.getTimeout();
            String strRetries  =annexObject.getRetries();
            // With addType VERIFY, the failure paths of performAddAnnexToTreeView report through
            // onError 3413 instead of opening a message box.
            frameView.addType = "VERIFY";
            if (this.addAnnexToTreeView(annex,
                  strCommunity,
                  strTimeout,
                  strRetries) == -1) {
               this.onError(3413, 2, 1, "Verify Failed to Add RAC", null, null);
            }
            return true;
         } catch (Exception e) {
            this.onError(3413, 2, 1, "Verify RAC Failed: ", e.toString(), null);
         }
         return false;
      }

      public void finalize() {
      }
      /**
       * Empties the tree and the shared RAC list and then drops the list. Any exception is
       * silently ignored. Until a new instance is constructed, methods that use annexNames will
       * throw.
       */
      public void onClose() {
          try {
             annexTreeRoot.removeChildren();
             annexNames.removeAllElements();
             annexNames.trimToSize();
             annexNames=null;
          } catch (Exception e) {
            return;
          }
      }

      /**
       * Adds a RAC that could not be contacted. The label is "host <Not Reached>" and the stored
       * name is "host Not Reached", so the text before the first space is the host, which
       * removeAnnexFromVector and saveAnnexList rely on. The entry is marked read-only, not
       * reached and without WANs, and failures are swallowed.
       */
      public void addUnreachableAnnex(String host, String strCommunity, String strTimeout, String strRetries) {
         try {
            JCOutlinerNode node=new JCOutlinerFolderNode(null, 1,
                                                          host + " " + "<" + "Not Reached" + ">");
            node.setStyle(rac5399ReadStyle);
            annexTreeRoot.addNode(node);
            this.setFont(currentFont);
            MasterAnnexObject aobject=new MasterAnnexObject();
            aobject.setSecurity(0);
            aobject.setNotReachedStatus(true);
            aobject.setAnnexName(host + " " + "Not Reached");
            aobject.setWanCount(0);
            aobject.setReadOnlyStatus(true);
            // No real address is known, so isAnnexPresent will not match this entry against a host
            // name, and a later add of the same host is not refused as a duplicate.
            aobject.setIPAddress("0.0.0.0");
            aobject.setCommunity(strCommunity);
            aobject.setTimeout(strTimeout);
            aobject.setRetries(strRetries);
            node.setUserData(aobject);
            // Recording the object in annexNames keeps the host and its settings in a saved RAC
            // list, even though no WAN nodes exist.
            annexNames.addElement(aobject);
            setNodeState(annexTreeRoot, 1, true);
            setNodeState(annexTreeRoot, 5, true);
            updateParent();
         } catch (Exception e) { }
      }

      // This Method returns the IP address of a
      // RAC in string format only when one RAC is selected,
      // otherwise it returns null
      public String getSelectedAnnexIPAddress() {
         JCOutlinerNode    snode;
         JCOutlinerNode    nodeArray[]=null;

         // The selection is cast to a node array directly, so a node without a MasterAnnexObject
         // as user data would fail further down.
         nodeArray=(JCOutlinerNode[])this.getSelectedNodes();
         if(nodeArray == null) {
            return null;
         }

         if(nodeArray.length > 1) {
            return null;
         }

         MasterAnnexObject anObject=new MasterAnnexObject();
         snode=(JCOutlinerNode)nodeArray[0];

         // WAN leaf objects get no address when they are created, so this value is meaningful only
         // for a RAC folder node.
         anObject=(MasterAnnexObject)snode.getUserData();
         return anObject.getIPAddress();
      }


      // This Method returns TRUE if the RAC selected
      // is an ACP type, it returns false otherwise
      public boolean isAnnexACPType() {
         JCOutlinerNode    snode;
         JCOutlinerNode    nodeArray[]=null;

         nodeArray=(JCOutlinerNode[])this.getSelectedNodes();

         if(nodeArray == null || nodeArray.length < 1) {
            return false;
         }

         MasterAnnexObject anObject=new MasterAnnexObject();
         // The first selected node with security code 1 makes the result true, so a mixed
         // multi-selection also counts as ACP.
         for(int i=0; i<nodeArray.length; i++) {
            snode=(JCOutlinerNode)nodeArray[i];
            anObject=(MasterAnnexObject)snode.getUserData();
            if(anObject.getSecurity() == 1) {
               return true;
            }
         }
         return false;
      }

      // This Method sets the RACs as ACP type
      public void setAnnexToACPType() {
         JCOutlinerNode    snode;
         JCOutlinerNode    nodeArray[]=null;

         nodeArray=(JCOutlinerNode[])this.getSelectedNodes();

         if(nodeArray == null || nodeArray.length < 1) {
            return;
         }

         MasterAnnexObject anObject=new MasterAnnexObject();

         for(int i=0; i<nodeArray.length; i++) {
            snode=(JCOutlinerNode)nodeArray[i];
            anObject=(MasterAnnexObject)snode.getUserData();
            // The code is written to every selected node's own object. For WAN leaves it lands on
            // the WAN objects, not on their parent RAC. setUserData stores the same object back.
            anObject.setSecurity(1);
            snode.setUserData(anObject);
         }
      }

      // This Method sets the RACs as RADIUS type
      public void setAnnexToRadiusType() {
         JCOutlinerNode    snode;
         JCOutlinerNode    nodeArray[]=null;

         nodeArray=(JCOutlinerNode[])this.getSelectedNodes();

         if(nodeArray == null || nodeArray.length < 1) {
            return;
         }

         MasterAnnexObject anObject=new MasterAnnexObject();

         for(int i=0; i<nodeArray.length; i++) {
            snode=(JCOutlinerNode)nodeArray[i];
            anObject=(MasterAnnexObject)snode.getUserData();
            anObject.setSecurity(2);
            snode.setUserData(anObject);
         }
      }

      /**
       * Static flag shared by all instances, so setting it through one view changes what every
       * view returns.
       */
      public void setSecRadiusFlag(boolean flag) {
         this.secRadiusFlag=flag;
      }

      public boolean getSecRadiusFlag() {
         return this.secRadiusFlag;
      }

      public void setSecACPFlag(boolean flag) {
         this.secACPFlag=flag;
      }

      public boolean getSecACPFlag() {
         return this.secACPFlag;
      }

      /**
       * Settles unsaved edits of the visible tab before a selection change. It returns true only
       * when the user picks dialog result 2: the previous selection is then restored and the
       * caller must abandon the change. Every other path, including no dirty page or
       * selectInProcess, returns false, after the edits have been applied or reset.
       */
      public boolean checkDirtyState() {
         if(this.selectInProcess) {
            return false;
         }

         try {
            boolean setReadOnly=true;

            // setReadOnly stays true only for access level 1.
            if(frameView.getRACManagerAccessLevel() != 1) {
               setReadOnly=false;
            }

            // The data cannot be saved when the RAC is read-only or the access level is 1 (a
            // read-only user). The edits are then reset without asking.
            if(frameView.getPageViewDirtyFlag()) {
               // Both tab objects are fetched, and the branch below picks one by the current
               // selection type.
               MasterAnnexTabView object=frameView.getAnnexTabObject();
               MasterWanTabView   wobject=frameView.getWanTabObject();
               if(this.isSelectedAnnexReadOnly() || setReadOnly==true) {
                   // processViewOnSelectChange calls this before performChangeOps, so the
                   // selection type still describes the old selection, whose tab holds the edits.
                   if(this.isSelectionTypeAnnex()) {
                      // In this case data is not savable,
                      // so just reset the screen
                      object.performDirtyOperation(frameView.getCurrentAnnexTab(), 1);
                      frameView.setPageViewDirtyFlag(false);
                      selectInProcess=false;

                      return false;
                   } else {
                      // In this case data is not savable,
                      // so just reset the screen
                      wobject.performDirtyOperation(frameView.getCurrentWanTab(), 1);
                      frameView.setPageViewDirtyFlag(false);
                      selectInProcess=false;

                      return false;
                   }
               }

               // When promptTabPage is "F", no dialog is shown and the edits go through
               // performDirtyOperation with 2, the same operation that dialog result 6 leads to.
               if(frameView.promptTabPage.compareTo("F")==0) {
                  if(this.isSelectionTypeAnnex()) {
                     object.performDirtyOperation(frameView.getCurrentAnnexTab(), 2);
                     frameView.setPageViewDirtyFlag(false);
                     selectInProcess=false;
                     return false;
                  } else {
                     // switchChangeFlag is raised around the WAN operation, so a relabel through
                     // onWanSwitchTypeChanged during it uses the saved currentSelections and does
                     // not reselect nodes.
                     this.switchChangeFlag=true;
                     wobject.performDirtyOperation(frameView.getCurrentWanTab(), 2);
                     frameView.setPageViewDirtyFlag(false);

                     this.switchChangeFlag=false;
                     selectInProcess=false;
                     return false;
                  }

               }

               MasterAppMsgBox dialog = new MasterAppMsgBox (
                                            frameView,
                                            -1,
                                            "Warning",                      // The title
                                             "Do you wish to Apply changes made to screen values?", // message
                                            5);     // The type of the dialog
                  dialog.setButtonType(5);
               // Results 2, 6 and 7 are handled below. Any other result falls through to clearing
               // the dirty flag with neither operation run.
               int result=dialog.activateUI();

               if(this.isSelectionTypeAnnex()) {
                  if(result == 2) {
                     // tabViewUp is held false while the tab is switched back and restored
                     // afterwards.
                     frameView.tabViewUp=false;
                     // Tab numbers below 6 index firstTabs directly. Higher ones are shifted down
                     // by 6, so tab 7 selects tab 1.
                     if(frameView.getCurrentAnnexTab() < 6) {
                        object.firstTabs.setCurrentTab(frameView.getCurrentAnnexTab(), true);
                     } else {
                        // Worked case: current annex tab 8 selects firstTabs tab 2.
                        object.firstTabs.setCurrentTab((frameView.getCurrentAnnexTab() - 6), true);
                     }
                     frameView.tabViewUp=true;
                     // selectInProcess guards the reselection so that it does not re-enter this
                     // method or performChangeOps.
                     this.selectInProcess=true;

                     this.resetSelections();

                     this.selectInProcess=false;
                     return true;
                 } else if(result == 6) {
                    object.performDirtyOperation(frameView.getCurrentAnnexTab(), 2);
                    frameView.setPageViewDirtyFlag(false);
                    this.selectInProcess=false;

                    return false;
                 } else if(result == 7) {
                    object.performDirtyOperation(frameView.getCurrentAnnexTab(), 1);
                    frameView.setPageViewDirtyFlag(false);
                    this.selectInProcess=false;

                    return false;
                 }
              } else {
                  if(result == 2) {
                     // For WANs the view returns to WAN tab 0 rather than to the tab that was
                     // showing.
                     frameView.setCurrentWanTab(0);
                     this.selectInProcess=true;

                     this.resetSelections();

                     this.selectInProcess=false;
                     return true;
                  }else if(result == 6) {
                    this.switchChangeFlag=true;
                    wobject.performDirtyOperation(frameView.getCurrentWanTab(), 2);
                    frameView.setPageViewDirtyFlag(false);

                    this.switchChangeFlag=false;
                    this.selectInProcess=false;
                    return false;
                  } else if(result == 7) {
                    wobject.performDirtyOperation(frameView.getCurrentWanTab(), 1);
                    frameView.setPageViewDirtyFlag(false);
                    this.selectInProcess=false;
                    return false;
                  }
              }
              // Reached only for a dialog result other than 2, 6 or 7. The dirty flag is cleared
              // without applying or resetting the edits.
              frameView.setPageViewDirtyFlag(false);
              return false;
           }
           return false;
         } catch (Exception e) {
            // On an exception false is returned, so the caller continues with the selection
            // change.
            this.onError(3414, 2, 1, "Failed to Process JCOutliner Event: ", e.toString(), null);
         }
         return false;
      }

      /**
       * Deselects everything now selected and reselects the nodes saved in currentSelections by
       * the last accepted change. If no change was ever accepted, it does nothing.
       */
      private void resetSelections() {
         try {
            if(this.currentSelections == null) {
               return;
            }

            Object []oldSelections=(Object[])this.getSelectedNodes();
            for(int i=0; i<oldSelections.length; i++) {
                this.deselectNode((JCOutlinerNode)oldSelections[i]);
            }

            Event dummyEvent=new Event(this, 1, "null event");
            for(int i=0; i<this.currentSelections.length; i++) {
               this.reselectNodes((JCOutlinerNode)this.currentSelections[i]);
            }

                /* Sample of event Object
                 PROPERTY_MOUSE_UP   MU
                 PROPERTY_MOUSE_DOWN MD

                 PROPERTY_CONTROL_UP     CU
                 PROPERTY_CONTROL_DOWN   CD

                 PROPERTY_SHIFT_UP       SU
                 PROPERTY_SHIFT_DOWN     SD
                 */
          } catch (Exception e) {
              this.onError(3411, 2, 1, "Failed to reset selections on rollback:", e.toString(), null);
          }
      }

      /**
       * Combines separate down and up commands into one completed selection gesture. Worked case
       * for a control-click: "CD" sets ctlKey, "MD" sets mouseIsDown, and "MU" sets mouseWasDown
       * but does not fire because ctlKey is true. The later "CU" finds mouseWasDown true and shKey
       * false, so the selection is processed once, after the key is released.
       */
      public void onActionEvent(JCActionEvent evt) {
         String actionCommand=evt.getActionCommand();

         // Down events only record state and return without processing anything.
         if(actionCommand.compareTo("MD")==0) { // Mouse down
            this.mouseIsDown=true;
            return;
         } else if(actionCommand.compareTo("CD")==0) {
            this.ctlKey=true;
            return;
         } else if(actionCommand.compareTo("SD")==0) { // Shift key
            this.shKey=true;
            return;
         } else if (actionCommand.compareTo("MU")==0) { // Mouse up
            // MU records mouseWasDown before the checks below, so a later CU or SU can still
            // complete a modified click.
            this.mouseWasDown=true;
         }

         // A plain click without modifier keys is processed on mouse up.
         if(this.mouseIsDown==true &&(actionCommand.compareTo("MU")==0)  &&
            this.ctlKey==false && this.shKey==false) {
            this.processViewOnSelectChange();
            return;
         }

         if(this.mouseWasDown==true && (actionCommand.compareTo("CU")==0) && shKey==false) {
            this.processViewOnSelectChange();
            return;
         }

         if(this.mouseWasDown==true && (actionCommand.compareTo("SU")==0) && ctlKey==false) {
            this.processViewOnSelectChange();
            return;
         }

         // A CU or SU that did not complete a gesture just clears its key flag here.
         if(actionCommand.compareTo("CU")==0) { // Ctl key
            this.ctlKey=false;
         }

         if(actionCommand.compareTo("SU")==0) { // Shift key
            this.shKey=false;
         }
      }

      /**
       * Returns true as soon as any selected node's object is marked not reached, and stores the
       * result in the static notReached. Nodes without user data are skipped. isDeviceReachable
       * returns this same flag unchanged.
       */
      public boolean checkReachableStatus() {
         JCOutlinerNode snode=null;

         JCOutlinerNode nodeArray[]=(JCOutlinerNode[])this.getSelectedNodes();
         if(nodeArray == null) {
            return false;
         }

         MasterAnnexObject annexObject=new MasterAnnexObject();

         int nCount=nodeArray.length;
         for(int i=0; i<nCount; i++) {
            snode=(JCOutlinerNode)nodeArray[i];
            annexObject=(MasterAnnexObject)snode.getUserData();

            if( annexObject!= null) {
               if(annexObject.getNotReachedStatus() == true) {
                  this.notReached=true;
                  return true;
               }
            }
         }

         this.notReached=false;
         return false;
      }

      /**
       * Handles a completed selection gesture in this order: clear the gesture flags, block the
       * toolbar and menus, keep the root out of the selection, let checkDirtyState settle or veto,
       * rebuild the queries in performChangeOps, and then have the frame update the tab views. An
       * empty or unreachable selection stops early with only the tree side shown.
       */
      private void processViewOnSelectChange() {
         this.mouseWasDown=false;
         this.mouseIsDown=false;
         this.ctlKey=false;
         this.shKey=false;
         frameView.allowToolbarProcess=false;
         frameView.allowMenuProcess=false;

         // Deselecting the root keeps "RACS " out of the query building.
         this.deselectNode(annexTreeRoot);
         this.setEnableSelection(false);

         // The dirty check must come before performChangeOps. Otherwise the edits would be handled
         // against the new selection instead of the one they belong to.
         if(this.checkDirtyState()) {
            frameView.allowToolbarProcess=true;
            frameView.allowMenuProcess=true;
            this.setEnableSelection(true);
            return;
         }

         this.performChangeOps();

         Object []nodeArray=(Object[])this.getSelectedNodes();
         if(nodeArray == null) {
            frameView.allowToolbarProcess=true;
            frameView.allowMenuProcess=true;
            this.setEnableSelection(true);
            return;
         }
         try {
            // An unreachable node in the selection shows only the tree side, and the frame's
            // selection processing is skipped.
            if(this.checkReachableStatus()) {
               frameView.viewTreeSideOnly(true);
               frameView.allowToolbarProcess=true;
               frameView.allowMenuProcess=true;
               this.setEnableSelection(true);

               return;
            } else {
               frameView.viewTreeSideOnly(false);
            }

         } catch (Exception e) {
            this.onError(3416, 2, 1, "Failed to update view on view select changes start :", e.toString(), null);
         }
         MasterMainFrameStatusBarView statu=(MasterMainFrameStatusBarView)frameView.getStatusBarView();
         MasterAnimator anim=frameView.masterToolbar.getAnimator();
         try {
            // The status bar indicator is started here, and the toolbar animator is stopped after
            // the frame has processed the selection.
            statu.start();
         } catch (Exception e) {
            this.onError(3415, 2, 1, "Failed to start animator indicator in process view:", e.toString(), null);
         }

         try {
            // Cursor 3 is held while the frame processes the selection, and cursor 0 is restored
            // afterwards.
            frameView.setFrameCursor(3);
            this.setEnableSelection(false);
            frameView.processMasterAnnexTreeViewSelectionChange();

            frameView.setFrameCursor(0);
         } catch (Exception e) {
            this.onError(3417, 2, 1, "Failed to process View Select Change: ", e.toString(), null);
         }
         try {
            anim.stop();
         } catch (Exception e) {
            this.onError(3418, 2, 1, "Failed Suspend animation Indicator: ", e.toString(), null);
         }
      }

      /**
       * Marks each selected RAC as not reached, relabels it "host <Not Reached>" and drops its WAN
       * children. It expects RAC folder nodes. Any other node ends the loop through the catch,
       * which reports error 3419. True is returned whenever a selection existed.
       */
      public boolean setSelectedRacsUnreachable() {
         try {
            MasterAnnexObject anObject=new MasterAnnexObject();
            Object []nodeArray=(Object[])this.getSelectedNodes();
            if(nodeArray == null) {
               return false;
            }

            JCOutlinerFolderNode fnode=null;
            MasterAnnexObject object=null;
            for(int i=0; i<nodeArray.length; i++) {
              fnode=(JCOutlinerFolderNode)nodeArray[i];
              object=(MasterAnnexObject)fnode.getUserData();
              object.setNotReachedStatus(true);
              String temp=object.getAnnexName();
              // The host is the text before the first space of the stored name, for example "r1
              // 8000" gives "r1".
              temp=temp.substring(0, temp.indexOf(" "));
              fnode.setLabel(temp +" " + "<" + "Not Reached" + ">");
              fnode.removeChildren();
            }

            frameView.viewTreeSideOnly(true);

         } catch (Exception e) {
            this.onError(3419, 2, 1, "Failed to set RACS Unreachable: ", e.toString(), null);
         }
         return true;
      }

      public boolean isSelectedAnnexReadOnly( ) {
          return readOnlyAnnexSelected;
      }

      /**
       * F1 opens a help topic chosen by the selection type: one id for RACs, one for WANs and one
       * for everything else. Other keys are ignored.
       */
      public void onKeyTypeRequest(int type, KeyEvent evt) {
         try {
             if(KeyEvent.getKeyText(evt.getKeyCode()).compareTo("F1")==0) {
                if(this.isSelectionTypeAnnex()) {
                   onHelp(1104);
                } else if(this.isSelectionTypeWan()) {
                   onHelp(1105);
                } else {
                   onHelp(1106);
                }
             }

             return;
         } catch (Exception e) {
            this.onError(3401, 2, 1, "Error in AnnexTreeView  key handler : ", e.toString(), null);
         }
      }

      public void onMasterAnnexTreeViewClose() {
        // Clears the shared query list that all instances and the frame use.
        masterQueryObjects.removeAllElements();
      }

      public void onItemEventChange(JCOutlinerEvent evt) {
         if((evt.getStateChange() !=  1) &&
            (evt.getStateChange() !=  2)   ) {
            return;
         }
      }

      /**
       * Rebuilds masterQueryObjects from the current selection and sets currentSelectType. It
       * returns true when the selection was handled or selectInProcess is set, and false only when
       * preparing the selection fails.
       */
      private boolean performChangeOps() {
          if(this.selectInProcess) {
             return true;
          }

          Object []nodeArray=(Object[])this.getSelectedNodes();
          // A single selection that is just the "RACS " root, label with a trailing space, is
          // treated as no selection.
          if(nodeArray != null && nodeArray.length == 1) {
             JCOutlinerNode deselnode=(JCOutlinerNode)nodeArray[0];

             if(deselnode instanceof JCOutlinerFolderNode) {
                 String tstct=(String)((JCOutlinerFolderNode)deselnode).getLabel();
                 if(tstct.compareTo("RACS ") == 0) {
                    nodeArray=null;
                    this.selectNode(null, null);
                 }
             }
          }

          try {
             // Null implies no selction
             if(nodeArray == null) {
                 if(!masterQueryObjects.isEmpty()) {
                   masterQueryObjects.removeAllElements();
                   masterQueryObjects.trimToSize();
                 }
                 frameView.viewTreeSideOnly(true);
                 currentSelectType = 0;
                 return true;
             }
             // This snapshot is what resetSelections restores if the next dirty-page dialog is
             // backed out of.
             this.currentSelections=this.getSelectedNodes();

             if(this.checkReachableStatus()) {
                ;
             } else {
                frameView.viewTreeSideOnly(false);
             }
          } catch (Exception e) {
             this.onError(3420, 2, 1, "Error on intializing query object vector : ", e.toString(), null);
             return false;
          }

          JCOutlinerNode      node=(JCOutlinerNode) nodeArray[0];
          JCOutlinerFolderNode fNode;
          MasterAnnexObject annexObject=null;
          try {
             // A folder other than the root makes the type 1, and a leaf makes it 2. A root-first
             // multi-selection leaves the previous type unchanged.
             if (node instanceof JCOutlinerFolderNode) {
                fNode =(JCOutlinerFolderNode)node;

                String tstctt=(String)fNode.getLabel();
                if(tstctt.compareTo("RACS ") != 0) {
                   currentSelectType = 1;
                }
             } else {
                currentSelectType = 2;
             }

             try {
                if(!masterQueryObjects.isEmpty()) {
                  masterQueryObjects.removeAllElements();
                  masterQueryObjects.trimToSize();
                }
             } catch (Exception e) {
                this.onError(3420, 2, 1, "Error on intializing query object vector : ", e.toString(), null);
             }

             // The selection is read again, since the single-root check above may have cleared it.
             nodeArray =(JCOutlinerNode[])this.getSelectedNodes();
             if(nodeArray == null) {
                return true;
             }
             node=(JCOutlinerNode)nodeArray[0];
             String annexList=null;
             JCOutlinerNode nodeParent=null;
             annexObject=new MasterAnnexObject();
             if (node instanceof JCOutlinerFolderNode) {
                readOnlyAnnexSelected=false;
                for(int i=0; i<nodeArray.length; i++) {
                   node=(JCOutlinerNode)nodeArray[i];

                   // The host is the label text before the first space, for example "r1 <8000>"
                   // gives "r1".
                   String annexIndex=(String)node.getLabel();
                   annexIndex=annexIndex.substring(0, annexIndex.indexOf(" "));

                   // The root is skipped. Any read-only RAC in the selection marks the whole
                   // selection read-only.
                   if(annexIndex.compareTo("RACS") != 0) {
                     if(((MasterAnnexObject)node.getUserData()).getReadOnlyStatus()) {
                        readOnlyAnnexSelected=true;
                     }
                     // we got a node name
                     if(annexList == null) {
                      annexList="[";
                     }
                     // Worked case: selected labels "r1 <8000>" and "r2 <5399>" give the single
                     // query "[r1,r2]".
                     if(i != (nodeArray.length-1)) {
                        annexList =annexList  +annexIndex +  ",";
                     } else {
                        annexList =annexList  +annexIndex;
                     }
                   }
                }

                if(annexList != null) {
                   annexList =annexList  + "]";
                   masterQueryObjects.addElement(annexList);
                }
            } else {
              // Or wan
              int group=0;
              // Sorting by index puts the selected WANs in display order, and the grouping below
              // relies on each RAC's WANs lying next to one another.
              int orderArray[]=this.createOrderSelections();
              int actArray[]  =this.getSelectedIndexes();
              Object []orderSel=new Object[orderArray.length];
              Object []orderInd=new Object[orderArray.length];
              nodeArray =(JCOutlinerNode[])this.getSelectedNodes();

              // The node at position j of the selection is taken for the index at position j of
              // getSelectedIndexes. A lookup that runs past the end is printed and leaves that
              // slot null.
              for(int i=0; i<orderArray.length; i++) {
                try {
                   int j=0;
                   while(true) {
                      if(orderArray[i] == actArray[j]){
                         orderSel[i]=(Object)nodeArray[j];
                         break;
                      }
                      j++;
                   }
                } catch (Exception e) {
                   System.out.println(e.toString());
                }
              }
              // Each change of parent along the ordered list starts a new group. Worked case: WAN1
              // and WAN2 of r1 followed by WAN1 of r2 give 2 groups.
              nodeParent=null;
              readOnlyAnnexSelected=false;
              for(int i=0; i<orderSel.length; i++) {
                 node=(JCOutlinerNode)orderSel[i];

                 if(nodeParent != node.getParent()) {
                    group++;
                    nodeParent=node.getParent();
                    if(((MasterAnnexObject)nodeParent.getUserData()).getReadOnlyStatus()) {
                       readOnlyAnnexSelected=true;
                    }
                 }
              }
              // build one query string per RAC with its selected wans
              String annexQueryALL[]=new String[group];
              nodeParent=null;
              int k=0;

              // When the parent changes, the loop breaks without advancing k. That node then
              // starts the next group's string, so with the groups above the result is
              // "[r1]wan[1,2]" and "[r2]wan[1]".
              for(int i=0; i<group; i++) {
                 for( ; k<orderSel.length; k++) {
                    node=(JCOutlinerNode)orderSel[k];
                    String rn=null;
                    if(annexQueryALL[i] == null) {
                       nodeParent=node.getParent();
                       rn=nodeParent.getLabelString();
                       rn=rn.substring(0, rn.indexOf(" "));
                       annexQueryALL[i] = "[" + rn +"]" +
                                          "wan" +
                                          "[";
                    }
                    if(nodeParent != node.getParent()) {
                       nodeParent=node.getParent();
                       break;
                    }
                    annexObject=(MasterAnnexObject)((JCOutlinerNode)orderSel[k]).getUserData();
                    // A WAN node's object stores its module number as the name ("1", "2"), set
                    // when the WAN nodes are built.
                    annexQueryALL[i] =annexQueryALL[i] + annexObject.getAnnexName()+ "," ;
                 }
                 // Drops the trailing comma before the list is closed.
                 annexQueryALL[i] =annexQueryALL[i].substring(0, (annexQueryALL[i].length()-1));
                 annexQueryALL[i] =annexQueryALL[i] + "]";
              }
              this.consolidateQueries(annexQueryALL);
            }
            if(this.forceSelectChange) {
               this.forceSelectChange=false;
               this.processViewOnSelectChange();
            }
        } catch (Exception e) {
           this.onError(3402, 2, 1, "Failed to Process JCOutliner Event: ", e.toString(), null);
        }

        return true;
      }

      /**
       * Merges the per-RAC WAN queries that ask for the same module list. Worked case:
       * "[r1]wan[1,2]", "[r2]wan[1]" and "[r3]wan[1,2]" become "[r1,r3]wan[1,2]" and "[r2]wan[1]".
       * The lists [1,2], [1] and [2] are merged and added in that order, and a string with any
       * other list adds no query.
       */
      private void consolidateQueries(String []annexQueryALL) {
          StringBuffer b11Query=new StringBuffer();
          StringBuffer b1Query=new StringBuffer();
          StringBuffer b2Query=new StringBuffer();
          String annexQuery122=null;
          String annexQuery1=null;
          String annexQuery2=null;
          int pos=0;

          try {
             for(int i=0; i<annexQueryALL.length; i++) {
                if((pos=annexQueryALL[i].indexOf("[1,2]")) != -1) {
                   // The text between the first "[" and "]" is the RAC name, for example "r1" from
                   // "[r1]wan[1,2]".
                   b11Query.append(annexQueryALL[i].substring(1, annexQueryALL[i].indexOf("]")));
                   b11Query.append(",");
                   // A merged entry is nulled so the later passes cannot count it again.
                   annexQueryALL[i]=null;
                }
             }
             if(b11Query.length() > 0) {
                if(b11Query.charAt(b11Query.length()-1)==',') {
                   b11Query.setLength(b11Query.length()-1);
                }

                annexQuery122="["+b11Query+"]"+"wan"+"[1,2]";
             }

             for(int i=0; i<annexQueryALL.length; i++) {
                if(annexQueryALL[i] != null &&
                   (pos=annexQueryALL[i].indexOf("[1]")) != -1) {
                   b1Query.append(annexQueryALL[i].substring(1, annexQueryALL[i].indexOf("]")));
                   b1Query.append(",");
                   annexQueryALL[i]=null;
                }
             }

             if(b1Query.length() > 0) {
                if(b1Query.charAt(b1Query.length()-1)==',') {
                   b1Query.setLength(b1Query.length()-1);
                }
                annexQuery1="["+b1Query+"]"+"wan"+"[1]";
             }

             for(int i=0; i<annexQueryALL.length; i++) {
                if(annexQueryALL[i] != null &&
                  (pos=annexQueryALL[i].indexOf("[2]")) != -1) {
                   b2Query.append(annexQueryALL[i].substring(1, annexQueryALL[i].indexOf("]")));
                   b2Query.append(",");
                   annexQueryALL[i]=null;
                }
             }

             if(b2Query.length() > 0) {
                if(b2Query.charAt(b2Query.length()-1)==',') {
                   b2Query.setLength(b2Query.length()-1);
                }
                annexQuery2="["+b2Query+"]"+"wan"+"[2]";
             }
             if(annexQuery122 != null) {
                masterQueryObjects.addElement(annexQuery122);
             }

             if(annexQuery1 != null) {
                masterQueryObjects.addElement(annexQuery1);
             }
             if(annexQuery2 != null) {
                masterQueryObjects.addElement(annexQuery2);
             }
          } catch (Exception e) {
             this.onError(3421, 2, 1, "Error in consolidating RAC Queries : ", e.toString(), null);
          }
      }
      /**
       * Returns the selected indexes in ascending order by scanning upward from 0 until every one
       * has been found. Worked case: selected {7,3,5} gives {3,5,7} after testing 0 through 7.
       */
      private int []createOrderSelections() {
         int actArray[]  =this.getSelectedIndexes();
         int orderArray[]=new int[actArray.length];
         try {
            int k=0, i=0;
            while(true) {
                if(findNumber(actArray, i)) {
                   orderArray[k++]=i;
                }
                i++;
                if(k >= orderArray.length) {
                   break;
                }
            }
         } catch (Exception e) {
            this.onError(3422, 2, 1, "Error in ordering selections : ", e.toString(), null);
         }
         return orderArray;
      }

      /**
       * Linear search, so ordering n selections up to index m costs about n times m comparisons.
       */
      private boolean findNumber(int[] array, int key) {
         for(int i=0; i<array.length; i++) {
            if(key == array[i]) {
               return true;
            }
         }
         return false;
      }

      /**
       * Switches to 11-point Dialog. currentFont is reapplied after each node insertion, so the
       * choice persists through later adds.
       */
      public void setLargeFont() {
         currentFont=this.getFont();
         Font changeFont=new Font("Dialog", Font.PLAIN, 11);
         this.setFont(changeFont);
         currentFont=changeFont;
      }


      /**
       * Same as setLargeFont but with 9 points.
       */
      public void setSmallFont() {
         currentFont=this.getFont();
         Font changeFont=new Font("Dialog", Font.PLAIN, 9);
         this.setFont(changeFont);
         currentFont=changeFont;
      }

      public void onOutlinerEvent(JCOutlinerEvent evt) {}

      public void setAnnexRoot(JCOutlinerFolderNode root){
         this.annexTreeRoot=root;
      }

      /**
       * Returns the shared static vector itself, so the caller sees later rebuilds and clears.
       */
      public Vector getAnnexQueryStrings() {
         return this.masterQueryObjects;
      }

      /**
       * Returns the live selection only while the type is 1, and null otherwise.
       */
      public Object[] getSelectedAnnexes() {
         if(this.currentSelectType==1) {
            return (Object[])this.getSelectedNodes();
         }
         return null;
      }

      public Object[] getSelectedWans() {
         if(this.currentSelectType==2) {
            return (Object[])this.getSelectedNodes();
         }
         return null;
      }

      public boolean isSelectionTypeAnnex()  {
         if(this.currentSelectType==1) {
             return true;
         }
         return false;
      }

      public boolean isSelectionTypeWan()  {
         if(this.currentSelectType==2) {
            return true;
         }
         return false;
      }

      /**
       * Returns the flag set by checkReachableStatus, which is true when a selected node is marked
       * not reached.
       */
      public boolean isDeviceReachable() {
          return this.notReached;
      }

      /**
       * The boolean argument is not read. addType is set to DISCOVER, so an unreachable agent gets
       * a type 0 message box, and displayFetchMsg is switched back on after the request is queued.
       */
      public int addAnnexToTreeView(String strAnnex, String strCommunity, String strTimeout, String strRetries, boolean majikStatus) {
         int temp=0;
         this.frameView.addType = "DISCOVER";
         temp=this.addAnnexToTreeView(strAnnex, strCommunity, strTimeout, strRetries);
         this.displayFetchMsg=true;
         return temp;
      }

      /**
       * Queues one add request. If an add is running, the arguments are pushed onto the pending
       * arrays. If the view is idle with entries pending, the top entry runs and the arguments are
       * not read. If the view is idle with nothing pending, the arguments run. A run is started by
       * handing this object to a Timer, and the returned value is the annexResult reset above.
       */
      public int addAnnexToTreeView(String strAnnex, String strCommunity, String strTimeout, String strRetries) {
         MasterMainFrameStatusBarView statu=(MasterMainFrameStatusBarView)frameView.getStatusBarView();
         annexResult=0;
         // With displayFetchMsg false the request is dropped and nothing is queued.
         if (this.displayFetchMsg) {
            this.frameView.setByMainFrame = false;
            statu.setStatusText("Please Wait, Fetching Rac Data... ");
            statu.start();

            // An add is still running, so the arguments go onto the pending arrays at idx, which
            // start with 20 entries and grow when full. Entries are taken from the top, so they run
            // last in, first out: with A running and B then C queued, C is added before B.
            if (!doneAdding) {
                moreThanOne = true;
                // The arrays double when full, 20 to 40 and so on, and all four grow together so
                // that slots stay aligned.
                if (idx == nameArray.length) {
                   nameArray    = growArray(nameArray);
                   commArray    = growArray(commArray);
                   timeoutArray = growArray(timeoutArray);
                   retryArray   = growArray(retryArray);
                }
                nameArray[idx] = strAnnex;
                commArray[idx] = strCommunity;
                timeoutArray[idx] = strTimeout;
                retryArray[idx] = strRetries;
                idx++;
            } else if (idx > 0) {
               // The finishing paths of performAddAnnexToTreeView call this with "w", "x", "y",
               // "z". Those values are never used, because this branch takes the top pending slot.
               name = nameArray[idx - 1];
               community = commArray[idx - 1];
               timeout = timeoutArray[idx - 1];
               retries = retryArray[idx - 1];
               idx--;
               if(idx==0) {
                  moreThanOne = false;
               }
               doneAdding = false;
               // wakeUp is the Timed callback that carries out the request now held in name,
               // community, timeout and retries.
               Timer timer = new Timer(this, 750);
               timer.start();
            } else if (idx == 0) {
                if (!moreThanOne) {
                    name = strAnnex;
                    community = strCommunity;
                    timeout = strTimeout;
                    retries = strRetries;
                    doneAdding = false;
                    Timer timer = new Timer(this, 750);
                    timer.start();
                }
            }
         }
         return annexResult;
      }
      /**
       * Stores the add's outcome for annexResult, counts the frame's in-process adds down without
       * going below 0, and clears addingInProcess when the count reaches 0.
       */
      public void wakeUp() {
          annexResult=performAddAnnexToTreeView();
          if (frameView.inProcessCounter > 0) {
             frameView.inProcessCounter--;
          }
          if (frameView.inProcessCounter == 0) {
             frameView.addingInProcess=false;
          }
      }

      /**
       * Carries out one RAC add against the backend. The steps are: duplicate check, remove then
       * add the device, read its description, check software level and type, read security, and
       * build the RAC and WAN nodes. Every failure exit sets doneAdding and, with requests
       * pending, starts the next one. It returns 0 on success or duplicate, -1 on failure and -2
       * for too low a software level.
       */
      public int performAddAnnexToTreeView() {
         deselectNode(annexTreeRoot);
         MasterAnimator anim=frameView.masterToolbar.getAnimator();
         anim.start();

         MasterMainFrameStatusBarView statu=(MasterMainFrameStatusBarView)frameView.getStatusBarView();
         try {
            // The name is compared with stored addresses, so this catches a repeat only when the
            // host was given by the same address the device reported.
            boolean exList=this.isAnnexPresent(name);
            if(exList) {
               this.frameView.setByMainFrame = true;
               frameView.setStatusText(null);
               statu.start();

               MasterAppMsgBox dialog = new MasterAppMsgBox(
                                         frameView,
                                         -1,
                                         "Information",                      // The title
                                         "This RAC already exists in the list.",    // message
                                         0);     // The type of the dialog
               dialog.activateUI();
               try {
                  Thread.sleep(100);
               } catch (InterruptedException ex1) {}
               anim.stop();
               statu.stop();
               frameView.setFrameCursor(0);
               this.doneAdding = true;
               if (idx > 0) {
                  // With requests pending, the next one starts now that doneAdding is true again.
                  this.addAnnexToTreeView("w", "x", "y", "z");
               }
               return 0;
            }
            frameView.setFrameCursor(3);
            int returnStat=0;
            try {
               // Any earlier backend registration of the name is removed first. Its status is
               // overwritten by the add below, so a failed removal does not stop the add.
               returnStat = performRemoveDevice("[" + name + "]");
            } catch (Exception e) {
               this.doneAdding = true;
               this.frameView.setFrameCursor(0);
               onError(3423, 2, 1, "Failed to process dirty message box : ", e.toString(), null);
            }

            // Worked case: name "r1", community "c1", timeout "5", retries "2" give "[r1]c1,5,2".
            returnStat = performAddDevice(createAnnexQueryString(name,
                                                          community,
                                                          timeout,
                                                          retries));

            // -1 comes only from an exception in performAddDevice, which also leaves
            // currentResponse null.
            if(returnStat==-1) {
               this.frameView.setByMainFrame = true;
               frameView.setStatusText(null);
               statu.start();
               this.addUnreachableAnnex(name, community, timeout, retries);
               // addType picks the report: VERIFY goes to onError, DISCOVER opens box type 0 and
               // ADDANNEX opens box type 2. Any other value, such as OTHERS from
               // loadFromAnnexList, shows nothing, but the unreachable node is still added.
               if (frameView.addType.compareTo("VERIFY") == 0) {
                  this.onError(3413, 2, 1, "Verify Failed to Add RAC", null, null);
               } else if (frameView.addType.compareTo("DISCOVER") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               0);     // The type of the dialog
                  dialog.activateUI();
               } else if (frameView.addType.compareTo("ADDANNEX") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               2);     // The type of the dialog
                  dialog.activateUI();
               }
               try {
                  Thread.sleep(100);
               } catch (InterruptedException ex1) {}

               anim.stop();
               statu.stop();
               this.doneAdding = true;
               frameView.setFrameCursor(0);
               if (idx > 0) {
                  this.addAnnexToTreeView("w", "x", "y", "z");
               }
               return -1;
            }
            // performAddDevice returns 0 even when the backend answers with nothing, so the
            // response itself has to be checked.
            if(currentResponse == null) {
               this.frameView.setByMainFrame = true;
               frameView.setStatusText(null);
               statu.start();
               this.addUnreachableAnnex(name, community, timeout, retries);

               if (frameView.addType.compareTo("VERIFY") == 0) {
                  this.onError(3413, 2, 1, "Verify Failed to Add RAC", null, null);
               } else if (frameView.addType.compareTo("DISCOVER") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               0);     // The type of the dialog
                  dialog.activateUI();
               } else if (frameView.addType.compareTo("ADDANNEX") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               2);     // The type of the dialog
                  dialog.activateUI();
               }
               try {
                  Thread.sleep(100);
               } catch (InterruptedException ex1) {}

               anim.stop();
               statu.stop();
               this.doneAdding = true;
               if (idx > 0) {
                  this.addAnnexToTreeView("w", "x", "y", "z");
               }
               return -1;
            }

            // Status "F" from the backend counts as unreachable in the same way as a missing
            // response.
            if(currentResponse.getReturnStatus().compareTo("F") == 0 ) {
               this.frameView.setByMainFrame = true;
               frameView.setStatusText(null);
               statu.start();
               this.addUnreachableAnnex(name, community, timeout, retries);

               if (frameView.addType.compareTo("VERIFY") == 0) {
                  this.onError(3413, 2, 1, "Verify Failed to Add RAC", null, null);
               } else if (frameView.addType.compareTo("DISCOVER") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               0);     // The type of the dialog
                  dialog.activateUI();
               } else if (frameView.addType.compareTo("ADDANNEX") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               2);     // The type of the dialog
                  dialog.activateUI();
               }
               try {
                  Thread.sleep(100);
               } catch (InterruptedException ex1) {}

               anim.stop();
               statu.stop();
               this.doneAdding = true;
               frameView.setFrameCursor(0);
               if (idx > 0) {
                  this.addAnnexToTreeView("w", "x", "y", "z");
               }
               return -1;
            }
            // Asks the backend for the device description of "[r1]" and places the answer in
            // currentResponse.
            returnStat = performAnnexQuery("[" + name + "]");

            if(returnStat == -1) {
               this.frameView.setByMainFrame = true;
               frameView.setStatusText(null);
               statu.start();
               this.addUnreachableAnnex(name, community, timeout, retries);

               if (frameView.addType.compareTo("VERIFY") == 0) {
                  this.onError(3413, 2, 1, "Verify Failed to Add RAC", null, null);
               } else if (frameView.addType.compareTo("DISCOVER") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               0);     // The type of the dialog
                  dialog.activateUI();
               } else if (frameView.addType.compareTo("ADDANNEX") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               2);     // The type of the dialog
                  dialog.activateUI();
               }
               try {
                  Thread.sleep(100);
               } catch (InterruptedException ex1) {}

               anim.stop();
               statu.stop();
               this.doneAdding = true;
               frameView.setFrameCursor(0);
               if (idx > 0) {
                  this.addAnnexToTreeView("w", "x", "y", "z");
               }
               return -1;
            }
            if(currentResponse == null) {
               this.frameView.setByMainFrame = true;
               frameView.setStatusText(null);
               statu.start();
               this.addUnreachableAnnex(name, community, timeout, retries);

               if (frameView.addType.compareTo("VERIFY") == 0) {
                  this.onError(3413, 2, 1, "Verify Failed to Add RAC", null, null);
               } else if (frameView.addType.compareTo("DISCOVER") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               0);     // The type of the dialog
                  dialog.activateUI();
               } else if (frameView.addType.compareTo("ADDANNEX") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               2);     // The type of the dialog
                  dialog.activateUI();
               }
               try {
                  Thread.sleep(100);
               } catch (InterruptedException ex1) {}

               anim.stop();
               statu.stop();
               this.doneAdding = true;
               frameView.setFrameCursor(0);
               if (idx > 0) {
                  this.addAnnexToTreeView("w", "x", "y", "z");
               }
               return -1;
            }

            if(currentResponse.getReturnStatus().compareTo("F") == 0 ) {
               this.frameView.setByMainFrame = true;
               frameView.setStatusText(null);
               statu.start();
               this.addUnreachableAnnex(name, community, timeout, retries);

               if (frameView.addType.compareTo("VERIFY") == 0) {
                  this.onError(3413, 2, 1, "Verify Failed to Add RAC", null, null);
               } else if (frameView.addType.compareTo("DISCOVER") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               0);     // The type of the dialog
                  dialog.activateUI();
               } else if (frameView.addType.compareTo("ADDANNEX") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               2);     // The type of the dialog
                  dialog.activateUI();
               }
               try {
                  Thread.sleep(100);
               } catch (InterruptedException ex1) {}

               anim.stop();
               statu.stop();
               this.doneAdding = true;
               frameView.setFrameCursor(0);
               if (idx > 0) {
                  this.addAnnexToTreeView("w", "x", "y", "z");
               }
               return -1;
            }
            // The description is a comma-separated value. Field 0 is the label name, 1 the type
            // code, 2 the WAN count, 3 the writable flag "T" or "F", 4 the device address, and 5
            // and 6 the software level. Worked case: "r1,20,2,T,h1,15,1" gives a writable "r1
            // <8000>" node with two WAN nodes. The array has one spare slot that stays null.
            java.util.StringTokenizer stoke=new java.util.StringTokenizer(currentResponse.getValue(), ",");
            int count=stoke.countTokens();
            String strArray[]=new String[count+1];

            for(int i=0; i<count; i++) {
               strArray[i]=stoke.nextToken();
            }

            // Checking again with the reported address catches the same device added under a
            // different host name.
            exList=this.isAnnexPresent(strArray[4]);
            if(exList) {
               this.frameView.setByMainFrame = true;
               frameView.setStatusText(null);
               statu.start();

               MasterAppMsgBox dialog = new MasterAppMsgBox(
                                         frameView,
                                         -1,
                                         "Information",                      // The title
                                         "This RAC already exists in the list.",    // message
                                         0);     // The type of the dialog
               dialog.activateUI();
               anim.stop();
               statu.stop();
               frameView.setFrameCursor(0);
               this.doneAdding = true;
               if (idx > 0) {
                  this.addAnnexToTreeView("w", "x", "y", "z");
               }
               return 0;
            }

            // Only the major level in field 5 is compared. Worked case: 14.9 is refused with -2
            // and 15.0 passes. A non-numeric field throws into the outer catch.
            Integer temp=new Integer(strArray[5]);
            Integer reqSW=new Integer("15");

            if(temp.intValue() < reqSW.intValue()) {
               try {
                  String tstct="[" + name +"]";
                  MasterAppMsgBox dialog2 = new MasterAppMsgBox(
                                               frameView,
                                               -1,
                                               "Information",                      // The title
                                               "Invalid Software Level:"+strArray[5]+"."+strArray[6]+
                                               " Level must be "+"15"+"."+"0"+
                                               " or greater. Failed to add RAC "+ name,    // message
                                               0);     // The type of the dialog
                  dialog2.activateUI();
                  // The device was already registered by the add above, so it is removed again
                  // before -2 is returned.
                  returnStat = performRemoveDevice(tstct);
                  this.frameView.setByMainFrame = true;
                  frameView.setStatusText(null);
                  statu.start();
                  try {
                     Thread.sleep(150);
                  } catch (InterruptedException ex1) {}
                  anim.stop();
                  statu.stop();
                  this.doneAdding = true;
                  frameView.setFrameCursor(0);
                  if (idx > 0) {
                     this.addAnnexToTreeView("w", "x", "y", "z");
                  }
                  return -2;
               } catch (Exception e) {
                  this.frameView.setByMainFrame = true;
                  frameView.setStatusText(null);
                  statu.start();
                  if (frameView.addType.compareTo("VERIFY") == 0) {
                     this.onError(3413, 2, 1, "Verify Failed to Add RAC", null, null);
                  } else if (frameView.addType.compareTo("DISCOVER") == 0) {
                     MasterAppMsgBox dialog2 = new MasterAppMsgBox(
                                                  frameView,
                                                  1,
                                                  "Versalar Config Utility",                      // The title
                                                  "The Agent specified " + name + " could not be reached.",    // message
                                                  0);     // The type of the dialog
                     dialog2.activateUI();
                  } else if (frameView.addType.compareTo("ADDANNEX") == 0) {
                     MasterAppMsgBox dialog2 = new MasterAppMsgBox(
                                                  frameView,
                                                  1,
                                                  "Versalar Config Utility",                      // The title
                                                  "The Agent specified " + name + " could not be reached.",    // message
                                                  2);     // The type of the dialog
                     dialog2.activateUI();
                  }

                  try {
                     Thread.sleep(100);
                  } catch (InterruptedException ex1) {}

                  anim.stop();
                  statu.stop();
                  this.doneAdding = true;
                  frameView.setFrameCursor(0);
                  if (idx > 0) {
                     this.addAnnexToTreeView("w", "x", "y", "z");
                  }
                  return -1;
               }
            }

            // Allowable types: 5399 = 19, 8000 = 20
            if(strArray[1].compareTo("19") == 0) {
               strArray[1]="5399";
            } else if(strArray[1].compareTo("20") == 0) {
               strArray[1]="8000";
            } else if(strArray[1].compareTo("99") == 0) {
               strArray[1]="Not Reached";
            } else {
               String tstct="[" + name +"]";
                try {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                            frameView,
                                            -1,
                                            "Information",                      // The title
                                            "RAC type is not a 5399 or 8000!!!",    // message
                                            0);     // The type of the dialog
                  dialog.activateUI();
                  returnStat = performRemoveDevice(tstct);
               } catch (Exception e) {
                  this.frameView.setByMainFrame = true;
                  frameView.setStatusText(null);
                  statu.start();

                  if (frameView.addType.compareTo("VERIFY") == 0) {
                     this.onError(3413, 2, 1, "Verify Failed to Add RAC", null, null);
                  } else if (frameView.addType.compareTo("DISCOVER") == 0) {
                     MasterAppMsgBox dialog = new MasterAppMsgBox(
                                                  frameView,
                                                  1,
                                                  "Versalar Config Utility",                      // The title
                                                  "The Agent specified " + name + " could not be reached.",    // message
                                                  0);     // The type of the dialog
                     dialog.activateUI();
                  } else if (frameView.addType.compareTo("ADDANNEX") == 0) {
                     MasterAppMsgBox dialog = new MasterAppMsgBox(
                                                  frameView,
                                                  1,
                                                  "Versalar Config Utility",                      // The title
                                                  "The Agent specified " + name + " could not be reached.",    // message
                                                  2);     // The type of the dialog
                     dialog.activateUI();
                  }

                  try {
                     Thread.sleep(100);
                  } catch (InterruptedException ex1) {}

                  anim.stop();
                  statu.stop();
                  this.doneAdding = true;
                  frameView.setFrameCursor(0);
                  if (idx > 0) {
                     this.addAnnexToTreeView("w", "x", "y", "z");
                  }
                  return -1;
               }

               this.frameView.setByMainFrame = true;
               frameView.setStatusText(null);
               statu.start();
               if (frameView.addType.compareTo("VERIFY") == 0) {
                  this.onError(3413, 2, 1, "Verify Failed to Add RAC", null, null);
               } else if (frameView.addType.compareTo("DISCOVER") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               0);     // The type of the dialog
                  dialog.activateUI();
               } else if (frameView.addType.compareTo("ADDANNEX") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               2);     // The type of the dialog
                  dialog.activateUI();
               }

               try {
                  Thread.sleep(100);
               } catch (InterruptedException ex1) {}

               anim.stop();
               statu.stop();
               this.doneAdding = true;
               frameView.setFrameCursor(0);
               if (idx > 0) {
                  this.addAnnexToTreeView("w", "x", "y", "z");
               }
               return -1;
            }

            // Reads the RAC's security protocol into securityType. On failure no node is added,
            // even though the device is already registered.
            returnStat = performAnnexInfoQuery("[" + name + "]");

            if(returnStat == -1) {
               this.frameView.setByMainFrame = true;
               frameView.setStatusText(null);
               statu.start();

               if (frameView.addType.compareTo("VERIFY") == 0) {
                  this.onError(3413, 2, 1, "Verify Failed to Add RAC", null, null);
               } else if (frameView.addType.compareTo("DISCOVER") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               0);     // The type of the dialog
                  dialog.activateUI();
               } else if (frameView.addType.compareTo("ADDANNEX") == 0) {
                  MasterAppMsgBox dialog = new MasterAppMsgBox(
                                               frameView,
                                               1,
                                               "Versalar Config Utility",                      // The title
                                               "The Agent specified " + name + " could not be reached.",    // message
                                               2);     // The type of the dialog
                  dialog.activateUI();
               }

               try {
                  Thread.sleep(100);
               } catch (InterruptedException ex1) {}

               anim.stop();
               statu.stop();
               this.doneAdding = true;
               frameView.setFrameCursor(0);
               if (idx > 0) {
                  this.addAnnexToTreeView("w", "x", "y", "z");
               }
               return -1;
            }

            // The label is "name <type>", for example "r1 <8000>", and all later name parsing
            // splits on its first space.
            JCOutlinerFolderNode node=new JCOutlinerFolderNode(null, 1,
                                                          strArray[0] + " " + "<" + strArray[1] + ">");

            // A "Not Reached" RAC matches neither type, so it keeps the default node style.
            if ((strArray[1]).compareTo("8000") == 0) {
               if ((strArray[3]).compareTo("T") == 0) {
                  node.setStyle(rac8000Style);
               } else {
                  node.setStyle(rac8000ReadStyle);
               }
            } else if ((strArray[1]).compareTo("5399") == 0) {
               if ((strArray[3]).compareTo("T") == 0) {
                  node.setStyle(rac5399Style);
               } else {
                  node.setStyle(rac5399ReadStyle);
               }
            }
            annexTreeRoot.addNode(node);
            this.setFont(currentFont);
            MasterAnnexObject aobject=new MasterAnnexObject();
            aobject.setSecurity(securityType);
            if ((strArray[1]).compareTo("Not Reached") == 0) {
               aobject.setNotReachedStatus(true);
            } else {
               aobject.setNotReachedStatus(false);
            }
            aobject.setAnnexName(strArray[0] + " " + strArray[1]);
            // A WAN count that is not numeric throws into the outer catch, which reports 3403 and
            // returns -1.
            aobject.setWanCount(new Integer(strArray[2]).intValue());
            if ((strArray[3]).compareTo("F") == 0) {
               aobject.setReadOnlyStatus(true);
            } else {
               aobject.setReadOnlyStatus(false);
            }
            aobject.setIPAddress(strArray[4]);
            aobject.setCommunity(community);
            aobject.setTimeout(timeout);
            aobject.setRetries(retries);
            node.setUserData(aobject);
            annexNames.addElement(aobject);
            setNodeState(annexTreeRoot, 1, true);
            setNodeState(annexTreeRoot, 5, true);

            String tempWan="";
            // The first pass checks each WAN's switch_type variable, but only the last WAN's
            // result survives in tempWan. With zero WANs it stays "", so the RAC check below still
            // runs.
            for(int i=1; i<=aobject.getWanCount(); i++) {
               try {
                  tempWan = performGetWanDeviceName("[" +
                                                      name +
                                                      "]" +
                                                      "wan" +
                                                      "[" +
                                                      ((new Integer(i)).toString())+
                                                      "]" +
                                                      "." +
                                                      "switch_type", 1);

               } catch (Exception e) {
                  this.doneAdding = true;
                  this.frameView.setByMainFrame = true;
                  frameView.setStatusText(null);
                  statu.start();

                  try {
                    Thread.sleep(250);
                  } catch (InterruptedException ex1) { }
                  frameView.setFrameCursor(0);
                  statu.stop();
                  onError(3424, 2, 1, "Failed to add Wan nodes to RAC node: ", e.toString(), null);
               }
            }
            // Result type 2 checks the RAC as a whole. If it returns null, the RAC node stays, no
            // WAN nodes are built and the method returns 0.
            if(tempWan!=null) {
               try {
                  tempWan = performGetWanDeviceName("[" +
                                                      name +
                                                      "]",
                                                      2);

               } catch (Exception e) {
                  this.doneAdding = true;
                  this.frameView.setFrameCursor(0);
                  onError(3424, 2, 1, "Failed to add Wan nodes to RAC node: ", e.toString(), null);
               }
               if(tempWan == null) {
                  anim.stop();
                  this.frameView.setByMainFrame = true;
                  frameView.setStatusText(null);
                  statu.start();
                  try {
                    Thread.sleep(250);
                  } catch (InterruptedException ex1) {}
                  this.doneAdding = true;
                  frameView.setFrameCursor(0);
                  statu.stop();
                  if (idx > 0) {
                     this.addAnnexToTreeView("w", "x", "y", "z");
                  }
                  return 0;
               }
               // The second pass fetches each WAN's device name and builds "WAN1 <device>" style
               // leaves. Each leaf's object stores the module number that performChangeOps uses to
               // build queries.
               for(int i=1; i<=aobject.getWanCount(); i++) {
                  try {
                     tempWan = performGetWanDeviceName("[" +
                                                         name +
                                                         "]" +
                                                         "wan" +
                                                         "[" +
                                                         ((new Integer(i)).toString())+
                                                         "]" +
                                                         "." +
                                                         "switch_type", 3);
                     JCOutlinerNode wanNode=new JCOutlinerNode(
                                                       "WAN" + ((new Integer(i)).toString())+ " " + "<" + tempWan + ">");


                     MasterAnnexObject wanObject=new MasterAnnexObject();

                     if ((strArray[1]).compareTo("Not Reached") == 0) {
                        wanObject.setNotReachedStatus(true);
                     } else {
                        wanObject.setNotReachedStatus(false);
                     }

                     wanObject.setCommunity(community);
                     wanObject.setTimeout(timeout);
                     wanObject.setRetries(retries);

                     wanObject.setAnnexName((new Integer(i)).toString()) ;
                     wanNode.setUserData(wanObject);
                     wanNode.setStyle(racWanStyle);
                     node.addNode(wanNode);

                     // After every WAN is added, the frame's menu and toolbar are refreshed with
                     // the current selection type and count.
                     int selType=0;
                     if(this.isSelectionTypeAnnex()) {
                        selType=1;
                     }

                     if(this.isSelectionTypeWan()) {
                        selType=2;
                     }
                     Object []tempNodes=this.getSelectedNodes();
                     frameView.setMenuToolbarCondition(selType, tempNodes == null ? 0: tempNodes.length, true);

                  } catch (Exception e) {
                     this.doneAdding = true;
                     this.frameView.setByMainFrame = true;
                     frameView.setStatusText(null);
                     statu.start();
                     try {
                        Thread.sleep(250);
                     } catch (InterruptedException ex1) { }
                     frameView.setFrameCursor(0);
                     statu.stop();
                     onError(3424, 2, 1, "Failed to add Wan nodes to RAC node: ", e.toString(), null);
                  }
               }
            }
            this.setFont(currentFont);
            this.repaint();
        } catch (Exception e) {
           this.onError(3403, 2, 0, "Failed to Add RAC to RAC Tree View: ", e.toString(), null);
           anim.stop();
           this.frameView.setByMainFrame = true;
           frameView.setStatusText(null);
           statu.start();
           if (frameView.addType.compareTo("VERIFY") == 0) {
              this.onError(3413, 2, 1, "Verify Failed to Add RAC", null, null);
           } else if (frameView.addType.compareTo("DISCOVER") == 0) {
              MasterAppMsgBox dialog = new MasterAppMsgBox(
                                           frameView,
                                           1,
                                           "Versalar Config Utility",                      // The title
                                           "The Agent specified " + name + " could not be reached.",    // message
                                           0);     // The type of the dialog
              dialog.activateUI();
           } else if (frameView.addType.compareTo("ADDANNEX") == 0) {
              MasterAppMsgBox dialog = new MasterAppMsgBox(
                                           frameView,
                                           1,
                                           "Versalar Config Utility",                      // The title
                                           "The Agent specified " + name + " could not be reached.",    // message
                                           2);     // The type of the dialog
              dialog.activateUI();
           }

           try {
              Thread.sleep(100);
           } catch (InterruptedException ex1) {}

           anim.stop();
           statu.stop();
           this.doneAdding = true;
           frameView.setFrameCursor(0);
           if (idx > 0) {
              this.addAnnexToTreeView("w", "x", "y", "z");
           }
           return -1;
        }


        // On success the status text is cleared, a short pause follows, the root folder is
        // refreshed and the next pending request is started.
        anim.stop();
        this.frameView.setByMainFrame = false;
        statu.start();
        statu.setStatusText(null);


        try {
           Thread.sleep(250);
        } catch (InterruptedException ex1) { }

        this.folderChanged(annexTreeRoot);
        statu.stop();
        this.frameView.setFrameCursor(0);
        this.doneAdding = true;
        if (idx > 0) {
           this.addAnnexToTreeView("w", "x", "y", "z");
        }
        return 0;
     }

     /**
      * Loads a RAC list file and queues one add per line. The visible tab view is disabled
      * meanwhile, and under browser type 1 the Netscape file privilege is requested first. It
      * returns false only when no file is chosen. A missing file, or a read error reported through
      * onError, still returns true.
      */
     public boolean loadFromAnnexList() {
         String   tempFileName;

         File nativeFile           =null;
         RandomAccessFile rafile   =null;

         MasterAnnexTabView   tview=null;
         MasterWanTabView     wtview=null;
         MasterMainFrameStatusBarView statu=(MasterMainFrameStatusBarView)frameView.getStatusBarView();
         if(frameView.tabViewUp && frameView.currentTabView == 1) {
              tview=frameView.getAnnexTabObject();
              tview.inProcess = true;
              tview.disableCurrentAnnexView();
         }

         if(frameView.tabViewUp && frameView.currentTabView == 2) {
              wtview=frameView.getWanTabObject();
              wtview.disableCurrentWanView();
         }

         // Ok now open up load dialog box
         tempFileName=(String)doAnnexListFileDialog("Load RAC List", FileDialog.LOAD);
         if(tempFileName == null || tempFileName.length() ==0) {

            if(tview != null) {
                 tview.inProcess = false;
                 tview.enableCurrentAnnexView();
            }
            if(wtview != null) {
              wtview.enableCurrentWanView();
            }

            return false;
         }
         if(frameView.getBrowserType()==1) {
            try {
               PrivilegeManager.enablePrivilege("UniversalFileAccess");
            } catch(ForbiddenTargetException e) {
                this.onError(3425, 2, 1, "Failed to enable Netscape File Access Priviliges: ", e.toString(), null);
            }
         }
         try {
            nativeFile=new File(tempFileName);
            if(nativeFile.exists()) {
               rafile=new RandomAccessFile(nativeFile, "r");
               String tmp="";
               this.setEnableSelection(false);
               frameView.allowToolbarProcess=false;
               frameView.allowMenuProcess=false;
               while((tmp=rafile.readLine()) != null) {
                  java.util.StringTokenizer stoke = new java.util.StringTokenizer(tmp, ",");
                  // Lines with fewer than four comma fields are skipped. For example "r1,c1,5" is
                  // ignored, and "r1,c1,5,2,x" uses only its first four fields.
                  if(stoke.countTokens() < 4) {
                     continue;
                  }

                  String host=stoke.nextToken();
                  String strCommunity=stoke.nextToken();
                  String strTimeout=stoke.nextToken();
                  String strRetries=stoke.nextToken();
                  frameView.setByMainFrame = true;
                  statu.start();
                  statu.setStatusText("Adding RAC List PLEASE WAIT...");
                  // addType OTHERS keeps the per-line unreachable message boxes off, so a long
                  // list is not interrupted.
                  frameView.addType = "OTHERS";
                  // The first line starts an add. Lines read while that add is still running are
                  // pushed onto the pending arrays, which run last in first out, so lines A, B and
                  // C may be added as A, C, B.
                  this.addAnnexToTreeView(host,
                                          strCommunity,
                                          strTimeout,
                                          strRetries);
                  frameView.setByMainFrame = true;
                  frameView.setStatusText(null);
                  statu.start();
               }

               // The method returns while queued adds may still be running on their Timer
               // callbacks.
               rafile.close();
               this.displayFetchMsg=true;

               frameView.setFrameCursor(0);
            }
         } catch (Exception e) {
          frameView.setFrameCursor(0);
          if(rafile != null) {
             try {
                rafile.close();
             } catch (Exception ce) {}
          }
          this.onError(3426, 2, 1, "Failed to Load RAC List from disk: ", e.toString(), null);
         }

         frameView.allowToolbarProcess=true;
         frameView.allowMenuProcess=true;

         if(tview != null) {
                 tview.inProcess = false;
                 tview.enableCurrentAnnexView();
         }
         if(wtview != null) {
              wtview.enableCurrentWanView();
         }
         this.setEnableSelection(true);

         return true;
     }

     /**
      * Returns the directory plus file name chosen in an AWT FileDialog, or "" when nothing is
      * chosen. On cancel FileDialog yields null, so the length call throws into the catch. onError
      * with a null first string reports nothing, and "" is returned.
      */
     private String doAnnexListFileDialog(String dialogName, int mode) {
         String returnValue="";
         try {
            String tempFileName="";
            String tempDir="";

            FileDialog fd      =new FileDialog(frameView, dialogName, mode);

            fd.setVisible(true);
            tempFileName=fd.getFile();
            tempDir     =fd.getDirectory();

            if (tempDir.length() == 0 || tempFileName.length() == 0 ) {
               return returnValue;
            } else {
               returnValue=tempDir+tempFileName;
            }

         } catch (Exception e) {
            this.onError(3426, 2, 1, null, null, null);
         }
         return returnValue;
     }

     /**
      * Writes one line per entry of annexNames. It returns false only when no file name is chosen,
      * and true after the write whether or not the write succeeded.
      */
     public boolean saveAnnexList() {
         MasterMainFrameStatusBarView statu=(MasterMainFrameStatusBarView)frameView.getStatusBarView();
         String tempFileName="";

         tempFileName=(String)this.doAnnexListFileDialog("Save RAC List", FileDialog.SAVE);

         if(tempFileName==null || tempFileName.length() == 0) {
            return false;
         }
         if(frameView.getBrowserType()==1) {
            try {
               PrivilegeManager.enablePrivilege("UniversalFileAccess");
            } catch(ForbiddenTargetException e) {
               this.onError(3425, 2, 1, "Failed to enable Netscape File Access Priviliges: ", e.toString(), null);
            }
         }

         RandomAccessFile rafile=null;
         try {
            File nativeFile=new File (tempFileName);
            // The old file is deleted first because RandomAccessFile in "rw" mode does not
            // truncate, and a shorter list would otherwise leave old bytes at the end.
            if(nativeFile.exists()) {
               nativeFile.delete();
            }
            nativeFile=new File(tempFileName);
            rafile=new RandomAccessFile(nativeFile, "rw");
            String tmp=null;

            MasterAnnexObject aobject=null;
            // While the save runs, addAnnexToTreeView drops new requests.
            displayFetchMsg=false;
            this.frameView.setByMainFrame = true;
            statu.start();
            frameView.setStatusText("Saving RAC List PLEASE WAIT...");
            try {
               Thread.sleep(500);
            } catch (InterruptedException ex1) {}

            for(int i=0; i<annexNames.size(); i++) {
               aobject=(MasterAnnexObject)annexNames.elementAt(i);

               String aname=aobject.getAnnexName();
               // Unreachable entries are stored as "host Not Reached", so they are saved with
               // their host name as well.
               aname=aname.substring(0, aname.indexOf(" "));

               // Each line has the "host,community,timeout,retries" form that loadFromAnnexList
               // reads back.
               tmp=aname +
                        "," +
                        aobject.getCommunity() +
                        "," +
                        aobject.getTimeout() +
                        "," +
                        aobject.getRetries();

               // writeBytes keeps only the low byte of each character, so the file is plain
               // single-byte text.
               rafile.writeBytes(tmp+"\n");
            }
            displayFetchMsg=true;
            this.frameView.setByMainFrame = true;
            statu.start();
            frameView.setStatusText("RAC List Saved");
            frameView.suspendFlag=true;
            try {
               Thread.sleep(500);
            } catch (InterruptedException ex1) {}
            rafile.close();
         } catch (Exception e) {
            statu.stop();
            displayFetchMsg=true;
            if(rafile != null) {
               try {
                  rafile.close();
               } catch (Exception ce) {}
            }
            this.onError(3427, 2, 1, "Failed to Save RAC List to disk: ", e.toString(), null);
         }
         try {
            Thread.sleep(500);
         } catch (InterruptedException ex1) {}

         this.frameView.setByMainFrame = true;
         frameView.setStatusText(null);
         statu.start();
         return true;
     }
     /**
      * Removes the selected RACs from the tree, from annexNames and from the backend. It returns 0
      * without change when the dirty-page dialog restored the selection, when the selection is not
      * of RAC type or when it is empty. It returns -1 after an exception, including a null
      * selection.
      */
     public int removeAnnexFromTreeView() {
         try {
            if(this.checkDirtyState()) {
               return 0;
            }
            if(!this.isSelectionTypeAnnex()) {
               return 0;
            }

            JCOutlinerNode annexNodeArray[]=null;
            JCOutlinerNode snode=null;

            annexNodeArray=this.getSelectedNodes();
            
            if(annexNodeArray.length == 0) {
               return 0;
            }
               
            String stemp2=null, stemp=null;
            for(int i=0; i<annexNodeArray.length; i++) {
               	snode=annexNodeArray[i];
               	stemp2=(String)snode.getLabelString();
               	stemp=stemp2;
               	// Worked case: label "r1 <8000>" gives the backend query "[r1]" and the list key
               	// "r1".
               	stemp="[" + stemp.substring(0, stemp.indexOf(" ")) + "]";
               	this.removeAnnexFromVector(stemp2.substring(0, stemp2.indexOf(" ")));
               	performRemoveDevice(stemp);
               	annexTreeRoot.removeChild(annexNodeArray[i]);
            }
            this.folderChanged(annexTreeRoot);
            this.deselectNode(annexTreeRoot);
            // After removal the selection state is worked out again, so the menus match what is
            // left.
            this.setNodeState(annexTreeRoot, 1, false);
            this.setNodeState(annexTreeRoot, 5, false);
               
            java.util.Vector rootVector=this.annexTreeRoot.getChildren();
            int []selectedIndexes=getSelectedIndexes();
            int numberSelected=0;
            if(selectedIndexes != null) {
               numberSelected=selectedIndexes.length;
            }
            if(numberSelected == 0) {
               currentSelectType=0;
            }
            if(rootVector.size() == 0) {
               currentSelectType=0;
               numberSelected=0;
            }

            // A single selected index 0 is the root row and counts as no selection.
            if(selectedIndexes != null && numberSelected == 1) {
               if(selectedIndexes[0] == 0) {
                  currentSelectType=0;
                  frameView.viewTreeSideOnly(true);
                  frameView.setMenuToolbarCondition(currentSelectType, numberSelected, annexNames.size() > 0 ? true: false);
               }
            }

            if(numberSelected==0)  {
               currentSelectType=0;
               frameView.viewTreeSideOnly(true);
               frameView.setMenuToolbarCondition(currentSelectType, numberSelected, annexNames.size() > 0 ? true: false);
            }
        } catch (Exception e) {
          this.onError(3404, 2, 1, "Failed to Remove RACS from Tree View: ", e.toString(), null);
          return -1;
        }
        return 0;
     }

     /**
      * Applies state 5 with false to every visible folder, including the root. It returns -1 after
      * reporting a failure.
      */
     public int expandAllAnnexes() {
         JCOutlinerNode snode=null;

         try {
            snode=new JCOutlinerNode("");
            java.util.Vector rootVector=this.getVisibleNodes();
            for(int i=0; i<rootVector.size(); i++) {
               snode=(JCOutlinerNode)rootVector.elementAt(i);
               if(snode instanceof JCOutlinerFolderNode) {
                  this.setNodeState(snode, 5, false);
               }
            }
        } catch (Exception e) {this.onError(3405, 2, 1, "Failed to Expand RACS : ", e.toString(), null);
          return -1;
        }
        return 0;
     }

     /**
      * Applies state 1 with false to every visible folder except the root, so the RAC list itself
      * stays visible.
      */
     public int colapseAllAnnexes() {
         JCOutlinerNode snode=null, rootNode=null;

         try {
            snode=new JCOutlinerNode("");
            java.util.Vector rootVector=this.getVisibleNodes();
            rootNode=this.getRootNode();
            for(int i=0; i<rootVector.size(); i++) {
               snode=(JCOutlinerNode)rootVector.elementAt(i);
               if(snode instanceof JCOutlinerFolderNode) {
                  if(snode != rootNode) {
                     this.setNodeState(snode, 1, false);
                  }
               }
            }
        } catch (Exception e) {
          this.onError(3406, 2, 1, "Failed to Collapse RACS : ", e.toString(), null);
          return -1;
        }
        return 0;
     }

     /**
      * Rewrites each selected WAN label with the new switch type, for example "WAN2 <old>" becomes
      * "WAN2 <t>". It returns -1 unless the selection is of WAN type.
      */
     public int onWanSwitchTypeChanged(String switchType) {
      try {
          if(this.currentSelectType!=2) {
             return -1;
           }

           JCOutlinerNode node=null;
           Object []nodes;
           // While switchChangeFlag is raised during a WAN apply, the saved snapshot is used and
           // nodes are not reselected.
           if(this.switchChangeFlag == false) {
              nodes=this.getSelectedNodes();
           } else {
              nodes=this.currentSelections;
           }
           String wan="";

           for (int i=0; i<nodes.length; i++) {
              node=(JCOutlinerNode)nodes[i];

              wan=(String)node.getLabelString();
              wan=wan.substring(0, wan.indexOf(" "));

              node.setLabel(wan + " " + "<" + switchType + ">");

              if(this.switchChangeFlag == false) {
                 this.reselectNodes(node);
              }
          }
         return 0;
      } catch (Exception e) {
          this.onError(3407, 2, 0, "Failed Change Switch Type of Selected WAN : ", e.toString(), null);
          return -1;
      }
     }

     /**
      * Queries the backend again for the device name of every selected WAN and relabels it,
      * writing "unknown" when the WAN or RAC check fails.
      */
     public void onWanSwitchTypeRefreshed() {
            JCOutlinerNode []nodes=(JCOutlinerNode[])this.getSelectedNodes();

            String tempw="";
            String wan="";
            char   annex;

            if(this.isSelectionTypeWan()) {
               for (int i=0; i<nodes.length; i++) {
                  try {
                     // The module number is the fourth label character, for example '2' from "WAN2
                     // <x>", so only single-digit module numbers are read correctly.
                     annex=(char)(((String)nodes[i].getLabel()).charAt(3));

                     wan=(String)((JCOutlinerNode)nodes[i].getParent()).getLabel();
                     // The parent label "r1 <8000>" gives the RAC name "r1".
                     wan=wan.substring(0, wan.indexOf("<")-1);
                  } catch (ArrayIndexOutOfBoundsException ae) {
                     return;
                  }
                  try {
                     tempw = performGetWanDeviceName("[" +
                                                      wan +
                                                      "]" +
                                                      "wan" +
                                                      "[" +
                                                      annex +
                                                      "]" +
                                                      "." +
                                                      "switch_type", 1);

                  } catch (Exception e) {
                     this.onError(3424, 2, 1, "Failed to add Wan nodes to RAC node: ", e.toString(), null);
                  }
                  if(tempw != null) {
                     try {
                       tempw = performGetWanDeviceName("[" +
                                                         wan +
                                                         "]",
                                                         2);
                     } catch (Exception e) {
                        this.onError(3424, 2, 1, "Failed to add Wan nodes to RAC node: ", e.toString(), null);
                     }
                  }

                  if(tempw == null) {
                     ((JCOutlinerNode)nodes[i]).setLabel("WAN" + annex + " " + "<" + "unknown" + ">");
                  } else {
                     try {
                         tempw = performGetWanDeviceName("[" +
                                                         wan +
                                                         "]" +
                                                         "wan" +
                                                         "[" +
                                                         annex +
                                                         "]" +
                                                         "." +
                                                         "switch_type", 3);
                      } catch (Exception e) {
                          this.onError(3424, 2, 1, "Failed to add Wan nodes to RAC node: ", e.toString(), null);
                      }

                      if(tempw != null) {
                         ((JCOutlinerNode)nodes[i]).setLabel("WAN" + annex + " " + "<" + tempw + ">");
                      } else {
                         ((JCOutlinerNode)nodes[i]).setLabel("WAN" + annex + " " + "<" + "unknown" + ">");
                      }
                  }
               }
            }
     }

     // varType 1 checks the wan variable, 2 checks the RAC (showing its error list on failure),
     // 3 returns the wan device name
     private String performGetWanDeviceName(String queryStringTmp, int varType) {
     try {
         frameView.setFrameCursor(3);
         EnumMasterQuery singleQuery= new EnumMasterQuery();

         if(varType==1) {
            singleQuery.setQueryString(queryStringTmp);
            singleQuery.setOperCode("3");
            singleQuery.setAppend("F");
            singleQuery.setForcedStale("F");
            singleQuery.setValue(0);

            currentResponse=frameView.getMasterSerializerObject().performQuery(singleQuery);

            if(currentResponse==null) {
               this.frameView.setFrameCursor(0);
               return null;
            }
            if(currentResponse.getReturnStatus().compareTo("F")==0) {
               this.frameView.setFrameCursor(0);
               return null;
            }
         } else {
            // trim off wan module number for device string
            String tmp=queryStringTmp.substring(0, queryStringTmp.indexOf("]"));

            tmp=tmp + "]";
            MasterSerializer serialObject=(MasterSerializer)frameView.getMasterSerializerObject();

            if(varType==2) {
               singleQuery.setQueryString(tmp);
               singleQuery.setOperCode("8");
               singleQuery.setAppend("F");
               singleQuery.setForcedStale("F");
               singleQuery.setValue(0);

               currentResponse=serialObject.performQuery(singleQuery);

               if(currentResponse==null) {
                  this.frameView.setFrameCursor(0);
                  return null;
               }
               if(currentResponse.getReturnStatus().compareTo("F")==0) {
                  Vector tempVector=new Vector();
                  this.frameView.setFrameCursor(0);

                  try {

                     // The selection queries are saved, replaced by the single RAC and restored
                     // afterwards, so that doGetErrlist runs against that RAC alone while the
                     // frame gets the user's selection back.
                     tempVector=(Vector)this.masterQueryObjects.clone();
                     this.masterQueryObjects.removeAllElements();
                     this.masterQueryObjects.addElement(tmp);
                     this.frameView.setMasterQueryObjects();
                     MasterQueryMethods queryObject2=new MasterQueryMethods();
                     queryObject2.setParentFrame(frameView);
                     currentResponse=queryObject2.doGetErrlist();

                     MasterErrListMsg listMsg=new MasterErrListMsg(
                                                   this.frameView,
                                                   currentResponse.getValue());

                     listMsg.activateUI();

                     this.masterQueryObjects.removeAllElements();
                     this.masterQueryObjects = (Vector)tempVector.clone();
                     this.frameView.setMasterQueryObjects();
                     return null;
                  } catch (Exception e) {
                     System.out.println("Exception caught while cloning masterQueryObjects & doGetErrlist()");
                     this.masterQueryObjects = (Vector)tempVector.clone();
                     this.frameView.setMasterQueryObjects();
                     return null;
                  }
               }
            }

            if(varType==3) {
                singleQuery.setQueryString(queryStringTmp);
                singleQuery.setOperCode("1");
                singleQuery.setAppend("F");
                singleQuery.setForcedStale("F");
                singleQuery.setValue(0);
                currentResponse=serialObject.performQuery(singleQuery);

                if(currentResponse==null) {
                   this.frameView.setFrameCursor(0);
                   return null;
                 }
                 if(currentResponse.getReturnStatus().compareTo("F")==0) {
                   this.frameView.setFrameCursor(0);
                   return null;
                 }
                 tmp=currentResponse.getValue();

                 // The reply is a module type number. A value of 1 picks the first entry of
                 // wanDevices, and a value of 0 or less throws into the catch and yields null.
                 int val=new Integer(tmp).intValue();
                 this.frameView.setFrameCursor(0);
                 return wanDevices[val - 1];
                }
        }
     } catch (Exception e) {
         this.onError(3408, 2, 1, "Failed to Get Wan Device : ", e.toString(), null);
        this.frameView.setFrameCursor(0);
        return null;
     }
        this.frameView.setFrameCursor(0);
        // performAddAnnexToTreeView and onWanSwitchTypeRefreshed test only for null, so "ok"
        // serves as the success value for types 1 and 2.
        return "ok";
     }

     /**
      * Removes the first entry whose host part, the text before the first space of its stored
      * name, equals aname. It returns false when nothing matches.
      */
     private boolean removeAnnexFromVector(String aname) {
        try {
           MasterAnnexObject aobject=null;

           int positionFound=-1, i=0;

           for( ; i<annexNames.size(); i++) {
              aobject=(MasterAnnexObject)annexNames.elementAt(i);
              if (aobject.getAnnexName().substring(0, aobject.getAnnexName().indexOf(" ")).compareTo(aname) == 0) {
                 positionFound=i;
                 break;
              }
           }
           if(positionFound < 0) {
             return false;
           }

           // The loop broke at the match, so i equals positionFound here.
           annexNames.removeElementAt(i);
           annexNames.trimToSize();
           return true;
        } catch (Exception e) {
          this.onError(3428, 2, 1, "Failed to Remove annex names from vector : ", e.toString(), null);
          return true;
        }
     }

     /**
      * Compares against each entry's stored address, not its name.
      */
     private boolean isAnnexPresent(String checkName) {
        int count  =annexNames.size();
        String    tempString=null;
        MasterAnnexObject aobject=null;

        for (int i=0; i<count; i++) {
           aobject   =(MasterAnnexObject)annexNames.elementAt(i);

           tempString=aobject.getIPAddress();
           if(tempString.compareTo(checkName)==0) {
              return true;
           }
        }
        return false;
     }

     /**
      * Sends the add request built by createAnnexQueryString. It returns -1 only on an exception.
      * A reply with status "F" still returns 0, so callers must inspect currentResponse.
      */
     private int performAddDevice(String queryStringTmp) {
        try {
            this.frameView.setFrameCursor(3);
            CstringMasterQuery singleQuery= new CstringMasterQuery();
            singleQuery.setQueryString(queryStringTmp);
            singleQuery.setOperCode("5");
            singleQuery.setAppend("F");
            singleQuery.setForcedStale("F");
            singleQuery.setValue(" "); // Fake value just used as a place holder

            currentResponse=(CstringSlaveResponse)frameView.getMasterSerializerObject().performQuery(singleQuery);
        } catch (Exception e) {
             currentResponse=null;
             this.onError(3409, 2, 1, "Failed to Add RAC in backend : ", e.toString(), null);
             this.frameView.setFrameCursor(0);
             return -1;
        }
        this.frameView.setFrameCursor(0);
        return 0;
     }

     /**
      * Same pattern as performAddDevice with a different operation code. Callers pass "[host]".
      */
     private int performRemoveDevice(String queryStringTmp) {
        try {
            this.frameView.setFrameCursor(3);
            CstringMasterQuery singleQuery= new CstringMasterQuery();
            singleQuery.setQueryString(queryStringTmp);
            singleQuery.setOperCode("6");
            singleQuery.setAppend("F");
            singleQuery.setForcedStale("F");
            singleQuery.setValue(" "); // Fake value just used as a place holder

            currentResponse=(CstringSlaveResponse)frameView.getMasterSerializerObject().performQuery(singleQuery);
        } catch (Exception e) {
             currentResponse=null;
             onError(3404, 2, 0, "Failed to Remove RAC in backend : ", e.toString(), null);
             this.frameView.setFrameCursor(0);
             return -1;
        }
        this.frameView.setFrameCursor(0);
        return 0;
    }

    /**
     * Requests the device description that performAddAnnexToTreeView parses from currentResponse.
     * It returns -1 only on an exception.
     */
    private int performAnnexQuery(String queryStringTmp) {
       try {
           this.frameView.setFrameCursor(3);
           CstringMasterQuery singleQuery= new CstringMasterQuery();

           singleQuery.setQueryString(queryStringTmp);
           singleQuery.setOperCode("11");
           singleQuery.setAppend("F");
           singleQuery.setForcedStale("F");
           singleQuery.setValue(" "); // Fake value just used as a place holder

           currentResponse=(CstringSlaveResponse)frameView.getMasterSerializerObject().performQuery(singleQuery);
        } catch (Exception e) {
            currentResponse=null;
            onError(3410, 2, 0, "Failed to Get RAC in backend : ", e.toString(), null);
            this.frameView.setFrameCursor(0);
            return -1;
        }
        this.frameView.setFrameCursor(0);
        return 0;
    }

    /**
     * Reads the RAC's security_protocol into securityType. The shared query list is replaced by
     * the single RAC for the three MasterQueryMethods calls (stale, refresh, read) and restored on
     * every exit. A null response throws into the catch, which returns -1.
     */
    private int performAnnexInfoQuery(String queryStringTmp) {
      MasterQueryMethods  queryObject = null;
       Vector tempVector=new Vector();
       try {
            this.frameView.setFrameCursor(3);

            tempVector=(Vector)this.masterQueryObjects.clone();
            this.masterQueryObjects.removeAllElements();
            this.masterQueryObjects.addElement(queryStringTmp);
            this.frameView.setMasterQueryObjects();
            queryObject = new MasterQueryMethods();
            queryObject.setParentFrame(frameView);

            CstringSlaveResponse response=queryObject.doMakeVariableStale("security_protocol",
                                                            4,
                                                            "F");
            if(response.getReturnStatus().compareTo("F") == 0) {
               this.frameView.setFrameCursor(0);
               this.masterQueryObjects=(Vector)tempVector.clone();
               this.frameView.setMasterQueryObjects();
               return -1;
            }

            response=queryObject.doViewRefresh();
            if(response.getReturnStatus().compareTo("F") == 0) {
               this.frameView.setFrameCursor(0);
               this.masterQueryObjects.removeAllElements();
               this.masterQueryObjects=(Vector)tempVector.clone();
               this.frameView.setMasterQueryObjects();
               return -1;
            }

            // securityType is reset first, so a read that does not return "T", or a value other
            // than "1" or "2", leaves it at 0.
            this.securityType=0;
            response=queryObject.doGetVariable("security_protocol", 4);
            if(response.getReturnStatus().compareTo("T") == 0) {
               if(response.getValue().compareTo("1") == 0) {
                  this.securityType=1;
               }
               if(response.getValue().compareTo("2") == 0) {
                  this.securityType=2;
               }
            }
       } catch (Exception e) {
           currentResponse=null;
           onError(3410, 2, 0, "Failed to Get RAC in backend : ", e.toString(), null);
           this.frameView.setFrameCursor(0);
           this.masterQueryObjects.removeAllElements();
           this.masterQueryObjects=(Vector)tempVector.clone();
           this.frameView.setMasterQueryObjects();
           
           return -1;
       }
       this.masterQueryObjects.removeAllElements();
       this.masterQueryObjects=(Vector)tempVector.clone();
       this.frameView.setMasterQueryObjects();
       this.frameView.setFrameCursor(0);
       return 0;
   }

   /**
    * No separator comes between the bracketed name and the community: "r1", "c1", "5", "2" give
    * "[r1]c1,5,2".
    */
   private String createAnnexQueryString(String annex, String strCommunity, String strTimeout, String strRetries) {
      String stmp=null;
         return stmp="[" + annex +"]" + strCommunity+
                                         "," + strTimeout +
                                         "," + strRetries;
   }

     /**
      * Builds one message and passes it to MasterErrorReport. A null first string reports nothing.
      * If the second is null, only the first string is used, and if only the third is null, the
      * result is "first second". With all three present, they are joined by single spaces.
      */
     private void onError(int errorNo, int errorType, int statusVarable, String firstString, String secondString, String thirdString) {
        String stmp=null;
        try {
           if(firstString == null || secondString==null || thirdString==null) {
              if(firstString == null || secondString==null) {
                 if(firstString == null) {
                    return;
                 }
                 stmp=firstString;
              } else {
                 stmp=firstString + " " + secondString;
              }
           } else {
              stmp=firstString +
                   " " +
                   secondString +
                   " " +
                   thirdString;
           }

           MasterErrorReport.reportErrorStatus(errorNo, errorType, statusVarable, stmp);
        } catch (Exception e) {
           // A failure while reporting is reported once under 3017, and the check stops a failing
           // 3017 report from calling itself again.
           if (errorNo != 3017)
           this.onError(3017, 2, 1, "Error occurred in reporting error: ", e.toString(), null);
        }
     }
     /**
      * Returns a copy twice as long. The new upper half is null until slots are filled.
      */
     private String[] growArray(String[] src) {
        String[] dst=new String[src.length * 2];
        System.arraycopy(src, 0, dst, 0, src.length);
        return dst;
     }

     private void onHelp(int helpID) {
        try {
           MasterAppHelp help=new MasterAppHelp();
           help.doHelp(helpID);
        } catch (Exception e) {
           this.onError(3016, 2, 1, "Error occurred in onHelp of AnnexTreeView: ", e.toString(), null);
        }
     }
}
