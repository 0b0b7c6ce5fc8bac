package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.AppCommon.MasterAnimator;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.util.Timed;
import Nortaren.ra.master.common.widget.JCTabManager;
import Nortaren.ra.master.common.widget.JCTabManagerEvent;

import java.awt.Font;

/**
 * the <code>MasterWanTabView<code> is a class which contains the multiple
 * User Interface Pages for the WAN Tab option on the Right Side of the MainFrame.
 *
 */

public class MasterWanTabView extends JCTabManager implements Timed,
                                                MasterConstants{

	/**
	 * Parent Frame pointer of the class
	 */
	private MasterMainFrameView parentFrame;


	/**
	 * wanInterfacePageView stores the reference of the WAN Interface Tab
	 * Page View object
	 */
	private WanInterfaceTabPageView wanInterfacePageView;

	/**
	 * Flag to check if the refresh operation has been performed by the user
	 * or not.
	 */
	private  boolean refreshOperation = false;

	/**
	 * Flag to check if the tab pages have already been instantiated
	 * or not.
	 */
	private  boolean tabPageUp = false;

	/**
	 * Variable to check if the wakeup is in process
	 */
	private boolean wakeupInProcess = false;

	/**
	 * localTimer object is used to defer the update of the selected
	 * tab page until wakeUp is called
	 */
	Nortaren.ra.master.common.util.Timer localTimer;

	/**
	 * Index of the tab chosen in setCurrentWanTab, read later by wakeUp to pick the page to load;
	 * only 0 is handled.
	 */
	int currentInit;

	/**
	 *Constructor for initializing the variables
	 */
	public MasterWanTabView(MasterMainFrameView parentFrame) {

		super();
		this.parentFrame = parentFrame;

		this.setFont(new Font("Dialog", Font.PLAIN, 11));
		this.setTabResize(false);
		this.setTabColorPolicy(1);

	}


	/**
	 * Finalize method to free the resources
	 */
	public void finalize() {
	}

	/**
	 * Method to instantiate the WAN tab view pages. This method has to
	 * be called once per session and should happen on the first time.
	 */
	public void setWanTabView() {


		//Instantiate the wan tab page object
		wanInterfacePageView = new WanInterfaceTabPageView(parentFrame);

		//Add the Wan Interface tab page object to the panel
		addPage("WAN Interface ", wanInterfacePageView);
	}

	/**
	 * setCurrentWanTab reads this flag and does not clear it, so it stays in force until set
	 * again.
	 */
	public void setRefreshFlag(boolean refreshOperation) {

		this.refreshOperation = refreshOperation;
	}

	/**
		Method should be overriden to perform any
		cleanups or Canceling any operation etc.
	*/
	public void onClose() {
	}//end of onClose()


	/**
		Callback for the tab change events of the JCTabManager.
	*/
	public  void onTabChangeEvent(JCTabManagerEvent evt, int id) {

		switch (id) {

			case 0:
		}// end of switch

	}

	/**
	 * Timed callback fired by localTimer, which setCurrentWanTab starts. That call must come first
	 * because it creates wanInterfacePageView and localTimer. This method re-enables the toolbar,
	 * menu and tree selection that the tab switch locked.
	 */
	public void wakeUp() {

		// A tick arriving while a previous wakeUp is still running is dropped, so the page is not
		// initialised twice. The flag is cleared only at the end, after the outer catch.
		if (wakeupInProcess == true)
			return;
		else
			wakeupInProcess = true;



		//Refer to the annex Tree View object
		MasterAnnexTreeView masterAnnexTreeViewObject =
									parentFrame.getMasterAnnexTreeViewObject();
		MasterAnimator animator = parentFrame.masterToolbar.getAnimator();
		MasterMainFrameStatusBarView statusBarView = parentFrame.getStatusBarView();
		try {
			// start the animation
			animator.start();

			parentFrame.setByMainFrame =  false;
			statusBarView.setStatusText("Please Wait, Fetching Tab View Information for Selected Devices...");
			statusBarView.start();

			masterAnnexTreeViewObject.setEnableSelection(false);

			//Check if the user has editing privileges on the system or not
			int canEdit = 1;
			// Access level 1 means the user has no edit rights.
			if (parentFrame.getRACManagerAccessLevel() == 1) {

				canEdit = 0;
			}

			//Set the parameters for the selected Tab
			switch(currentInit) {

				case 	0:

					// An initialisation failure is reported but not rethrown, so the page is still
					// shown again below.
					try{

						//Initialise the wan interface page
						wanInterfacePageView.initializeView();

						//Set the forced Stale Flag for the Current Selected pages
						wanInterfacePageView.setForceStaleFlag("F");

						//set the Apply button on the tab page according to the write access on the
						//annex
						if ((!masterAnnexTreeViewObject.isSelectedAnnexReadOnly())&&(canEdit != 0))
							wanInterfacePageView.setApplyButtonMode(true);
						else
							wanInterfacePageView.setApplyButtonMode(false);


					}catch (Exception e) {

						onError(3702, 2,
							1,
							"Error WanTabView - Set tab", e.toString()
						,null);
					}

					// Undoes the hide done in setCurrentWanTab while the page loaded.
					wanInterfacePageView.setVisible(true);
					break;
			}//end of switch

			statusBarView.start();
			parentFrame.setByMainFrame = true;
			parentFrame.setStatusText(null);


		}catch(Exception e) {

			onError(3702, 2,
				1,
				"Error WanTabView - Wake up", e.toString()
			,null);
		}

		// Placed after the outer catch so tree selection, toolbar and menu are unlocked even when
		// loading fails.
		masterAnnexTreeViewObject.setEnableSelection(true);

		parentFrame.allowToolbarProcess = true;
		parentFrame.allowMenuProcess = true;
		wakeupInProcess = false;

		// stop the toolbar animation
		animator.stop();
		// Stops the timer so wakeUp is not fired again for the same selection.
		localTimer.stop();
		statusBarView.stop();
	}

	/**
	 * Method to hide the WAN Tab View from the user
	 */
	public void hideMasterWanTabView() {

		setVisible(false);
	}


	/**
	 * Method to show the WAN Tab View to the user
	 */
	public void showMasterWanTabView() {

		setVisible(true);
	}

	/**
	 * Method to return the Wan Interface Tab Page View Object
	 */
	public WanInterfaceTabPageView getWanInterfacePageObject() {

		return wanInterfacePageView;
	}



	/**
	 * Method set the current wan tab that will be visible in the multitab
	 * panel
	 */
	public void setCurrentWanTab(int tabSelected) {

			//Refer to the annex Tree View object
			MasterAnnexTreeView masterAnnexTreeViewObject =
									parentFrame.getMasterAnnexTreeViewObject();

			//If for the first time instantiate the wan tab view
			if (tabPageUp == false) {

				// Set before building the pages, so the pages are created only once per view.
				tabPageUp = true;
				setWanTabView();
			}

			try{

				// Locked here and released by wakeUp once the deferred load finishes.
				parentFrame.allowToolbarProcess = false;
				parentFrame.allowMenuProcess = false;

				MasterMainFrameStatusBarView statusBarView = parentFrame.getStatusBarView();

				parentFrame.setByMainFrame =  false;
				statusBarView.setStatusText("Please Wait, Fetching Tab View Information for Selected Devices...");
				statusBarView.start();

				switch(tabSelected) {

					case 0:
						setCurrentTab(0, true);

						//Check if the user wishes to refresh a tab page or not
						if (refreshOperation)  {

							//refresh the value in the table
							wanInterfacePageView.setForceStaleFlag("T");

						}

						currentInit = 0;

						//update the UI in separate overlapped thread
						localTimer = new Nortaren.ra.master.common.util.Timer(this,500);

					localTimer.start();
					wanInterfacePageView.setVisible(false);
					break;
			}//end of switch

			}catch (Exception e) {

				// Unlocks the toolbar and menu so they are not left disabled when the switch fails
				// before wakeUp can run.
				parentFrame.allowToolbarProcess = true;
				parentFrame.allowMenuProcess = true;
				parentFrame.getStatusBarView().stop();
				parentFrame.setByMainFrame = true;
				parentFrame.setStatusText(null);
				onError(3702, 2,
					1,
					"Error WanTabView - Set current tab", e.toString()
				,null);
			}
	}//end of setCurrentWanTab


	/**
	 * Method to disable the interaction with the components on the current wan
	 * default view
	 */
	public void disableCurrentWanView() {

		wanInterfacePageView.setVisible(false);
	}

	/**
	  * Method to enable the interaction with the components on the current wan
	  * default view
	  */
	public void enableCurrentWanView() {

		wanInterfacePageView.setVisible(true);
	}

	/**
     * method is called when a dirty tab is encountered
     * @param action ; defines whether revert/apply will be done
     */
    public void performDirtyOperation(int tab,int action){

    	MasterAnimator animator = parentFrame.masterToolbar.getAnimator();
    	//start the toolbar animator
    	animator.start();

    	try {

	  		switch(tab) {

		  		case  0:
		  			try {

		  				// Action 1 reverts the page; any other value applies it.
		  				if (action == 1) {

		  					wanInterfacePageView.doWanTabPageViewRevert();
		  				}else {

		  					wanInterfacePageView.onWanInterfaceTabPageViewSelectbApply();
		  				}

		  			}catch(Exception e) {

		  				onError(3702,2,
	    					1,
	    					"Error WanTabView - General set tab",e.toString(),null);
		  			}
		  		break;
 		  	}//end of switch

	  		//stop the toolbar animator
    		animator.stop();

 	  }catch (Exception e) {

		// The animator is stopped on both the normal and the failure path.
		animator.stop();
    	onError(3702,2,
    				1,
    				"Error AnnexTabView - Perform Dirty Cleanup Failed",e.toString(),null);
    }

    }//end of method performDirtyOperation(int,int)


	/* Method is called in case there is pending request for the selected tab*/
	public boolean chkDirtyFlag() {

		//Refer to the annex Tree View object
		MasterAnnexTreeView masterAnnexTreeViewObject =
									parentFrame.getMasterAnnexTreeViewObject();

		// check for the access level of the previously selected RAC
    	boolean canEdit = true;
    	// Access level 1 means no edit rights, as in wakeUp.
    	int editPrivileges = parentFrame.getRACManagerAccessLevel();
    	if (editPrivileges == 1)
			canEdit = false;

	// With no pending changes this falls through and returns true.
	if (parentFrame.getPageViewDirtyFlag()) {

		// Changes that cannot be applied are reverted without asking the user.
		if ((masterAnnexTreeViewObject.isSelectedAnnexReadOnly()) ||
			(canEdit == false)) {

			performDirtyOperation(0,
								  1);
			parentFrame.setPageViewDirtyFlag(false);
			return true;

		}//end of if


		// if prompting is switched off the modifications are applied
		// without asking the user
		if (parentFrame.promptTabPage.compareTo("F")
																== 0) {

			performDirtyOperation(0,
									2);
			parentFrame.setPageViewDirtyFlag(false);
			return true;

		}//end of if

		MasterAppMsgBox messageBox = new MasterAppMsgBox(
									parentFrame,-1,
									"Warning",
									"Do you wish to Apply changes made to screen values?",
									5);
		messageBox.setButtonType(5);
		// Result 6 applies and 7 reverts, both clearing the dirty flag. Result 2 returns false and
		// leaves the flag set. Any other result returns true with the flag still set.
		int selOption = messageBox.activateUI();

		if (selOption == 2) {

			return false;

		}
		if (selOption == 6) {

			performDirtyOperation(0, 2);
			parentFrame.setPageViewDirtyFlag(false);
			return true;
		}

		if (selOption == 7) {

			performDirtyOperation(0, 1);
			parentFrame.setPageViewDirtyFlag(false);
			return true;
		}
	}

		return true;
	}//end of chkDirtyFlag()



		/**
		*	Helper method to report all the errors. This function constructs a
		*	useful string and passes it to MasterErrorReport.
		*	@param errMapped a simple integer representing the error
		*	@param sev severity of the error
		*	@param cat category of the error
		*	@param msg custom defined string that adds more detail to the error message
		*	@param exceptionMsg for passing error message sent out by a Throwable Object
		*	@param portNumberString is optional...... null if not used
		*/
		private void onError(
						int errMapped,
						int sev,
						int cat,
						String msg,
						String exceptionMsg,
						String portNumberString) {

			String errorString=null;
			try {
				// Joins the non-null parts with spaces, e.g. msg "A", exceptionMsg "B", no port
				// gives "A B". A port without an exceptionMsg is dropped, and a null msg reports
				// nothing.
				if (msg != null && exceptionMsg != null && portNumberString != null)
					errorString = (msg
								+  " "
								+ exceptionMsg
								+ " "
								+ portNumberString);
				else if (msg != null && exceptionMsg != null)
					errorString = (msg + " " + exceptionMsg);
				else if (msg != null)
					errorString = msg;
				else
					return;

				MasterErrorReport.reportErrorStatus(errMapped,sev,cat,errorString);

			}catch (Exception e) {
				if (errMapped != 3017)
				onError(3017, 2,
					1,
					"Error occurred in reporting error",e.toString(),null);
			}
		}//end of onError()

}//end of class MasterWanTabView
