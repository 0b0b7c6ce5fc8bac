/*
 * Hosts two nested tab bars that switch among twelve configuration pages for the devices selected
 * in the tree view. Each page has an absolute index: 0 to 5 for the pages in tabView1 and 6 to 11
 * for those in tabView2. The inner bar firstTabs sits inside the outer bar secondTabs and always
 * holds the active row. setCurrentAnnexTab swaps label rows between the bars when needed, hides
 * the chosen page and starts localTimer; wakeUp then initializes and shows that page and releases
 * the locks the switch took. Tab events from both bars reach tabManagerChangeEnd, which settles
 * unsaved edits through performDirtyOperation or vetoes the change before switching. The parent
 * frame holds the shared state: the current absolute tab, the dirty flag, the access level and the
 * toolbar and menu gates.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.AppCommon.MasterAnimator;
import Nortaren.ra.master.common.AppCommon.MasterAppMsgBox;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.util.Timed;
import Nortaren.ra.master.common.util.Timer;
import Nortaren.ra.master.common.widget.JCContainer;
import Nortaren.ra.master.common.widget.JCTabManager;
import Nortaren.ra.master.common.widget.JCTabManagerEvent;
import Nortaren.ra.master.common.widget.JCTabManagerListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;

/**
 * MasterAnnexTabView Class
 * 
 * This file implements the tab panel (aka side panels) that includes the
 * various information/configuration panels associated with tab descriptions
 */
public class MasterAnnexTabView extends JCContainer implements Timed,
		JCTabManagerListener, MasterConstants {
	
	/**
	 * Owner frame; the current absolute tab, dirty flag, access level, status bar, animator and
	 * tree view are all read from it.
	 */
	private MasterMainFrameView parentFrame;
	private GeneralTabPageView generalPageView;
	private InfoTabPageView infoPageView;
	private AdvancedTabPageView advancedPageView;
	private SecurityTabPageView securityPageView;
	private NetworkTabPageView networkPageView;
	private OptionsTabPageView optionsPageView;
	private SNMPTabPageView snmpPageView;
	private BasicTabPageView basicPageView;
	private PPPTabPageView pppPageView;
	private PRITimersTabPageView priPageView;
	private RadiusTabPageView radiusPageView;
	private AddressInfoPageView addressInfoPageView;
	public static boolean inProcess;
	/**
	 * When true, setCurrentAnnexTab marks the chosen page with force-stale flag "T" before its
	 * delayed initialization; it stays in effect until setRefreshFlag changes it.
	 */
	private boolean refreshOperation = false;

	/**
	 * True while wakeUp is loading a page; during that time tabManagerChangeBegin vetoes tab
	 * changes, tabManagerChangeEnd ignores events and a second wakeUp returns at once.
	 */
	private boolean wakeupInProcess = false;
	/**
	 * Static, so all instances share these two bars and each new instance replaces them; firstTabs
	 * is nested as page 0 of secondTabs and is the bar whose current page is displayed.
	 */
	public static JCTabManager firstTabs = null;
	public static JCTabManager secondTabs = null;

	/**
	 * Pages by position: tabView1[i] is absolute tab i and tabView2[i] is absolute tab i + 6; both
	 * are filled by setupTabPages.
	 */
	Container[] tabView1 = new Container[6];
	Container[] tabView2 = new Container[6];

	boolean level1top = false;
	/**
	 * 2 means firstTabs carries the level1 labels (tabs 0 to 5) and secondTabs the level2 labels;
	 * 1 means the reverse. Every conversion between a bar position and an absolute tab depends on
	 * this value.
	 */
	int levelOnTop = 2;
	boolean viewShowing = false;
	boolean busyEvent = false;
	/**
	 * Hold the last values given to setRadiusTabEnabled and setAddressTabEnabled, true meaning
	 * enabled; static, and reapplied to positions 1 and 5 of whichever bar takes the level2 labels
	 * when the rows swap.
	 */
	static boolean radiusDisabled;
	static boolean addressDisabled;

	/**
	 * Guards the single, lazy call to setupTabPages from setCurrentAnnexTab.
	 */
	boolean tabPagesSetup = false;
	/**
	 * Recreated on every page switch with this instance as its Timed target; wakeUp stops it, so
	 * wakeUp relies on setCurrentAnnexTab having set it.
	 */
	Timer localTimer;
	/**
	 * Absolute index of the page that wakeUp should load, handed over by setCurrentAnnexTab.
	 */
	int currentInit;
	/**
	 * Set when Security (tab 6) is chosen and cleared on the next handled tab change, so
	 * tabManagerChangeEnd can detect a move from Security to Radius.
	 */
	boolean securityTabActive = false;
	
	boolean radiusSelect=false;
	
	
	/**
	 * Builds both bars empty apart from the page that nests firstTabs in secondTabs; page views
	 * come later from setupTabPages, so the page getters return null until the first
	 * setCurrentAnnexTab.
	 */
	public MasterAnnexTabView(MasterMainFrameView frame) {

		parentFrame = frame;

		firstTabs = new JCTabManager();
		firstTabs.setAlignment(1);
		firstTabs.setTabColorPolicy(1);

		secondTabs = new JCTabManager();
		secondTabs.setAlignment(1);
		secondTabs.setTabColorPolicy(1);
		// The inner bar becomes position 0 of the outer bar, so the outer tabs added in
		// setupTabPages take positions 1 to 5.
		secondTabs.addPage("Security", firstTabs);

		// A 1x1 GridLayout stretches the single child, secondTabs, over the whole container.
		this.setLayout (new GridLayout (1, 1));
		
		// setup material for tabbed panels
		firstTabs.addTabManagerListener (this);
		// Both bars report to this instance, so tabManagerChangeEnd must work out which bar fired
		// and which row that bar carries.
		secondTabs.addTabManagerListener (this);
		Font font = new java.awt.Font("Dialog", Font.PLAIN, 11);
		firstTabs.setFont(font);
		secondTabs.setFont(font);
		secondTabs.setCurrentTabFont(font);
		firstTabs.setTabResize(false);
		secondTabs.setTabResize(false);
		this.add(secondTabs);

		levelOnTop = 2;
		viewShowing = true;
	}

	/**
	 * Creates the page views and adds their tab labels by position from level1 and level2; tabs
	 * are added with null pages, and setCurrentAnnexTab attaches the real page through
	 * getTab(i).setPage when the tab is chosen.
	 */
	public void setupTabPages() {

		// add tab panel - Page1
		generalPageView = new GeneralTabPageView(parentFrame);
		tabView1[0] = generalPageView;
		firstTabs.addPage(level1[0], null); // General tab page

		// add tab panel - Page2
		infoPageView = new InfoTabPageView(parentFrame);
		tabView1[1] = infoPageView;
		firstTabs.addPage(level1[1], null); // Info tab page

		// add tab panel - Page3
		advancedPageView = new AdvancedTabPageView(parentFrame);
		tabView1[2] = advancedPageView;
		firstTabs.addPage(level1[2], null); // Advanced tab page

		// add tab panel - Page4
		networkPageView = new NetworkTabPageView(parentFrame);
		tabView1[3] = networkPageView;
		firstTabs.addPage(level1[3], null); // Network tab page

		// add tab panel - Page5
		basicPageView = new BasicTabPageView(parentFrame);
		tabView1[4] = basicPageView;
		firstTabs.addPage(level1[4], null); // Basic tab page

		// add tab panel - Page6
		pppPageView = new PPPTabPageView(parentFrame);
		tabView1[5] = pppPageView;
		firstTabs.addPage(level1[5], null); // PPP tab page

		// second level pages
		radiusPageView = new RadiusTabPageView(parentFrame);
		// Radius takes slot 1 without adding a label of its own; each later addPage appends the
		// next level2 label, so secondTabs ends with the nested bar at 0 and level2[1] to
		// level2[5] at positions 1 to 5.
		tabView2[1] = radiusPageView;

		optionsPageView = new OptionsTabPageView(parentFrame);
		tabView2[2] = optionsPageView;
		secondTabs.addPage(level2[1], null);

		snmpPageView = new SNMPTabPageView(parentFrame);
		tabView2[3] = snmpPageView;
		secondTabs.addPage(level2[2], null);

		priPageView = new PRITimersTabPageView(parentFrame);
		tabView2[4] = priPageView;
		secondTabs.addPage(level2[3], null);
		
		addressInfoPageView = new AddressInfoPageView(parentFrame);
		tabView2[5] = addressInfoPageView;
		secondTabs.addPage(level2[4], null);
		
		securityPageView = new SecurityTabPageView(parentFrame);
		// Security fills slot 0 of tabView2, the same position as the nested bar in secondTabs.
		tabView2[0] = securityPageView;
		secondTabs.addPage(level2[5], null);
	}
	
	/**
	 * Enables or disables absolute tab 7 (Radius), which is position 1 of whichever bar carries
	 * level2: secondTabs when levelOnTop is 2, firstTabs otherwise. Before setupTabPages has run
	 * it does nothing and records nothing.
	 */
	public void setRadiusTabEnabled(boolean toggle) {
		if (radiusPageView == null)
			return;
		Component comp = null;
		radiusDisabled = toggle;
		
		if (levelOnTop == 2) {
			comp = secondTabs.getTab(1);
			comp.setEnabled(toggle);
		} else {
			comp = firstTabs.getTab(1);
			comp.setEnabled(toggle);
		}
	}
	
	/**
	 * Works like setRadiusTabEnabled, for absolute tab 11 (Address Info) at position 5 of the
	 * level2 bar.
	 */
	public void setAddressTabEnabled(boolean toggle) {
		if (addressInfoPageView == null)
			return;
		Component comp = null;
		addressDisabled = toggle;
		if (levelOnTop == 2) {
			comp = secondTabs.getTab(5);
			comp.setEnabled(toggle);
		} else {
			comp = firstTabs.getTab(5);
			comp.setEnabled(toggle);
		}
	}

	/**
	 * Locks or unlocks user tab selection on both bars together.
	 */
	public void allowTabSelection(boolean state) {
		firstTabs.allowTabSelection(state);
		secondTabs.allowTabSelection(state);
	}

	/**
	 * Settles unsaved edits on the current page before the caller moves on. Returns false only
	 * when the user chooses to stay (reply 2) and true otherwise; for example, a dirty page on a
	 * read-only annex is reverted silently and true is returned.
	 */
	public boolean chkDirtyFlag() {
		MasterAnnexTreeView m = parentFrame.getMasterAnnexTreeViewObject();

		// With the tab view not shown there is nothing to settle.
		if (parentFrame.tabViewUp == false) {
			return true;
		}

		// check if the user has the right to change
		boolean userOK = true;
		// Access level 1 may not change values, so its edits are reverted rather than offered for
		// apply.
		if (parentFrame.getRACManagerAccessLevel() == 1)
			userOK = false;

		if (parentFrame.getPageViewDirtyFlag() == true) {

			// check if the annex is read-only
			if (m.isSelectedAnnexReadOnly() || userOK == false) {
				performDirtyOperation(parentFrame.getCurrentAnnexTab(),
						1);
				parentFrame.setPageViewDirtyFlag(false);
				return true;
			} else if (parentFrame.promptTabPage.compareTo("F") == 0) {
				performDirtyOperation(parentFrame
						.getCurrentAnnexTab(), 2);
				parentFrame.setPageViewDirtyFlag(false);
				return true;
			} else {
				MasterAppMsgBox msgBox = new MasterAppMsgBox(
						parentFrame,
						-1,
						"Warning",
						"Do you wish to Apply changes made to screen values?",
						5);
				msgBox.setButtonType(5);
				int reply = msgBox.activateUI();

				// Reply 2 keeps the user on the current page by reselecting it on firstTabs at its
				// in-row position (absolute minus 6 for tabs 6 to 11), with selection locked
				// around the call; the dirty flag stays set.
				if (reply == 2) {
					allowTabSelection(false);
					if (parentFrame.getCurrentAnnexTab() < 6) {
						firstTabs.setCurrentTab(parentFrame.getCurrentAnnexTab(), false);
					} else {
						firstTabs.setCurrentTab(parentFrame.getCurrentAnnexTab() - 6, false);
					}
					allowTabSelection(true);
					return false;
				} else if (reply == 6) {
					performDirtyOperation(parentFrame
							.getCurrentAnnexTab(), 2);
					parentFrame.setPageViewDirtyFlag(false);
					return true;
				} else if (reply == 7) {
					performDirtyOperation(parentFrame
							.getCurrentAnnexTab(), 1);
					parentFrame.setPageViewDirtyFlag(false);
					return true;
				}
			}
		}

		// Reached when the page was clean or the reply was not 2, 6 or 7; in the latter case the
		// dirty flag stays set.
		return true;
	}

	/**
	 * Indicates the starting of tab manager listener change in order to disable
	 * the change of tabs when the tabs are being updated
	 * */
	public void tabManagerChangeBegin(JCTabManagerEvent t_event){
      
		// Vetoes any tab change while wakeUp is loading a page.
		if (wakeupInProcess==true) {
			t_event.setChangePage(false);
			return;
		}
	}
	
	/**
	*  void tabManagerChangeEnd
	 * Indicates the ending of tab manager listener change in order to initiate 
	 * the necessary tab operation
	 * */
	public void tabManagerChangeEnd(JCTabManagerEvent t_event) {
		
		// Exceptions anywhere in this handling are swallowed; the closing allowTabSelection(true)
		// still runs afterwards.
		try {
			JCTabManager t_tabObject = null;
			int t_event_level, t_abs_tab_index;
		
			// These two returns come before selection is locked, so nothing is left to unlock.
			if (parentFrame.tabViewUp == false) {
				return;
			}
		
			if (wakeupInProcess==true)
				return;

			allowTabSelection(false);

			MasterAnnexTreeView t_masterAnnexTreeViewObject = parentFrame
					.getMasterAnnexTreeViewObject();
			boolean t_userOK = true;
			if (parentFrame.getRACManagerAccessLevel() == 1)
				t_userOK = false;

			// The edits belong to the page being left, which parentFrame still reports as current
			// at this point.
			if (parentFrame.getPageViewDirtyFlag() == true) {

				// Only an editable annex and a user with rights get the apply/revert choice;
				// otherwise the edits are reverted.
				if (!t_masterAnnexTreeViewObject.isSelectedAnnexReadOnly() && t_userOK == true) {
					if (parentFrame.promptTabPage.compareTo("F") == 0) {
						performDirtyOperation(parentFrame.getCurrentAnnexTab(), 2);
						parentFrame.setPageViewDirtyFlag(false);
					} else {
						MasterAppMsgBox msgBox = new MasterAppMsgBox(
								parentFrame,
								-1,
								"Warning",
								"Do you wish to Apply changes made to screen values?",
								5);
						msgBox.setButtonType(5);

						int t_reply = msgBox.activateUI();
						// A move from Security to Radius (absolute 7), answered with reply 7 while
						// the tree reports the Radius or ACP flag, vetoes the change. Security is
						// then restored through its own restore method, the current tab is
						// reselected and both flags are cleared. This check runs before the reply
						// 2 branch.
						if(securityTabActive && isCurrentSelectRadius(t_event)) { 
							if((t_masterAnnexTreeViewObject.getSecRadiusFlag() || t_masterAnnexTreeViewObject.getSecACPFlag()) && (t_reply == 7) ) {
								t_event.setChangePage(false);
								securityPageView.onSecurityTabPageViewSelectbRestore();
								if (parentFrame.getCurrentAnnexTab() < 6) {
									firstTabs.setCurrentTab(parentFrame.getCurrentAnnexTab(), true);
								} else {
									firstTabs.setCurrentTab(parentFrame.getCurrentAnnexTab() - 6, true);
								}
								parentFrame.setPageViewDirtyFlag(false);				
								allowTabSelection(true);
								t_masterAnnexTreeViewObject.setSecRadiusFlag(false);
								t_masterAnnexTreeViewObject.setSecACPFlag(false);
								return;
							} 
						}
						// Reply 2 vetoes the change and puts firstTabs back on the current tab and
						// its page, leaving the dirty flag set.
						if (t_reply == 2) {
							t_event.setChangePage(false);
							if (parentFrame.getCurrentAnnexTab() < 6) {
								firstTabs.setCurrentTab(parentFrame.getCurrentAnnexTab(), false);
								firstTabs.setCurrentPage(tabView1[parentFrame.getCurrentAnnexTab()]);
							} else {
								firstTabs.setCurrentTab(parentFrame.getCurrentAnnexTab() - 6, false);
								firstTabs.setCurrentPage(tabView2[parentFrame.getCurrentAnnexTab() - 6]);
							}
							allowTabSelection(true);
							return;
						} else if (t_reply == 6) {
							performDirtyOperation(parentFrame.getCurrentAnnexTab(), 2);
						}if (t_reply == 7) {
							performDirtyOperation(parentFrame.getCurrentAnnexTab(), 1);
						}
						// Every reply other than 2 clears the dirty flag, including a reply that
						// neither applied nor reverted.
						parentFrame.setPageViewDirtyFlag(false);
					}
					t_masterAnnexTreeViewObject.setSecRadiusFlag(false);
					t_masterAnnexTreeViewObject.setSecACPFlag(false);
				} else {
					// read-only annex or user without rights: discard changes
					performDirtyOperation(parentFrame.getCurrentAnnexTab(), 1);
				}
			}
			securityTabActive = false;
		
			// Converts the event's in-bar position to an absolute tab, adding 6 for the bar that
			// carries level2. Example: with levelOnTop 2, position 3 on secondTabs gives 3 + 6 = 9
			// (SNMP), and the same position on firstTabs gives 3 (Network).
			t_tabObject = (JCTabManager) t_event.getSource();
			t_event_level = t_tabObject.getCurrentTab();
		
			if (t_tabObject.equals(secondTabs)) {
				if (levelOnTop == 2) {
					t_abs_tab_index = 6;
				} else {
					t_abs_tab_index = 0;
				}
			} else {
				if (levelOnTop == 2) {
					t_abs_tab_index = 0;
				} else {
					t_abs_tab_index = 6;
				}
			}
			// The new tab is recorded on the frame before setCurrentAnnexTab swaps rows and
			// schedules the page load.
			parentFrame.setCurrentAnnexTab(t_event_level + t_abs_tab_index);
			this.setCurrentAnnexTab(t_event_level + t_abs_tab_index);

			// Cleared again here, which also covers the read-only path that reverted without
			// clearing it.
			parentFrame.setPageViewDirtyFlag(false);
		
		} catch (Exception e) {
		}
	
		allowTabSelection(true);
    }

	/**
	 * Uses the same bar-to-absolute conversion as tabManagerChangeEnd; returns true only when the
	 * event's current tab is absolute 7 (Radius).
	 */
	private boolean isCurrentSelectRadius(JCTabManagerEvent event) {
		
		JCTabManager t_tabObject = null;
		int t_event_level, t_abs_tab_index =0;

		t_tabObject = (JCTabManager) event.getSource();
		t_event_level = t_tabObject.getCurrentTab();

		if (t_tabObject.equals(secondTabs)) {
			if (levelOnTop == 2) {
				t_abs_tab_index = 6;
			} else {
				t_abs_tab_index = 0;
			}
		} else {
			if (levelOnTop == 2) {
				t_abs_tab_index = 0;
			} else {
				t_abs_tab_index = 6;
			}
		}
		if ((t_event_level + t_abs_tab_index)==7)
			return true; 
		else
			return false;
	}

	public void finalize() {
	}

	/**
	 * Takes effect on the next setCurrentAnnexTab and on each one after it until changed.
	 */
	public void setRefreshFlag(boolean f) {
		refreshOperation = f;
	}

	public void onClose() {
		
	}

	public void hideMasterAnnexTabView() {
		 firstTabs.setVisible(false);
		 secondTabs.setVisible(false);
	}

	public void showMasterAnnexTabView() {
		firstTabs.setVisible(true);
		secondTabs.setVisible(true);
	}

	/**
	 * These getters return null until setupTabPages has run on the first setCurrentAnnexTab.
	 */
	public GeneralTabPageView getGeneralPageObject() {
		return generalPageView;
	}

	public InfoTabPageView getInfoPageObject() {
		return infoPageView;
	}

	public AdvancedTabPageView getAdvancedPageObject() {
		return advancedPageView;
	}

	public SecurityTabPageView getSecurityPageObject() {
		return securityPageView;
	}

	public NetworkTabPageView getNetworkPageObject() {
		return networkPageView;
	}

	public OptionsTabPageView getOptionsPageObject() {
		return optionsPageView;
	}

	public SNMPTabPageView getSNMPPageObject() {
		return snmpPageView;
	}

	public BasicTabPageView getBasicPageObject() {
		return basicPageView;
	}

	public PPPTabPageView getPPPPageObject() {
		return pppPageView;
	}
	
	/**
	 * Second half of a page switch, run through the Timed interface by localTimer, which
	 * setCurrentAnnexTab creates with this instance and the value 500. It loads the page numbered
	 * currentInit, resets its force-stale flag to "F", sets its Apply button, makes it visible,
	 * then releases the switch's locks.
	 */
	public void wakeUp() {

		// Re-entry guard; while set, tabManagerChangeBegin also vetoes tab changes until the load
		// finishes.
		if(wakeupInProcess) {
			return; 
		}
		wakeupInProcess=true;

		// setup animator
		MasterAnimator anim = parentFrame.masterToolbar.getAnimator();
		anim.start();

		// update status bar
		MasterMainFrameStatusBarView mainStatusBarFrame = parentFrame
				.getStatusBarView();
		parentFrame.setByMainFrame=false;
		mainStatusBarFrame.start();
		mainStatusBarFrame
				.setStatusText("Please Wait, Fetching Tab View Information for Selected Devices...");

		MasterAnnexTreeView m = parentFrame.getMasterAnnexTreeViewObject();
		// Tree selection is blocked while the page loads and re-enabled at the end.
		m.setEnableSelection(false);

		boolean userOK = true;

		if (parentFrame.getRACManagerAccessLevel() == 1)
			userOK = false;

		// Each case initializes its page and then shows it even when initialization threw, so a
		// failed load still leaves the page visible, with the error reported.
		switch (currentInit) {

		case 0: // General
			try {
				generalPageView.initializeView();
				generalPageView.setForceStaleFlag("F");
				
				// Apply is turned off for a read-only annex or an access-level-1 user.
				if (m.isSelectedAnnexReadOnly() || userOK == false) {
					generalPageView.setApplyButtonMode(false);
				} else {
					generalPageView.setApplyButtonMode(true);
				}
			} catch (Exception e) {
				onError(3702, 2, 1,
						"Error AnnexTabView - General set tab", e.toString(),
						null);
			}
			generalPageView.setVisible(true);
			break;
		// Info sets no Apply button mode, unlike the other pages.
		case 1: // Info
			try {
				infoPageView.initializeView();
				infoPageView.setForceStaleFlag("F");
			} catch (Exception e) {
				onError(3703, 2, 1,
						"Error AnnexTabView - Info set tab", e.toString(),
						null);
			}
			infoPageView.setVisible(true);
			break;
		case 2: // Advanced
			try {
				advancedPageView.initializeView();
				advancedPageView.setForceStaleFlag("F");
				if (m.isSelectedAnnexReadOnly() || userOK == false) {
					advancedPageView.setApplyButtonMode(false);
				} else {
					advancedPageView.setApplyButtonMode(true);
				}
			} catch (Exception e) {
				onError(3704, 2, 1,
						"Error AnnexTabView - Advance set tab", e.toString(),
						null);
			}
			advancedPageView.setVisible(true);
			break;
		case 3: // Network
			try {
				networkPageView.initializeView();
				networkPageView.setForceStaleFlag("F");
				if (m.isSelectedAnnexReadOnly() || userOK == false) {
					networkPageView.setApplyButtonMode(false);
				} else {
					networkPageView.setApplyButtonMode(true);
				}
			} catch (Exception e) {
				onError(3706, 2, 1,
						"Error AnnexTabView - Network set tab", e.toString(),
						null);
			}
			networkPageView.setVisible(true);
			break;
		case 4: // Basic
			try {
				basicPageView.initializeView();
				basicPageView.setForceStaleFlag("F");
				if (m.isSelectedAnnexReadOnly() || userOK == false) {
					basicPageView.setApplyButtonMode(false);
				} else {
					basicPageView.setApplyButtonMode(true);
				}
			} catch (Exception e) {
				onError(3709, 2, 1,
						"Error AnnexTabView - Basic set tab", e.toString(),
						null);
			}
			basicPageView.setVisible(true);
			break;
		case 5: // PPP
			try {
				pppPageView.initializeView();
				pppPageView.setForceStaleFlag("F");
				if (m.isSelectedAnnexReadOnly() || userOK == false) {
					pppPageView.setApplyButtonMode(false);
				} else {
					pppPageView.setApplyButtonMode(true);
				}
			} catch (Exception e) {
				onError(3710, 2, 1,
						"Error AnnexTabView - PPP set tab", e.toString(),
						null);
			}
			pppPageView.setVisible(true);
			break;
		case 6: // Security
			try {
				securityPageView.initializeView();
				securityPageView.setForceStaleFlag("F");
				if (m.isSelectedAnnexReadOnly() || userOK == false) {
					securityPageView.setApplyButtonMode(false);
				} else {
					securityPageView.setApplyButtonMode(true);
				}
			} catch (Exception e) {
				onError(3705, 2, 1,
						"Error AnnexTabView - Security set tab", e
								.toString(), null);
			}
			securityPageView.setVisible(true);
			break;
		case 7: // Radius
			try {
				radiusPageView.initializeView();
				radiusPageView.setForceStaleFlag("F");
				if (m.isSelectedAnnexReadOnly() || userOK == false) {
					radiusPageView.setApplyButtonMode(false);
				} else {
					radiusPageView.setApplyButtonMode(true);
				}
			} catch (Exception e) {
				onError(3712, 2, 1,
						"Error AnnexTabView - Radius set tab", e.toString(),
						null);
			}
			radiusPageView.setVisible(true);
			break;
		case 8: // Options
			try {
				optionsPageView.initializeView();
				optionsPageView.setForceStaleFlag("F");
				if (m.isSelectedAnnexReadOnly() || userOK == false) {
					optionsPageView.setApplyButtonMode(false);
				} else {
					optionsPageView.setApplyButtonMode(true);
				}
			} catch (Exception e) {
				onError(3707, 2, 1,
						"Error AnnexTabView - Options set tab", e.toString(),
						null);
			}
			optionsPageView.setVisible(true);
			break;
		case 9: // SNMP
			try {
				snmpPageView.initializeView();
				snmpPageView.setForceStaleFlag("F");
				if (m.isSelectedAnnexReadOnly() || userOK == false) {
					snmpPageView.setApplyButtonMode(false);
				} else {
					snmpPageView.setApplyButtonMode(true);
				}
			} catch (Exception e) {
				onError(3708, 2, 1,
						"Error AnnexTabView - SNMP set tab", e.toString(),
						null);
			}
			snmpPageView.setVisible(true);
			break;
		case 10: // PRI
			try {
				priPageView.initializeView();
				priPageView.setForceStaleFlag("F");
				
				if (m.isSelectedAnnexReadOnly() || userOK == false) {
					priPageView.setApplyButtonMode(false);
				} else {
					priPageView.setApplyButtonMode(true);
				}
			} catch (Exception e) {
				onError(3711, 2, 1,
						"Error AnnexTabView - PRI set tab", e.toString(),
						null);
			}
			priPageView.setVisible(true);
			break;
		case 11: // Address Info
			try {
				addressInfoPageView.initializeView();
				addressInfoPageView.setForceStaleFlag("F");
				
				if (m.isSelectedAnnexReadOnly() || userOK == false) {
					addressInfoPageView.setApplyButtonMode(false);
				} else {
					addressInfoPageView.setApplyButtonMode(true);
				}
			} catch (Exception e) {
				onError(3712, 2, 1,
						"Error AnnexTabView - Radius set tab", e.toString(),
						null);
			}
			addressInfoPageView.setVisible(true);
			break;
		// An index outside 0 to 11 loads nothing but still runs the release steps below.
		default:
			break;
		}

		// wakeupInProcess is cleared before tab selection, tree selection, toolbar and menu are
		// reopened.
		parentFrame.setByMainFrame=false;
		mainStatusBarFrame
		.setStatusText(null);
		mainStatusBarFrame.start();
		wakeupInProcess=false;
		allowTabSelection(true);
		m.setEnableSelection(true);
		parentFrame.allowToolbarProcess = true;
		parentFrame.allowMenuProcess = true;

		// stop the animator as we're done!
		anim.stop();
		// localTimer is stopped here, once the page has been loaded.
		localTimer.stop();
	}

	public PRITimersTabPageView getPRITimersPageObject() {
		return priPageView;
	}
	
	public RadiusTabPageView getRadiusPageObject() {
		return radiusPageView;
	}
	 
	public AddressInfoPageView getAddressInfoObject() {
		return addressInfoPageView;
	}

	/**
	 * First half of a page switch for absIndex (0 to 11). It swaps label rows if needed, selects
	 * and attaches the page on firstTabs, refreshes the Radius and Address tab states, then hides
	 * the page and starts localTimer. Tab selection, toolbar and menu stay locked until wakeUp
	 * releases them.
	 */
	public void setCurrentAnnexTab(int absIndex) {

		// update status bar
		MasterMainFrameStatusBarView mainStatusBarFrame = parentFrame
				.getStatusBarView();
		parentFrame.setByMainFrame=false;
		mainStatusBarFrame.start();
		mainStatusBarFrame.setStatusText("Please Wait, Fetching Tab View Information for Selected Devices...");

		// One-time, lazy creation of the page views.
		if (tabPagesSetup != true) {
			tabPagesSetup = true;
			setupTabPages();
		}

		allowTabSelection(false);

		// setup animator
		MasterAnimator anim = parentFrame.masterToolbar.getAnimator();
		anim.start();

		MasterAnnexTreeView t_masterAnnexTreeViewObject = parentFrame
				.getMasterAnnexTreeViewObject();

		try {
			// Tabs 6 to 11 belong to level2. If firstTabs still shows level1, the rows swap: the
			// bar taking level1 re-enables positions 1 and 5, and the bar taking level2 restores
			// the stored Radius and Address states at those positions.
			if (absIndex > 5) {
				if (levelOnTop == 2) {
					firstTabs.setTabLabels(level2);
					secondTabs.setTabLabels(level1);
					secondTabs.getTab(1).setEnabled(true);
					secondTabs.getTab(5).setEnabled(true);
					firstTabs.getTab(1).setEnabled(radiusDisabled);
					firstTabs.getTab(5).setEnabled(addressDisabled);
					levelOnTop = 1;
				}
				// firstTabs uses the in-row position; for example, absIndex 8 selects position 2
				// and attaches tabView2[2], the Options page.
				firstTabs.setCurrentTab(absIndex - 6, false);
				firstTabs.getTab(absIndex - 6).setPage(tabView2[absIndex - 6]);
				firstTabs.setCurrentPage(tabView2[absIndex - 6]);

			} else {
				if (levelOnTop == 1) {
					firstTabs.setTabLabels(level1);
					secondTabs.setTabLabels(level2);
					firstTabs.getTab(1).setEnabled(true);
					firstTabs.getTab(5).setEnabled(true);
					secondTabs.getTab(1).setEnabled(radiusDisabled);
					secondTabs.getTab(5).setEnabled(addressDisabled);
										
					levelOnTop = 2;
				}

				firstTabs.setCurrentTab(absIndex, false);
				firstTabs.getTab(absIndex).setPage(tabView1[absIndex]);
				firstTabs.setCurrentPage(tabView1[absIndex]);

			}
			
			// address tab is disabled when multiple units are selected
			Object selectedAnnexList[] = t_masterAnnexTreeViewObject.getSelectedAnnexes();
			// levelOnTop was updated above, so these calls reach the bar that now carries level2.
			// A null selection list leaves the Address tab as it was; more than one selected annex
			// disables it.
			if(selectedAnnexList != null) {
				if(selectedAnnexList.length > 1)
					setAddressTabEnabled(false);
				else
					setAddressTabEnabled(true);

			}
			// An ACP-type annex gets the Radius tab disabled.
			if(t_masterAnnexTreeViewObject.isAnnexACPType())
				setRadiusTabEnabled(false);
			else
				setRadiusTabEnabled(true);
		
			// The toolbar and menu stay blocked until wakeUp finishes.
			parentFrame.allowToolbarProcess = false;
			parentFrame.allowMenuProcess = false;

			// Each case hides its page, marks it stale when refreshOperation is set, records
			// currentInit and starts a new localTimer. If that fails, the page is shown again and
			// the error is reported.
			switch (absIndex) {
			case 0: // General
				try {
					generalPageView.setVisible(false);
					if (refreshOperation == true)
					{
						generalPageView.setForceStaleFlag("T");
					}
					currentInit = 0;
					localTimer = new Timer(this, 500);
					localTimer.start();
				} catch (Exception e) {
					generalPageView.setVisible(true);
					onError(3702, 2,
							1,
							"Error AnnexTabView - General set tab", e
									.toString(), null);
				}
				break;
			case 1: // Info
				try {
					infoPageView.setVisible(false);
					if (refreshOperation == true)
					{
						infoPageView.setForceStaleFlag("T");
					}
					
					currentInit = 1;
					localTimer = new Timer(this, 500);
					localTimer.start();
				} catch (Exception e) {
					infoPageView.setVisible(true);
					onError(3703, 2,
							1,
							"Error AnnexTabView - Info set tab", e.toString(),
							null);
				}
				break;
			case 2: // Advanced
				try {
					advancedPageView.setVisible(false);
					if (refreshOperation == true)
					{
						advancedPageView.setForceStaleFlag("T");
					}
					
					currentInit = 2;
					localTimer = new Timer(this, 500);
					localTimer.start();
				} catch (Exception e) {
					advancedPageView.setVisible(true);
					onError(3704, 2,
							1,
							"Error AnnexTabView - Advance set tab", e
									.toString(), null);
				}
				break;
			case 3: // Network
				try {
					networkPageView.setVisible(false);
					if (refreshOperation == true)
					{
						networkPageView.setForceStaleFlag("T");
					}
					
					currentInit = 3;
					localTimer = new Timer(this, 500);
					localTimer.start();
				} catch (Exception e) {
					networkPageView.setVisible(true);
					onError(3706, 2,
							1,
							"Error AnnexTabView - Network set tab", e
									.toString(), null);
				}
				break;
			case 4: // Basic
				try {
					basicPageView.setVisible(false);
					if (refreshOperation == true)
					{
						basicPageView.setForceStaleFlag("T");
					}
					
					currentInit = 4;
					localTimer = new Timer(this, 500);
					localTimer.start();
				} catch (Exception e) {
					basicPageView.setVisible(true);
					onError(3709, 2,
							1,
							"Error AnnexTabView - Basic set tab", e.toString(),
							null);
				}
				break;
			case 5: // PPP
				try {
					pppPageView.setVisible(false);
					if (refreshOperation == true)
					{
						pppPageView.setForceStaleFlag("T");
					}
					
					currentInit = 5;
					localTimer = new Timer(this, 500);
					localTimer.start();
				} catch (Exception e) {
					pppPageView.setVisible(true);
					onError(3710, 2,
							1,
							"Error AnnexTabView - PPP set tab", e.toString(),
							null);
				}
				break;
			case 6: // Security
				try {
					// Lets the next tab change know it is leaving Security, for the
					// Security-to-Radius check in tabManagerChangeEnd.
					securityTabActive = true;
					securityPageView.setVisible(false);
					if (refreshOperation == true)
					{
						securityPageView.setForceStaleFlag("T");
					}
					
					currentInit = 6;
					localTimer = new Timer(this, 500);
					localTimer.start();
				} catch (Exception e) {
					securityPageView.setVisible(true);
					onError(3705, 2,
							1,
							"Error AnnexTabView - Security set tab", e
									.toString(), null);
				}
				break;
			case 7: // Radius
				try {
					radiusPageView.setVisible(false);
					if (refreshOperation == true)
					{
						radiusPageView.setForceStaleFlag("T");
					}
					
					currentInit = 7;
					localTimer = new Timer(this, 500);
					localTimer.start();
				} catch (Exception e) {
					radiusPageView.setVisible(true);
					onError(3712, 2,
							1,
							"Error AnnexTabView - Radius set tab", e
									.toString(), null);
				}
				break;
			case 8: // Options
				try {
					optionsPageView.setVisible(false);
					if (refreshOperation == true)
					{
						optionsPageView.setForceStaleFlag("T");
					}
					
					currentInit = 8;
					localTimer = new Timer(this, 500);
					localTimer.start();
				} catch (Exception e) {
					optionsPageView.setVisible(true);
					onError(3707, 2,
							1,
							"Error AnnexTabView - Options set tab", e
									.toString(), null);
				}
				break;
			case 9: // SNMP
				try {
					snmpPageView.setVisible(false);
					if (refreshOperation == true)
					{
						snmpPageView.setForceStaleFlag("T");
					}
					
					currentInit = 9;
					localTimer = new Timer(this, 500);
					localTimer.start();
				} catch (Exception e) {
					snmpPageView.setVisible(true);
					onError(3708, 2,
							1,
							"Error AnnexTabView - SNMP set tab", e.toString(),
							null);
				}
				break;
			case 10: // PRI
				try {
					priPageView.setVisible(false);
					if (refreshOperation == true)
					{
						priPageView.setForceStaleFlag("T");
					}
					
					currentInit = 10;
					localTimer = new Timer(this, 500);
					localTimer.start();
				} catch (Exception e) {
					priPageView.setVisible(true);
					onError(3711, 2,
							1,
							"Error AnnexTabView - PRI set tab", e.toString(),
							null);
				}
				break;
			case 11: // Address Info
				try {
					addressInfoPageView.setVisible(false);
					if (refreshOperation == true)
					{
						addressInfoPageView.setForceStaleFlag("T");
					}
					
					currentInit = 11;
					localTimer = new Timer(this, 500);
					localTimer.start();
				} catch (Exception e) {
					addressInfoPageView.setVisible(true);
					onError(3712, 2,
							1, "Error AnnexTabView - Radius set tab", e.toString(),
							null);
				}
				break;
			default:
				break;
			}

			// stop the animator as we're done!
			anim.stop();
		} catch (Exception e) {
			// Any failure in the swap or selection unlocks tab selection, stops the animator and
			// status bar, and reports the failure under the General error text.
			allowTabSelection(true);
			anim.stop();
			mainStatusBarFrame.stop();
			onError(3702, 2, 1, "Error AnnexTabView - General set tab", e.toString(), null);
		}
	}

	/**
	 * Hides the page for the frame's current absolute tab; an index outside 0 to 11 does nothing.
	 */
	public void disableCurrentAnnexView() {

		switch (parentFrame.getCurrentAnnexTab()) {
		case 0: // General
			generalPageView.setVisible(false);
			break;
		case 1: // Info
			infoPageView.setVisible(false);
			break;
		case 2: // Advanced
			advancedPageView.setVisible(false);
			break;
		case 3: // Network
			networkPageView.setVisible(false);
			break;
		case 4: // Basic
			basicPageView.setVisible(false);
			break;
		case 5: // PPP
			pppPageView.setVisible(false);
			break;
		case 6: // Security
			securityPageView.setVisible(false);
			break;
		case 7: // Radius
			radiusPageView.setVisible(false);
			break;
		case 8: // Options
			optionsPageView.setVisible(false);
			break;
		case 9: // SNMP
			snmpPageView.setVisible(false);
			break;
		case 10: // PRI
			priPageView.setVisible(false);
			break;
		case 11: // Address Info
			addressInfoPageView.setVisible(false);
			break;

		default:
			break;
		}

	}

	/**
	 * Counterpart of disableCurrentAnnexView; shows the same page again.
	 */
	public void enableCurrentAnnexView() {

		switch (parentFrame.getCurrentAnnexTab()) {
		case 0: // General
			generalPageView.setVisible(true);
			break;
		case 1: // Info
			infoPageView.setVisible(true);
			break;
		case 2: // Advanced
			advancedPageView.setVisible(true);
			break;
		case 3: // Network
			networkPageView.setVisible(true);
			break;
		case 4: // Basic
			basicPageView.setVisible(true);
			break;
		case 5: // PPP
			pppPageView.setVisible(true);
			break;
		case 6: // Security
			securityPageView.setVisible(true);
			break;
		case 7: // Radius
			radiusPageView.setVisible(true);
			break;
		case 8: // Options
			optionsPageView.setVisible(true);
			break;
		case 9: // SNMP
			snmpPageView.setVisible(true);
			break;
		case 10: // PRI
			priPageView.setVisible(true);
			break;
		case 11: // Address Info
			addressInfoPageView.setVisible(true);
			break;

		default:
			break;
		}

	}
	
	// operation = 1 revert, 2 apply 
	public void performDirtyOperation(int p_tabIndex, int p_operation) {

		/// setup animator
		MasterAnimator anim = parentFrame.masterToolbar.getAnimator();
		// Applies or reverts the pending edits of the page at absolute p_tabIndex; any p_operation
		// other than 1 applies. Tab 1 (Info) and out-of-range indexes have no case, so only the
		// animator runs. Each page's errors are reported separately, and the animator is stopped
		// afterwards.
		anim.start();

		try {
			switch(p_tabIndex) {
			case 0: // GENERAL
				try {
					if (p_operation == 1) {
						generalPageView.doGeneralTabPageViewRevert();
					} else {
						generalPageView.onGeneralTabPageViewSelectbApply();
					}
				} catch (Exception e) {
					onError(3702, 2, 1, "Error AnnexTabView - General set tab", e.toString(), null);
				}
				break;
			case 2: // ADVANCED
				try {
					if (p_operation == 1) {
						advancedPageView.doAdvancedTabPageViewRevert();
					} else {
						advancedPageView.onAdvancedTabPageViewSelectbApply();
					}
				} catch (Exception e) {
					onError(3704, 2, 1, "Error AnnexTabView - Advance set tab", e.toString(), null);
				}				
				break;
			case 3: // NETWORK
				try {
					if (p_operation == 1) {
						networkPageView.doNetworkTabPageViewRevert();
					} else {
						networkPageView.onNetworkTabPageViewSelectbApply();
					}
				} catch (Exception e) {
					onError(3706, 2,1, "Error AnnexTabView - Network set tab", e.toString(), null);
				}				
				break;
			case 4:	// BASIC
				try {
					if (p_operation == 1) {
						basicPageView.doBasicTabPageViewRevert();
					} else {
						basicPageView.onBasicTabPageViewSelectbApply();
					}
				} catch (Exception e) {
					onError(3709, 2,
							1, "Error AnnexTabView - Basic set tab", e.toString(), null);
				}				
				break;
			case 5: // PPP
				try {
					if (p_operation == 1) {
						pppPageView.doPPPTabPageViewRevert();
					} else {
						pppPageView.onPPPTabPageViewSelectbApply();
					}
				} catch (Exception e) {
					onError(3710, 2,
							1, "Error AnnexTabView - PPP set tab", e.toString(),null);
				}				
				break;
			case 6:	// SECURITY				
				try {
					if (p_operation == 1) {
						securityPageView.doSecurityTabPageViewRevert();
					} else {
						securityPageView.onSecurityTabPageViewSelectbApply();
					}
				} catch (Exception e) {
					onError(3705, 2,
							1,
							"Error AnnexTabView - Security set tab", e.toString(), null);
				}				
				break;
			case 7: // RADIUS				
				try {
					if (p_operation == 1) {
						radiusPageView.doRadiusTabPageViewRevert();
					} else {
						radiusPageView.onRadiusTabPageViewSelectbApply();
					}
				} catch (Exception e) {
					onError(3712, 2,
							1,
							"Error AnnexTabView - Radius set tab", e.toString(),null);
				}				
				break;
			case 8: // OPTION				
				try {
					if (p_operation == 1) {
						optionsPageView.doOptionTabPageViewRevert();
					} else {
						optionsPageView.onOptionsTabPageViewSelectbApply();
					}
				} catch (Exception e) {
					onError(3707, 2,
							1,
							"Error AnnexTabView - Options set tab", e.toString(), null);
				}				
				break;
			case 9: // SNMP			
				try {
					if (p_operation == 1) {
						snmpPageView.doSNMPTabPageViewRevert();
					} else {
						snmpPageView.onSNMPTabPageViewSelectbApply();
					}
				} catch (Exception e) {
					onError(3708, 2, 1, "Error AnnexTabView - SNMP set tab", e.toString(), null);
				}				
				break;
			case 10: // PRI
				try {
					if (p_operation == 1) {
						priPageView.doPRITimersTabPageViewRevert();
					} else {
						priPageView.onPRITimersTabPageViewSelectbApply();
					}
				} catch (Exception e) {
					onError(3711, 2, 1, "Error AnnexTabView - PRI set tab", e.toString(), null);
				}		
				break;
			case 11: // ADDRESS INFO
				try {
					if (p_operation == 1) {
						addressInfoPageView.doAddressInfoPageViewRevert();
					} else {
						addressInfoPageView.onAddressInfoPageViewSelectbApply();
					}
				} catch (Exception e) {
					onError(3712, 2,1, "Error AnnexTabView - Radius set tab", e.toString(), null);
				}		
				break;
			default:
				break;
			}

			anim.stop();
		} catch (Exception e) {
			allowTabSelection(true);
			anim.stop();
			onError(3702, 2, 1, "Error AnnexTabView - Perform Dirty Cleanup Failed", e.toString(), null);
		}
	}

	/**
	 * Joins the non-null message parts with single spaces and passes the result to
	 * MasterErrorReport. Example: ("A", "B", null) reports "A B". A null p_errorLowStatus drops
	 * p_temp as well, and a null p_errorHighStatus reports nothing.
	 */
	private void onError(int p_errorID, int p_errorType, int p_errorLevel,
			String p_errorHighStatus, String p_errorLowStatus, String p_temp) {
		String t_errorString = null;

		try {
			if (p_errorHighStatus != null && p_errorLowStatus != null
					&& p_temp != null) {
				t_errorString = new StringBuffer(p_errorHighStatus).append(" ")
						.append(p_errorLowStatus).append(" ").append(p_temp)
						.toString();
			} else if (p_errorHighStatus != null && p_errorLowStatus != null) {
				t_errorString = new StringBuffer(p_errorHighStatus).append(" ")
						.append(p_errorLowStatus).toString();
			} else {
				if (p_errorHighStatus != null) {
					t_errorString = p_errorHighStatus;
				} else {
					return;
				}
			}

			MasterErrorReport.reportErrorStatus(p_errorID, p_errorType,
					p_errorLevel, t_errorString);
		} catch (Exception e) {
			// A failure while reporting is itself reported once under 3017; a failure while
			// reporting 3017 stops there, so the recursion ends.
			if (p_errorID != 3017)
			onError(3017, 2, 1,
					"Error occurred in reporting error", e.toString(), null);

		}
	}
}
