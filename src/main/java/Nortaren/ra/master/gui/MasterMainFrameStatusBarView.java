package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.AppCommon.Master3DPanel;
import Nortaren.ra.master.common.AppCommon.MasterConstants;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Status bar panel showing one label. When allowProcess is true, a background thread refreshes the
 * label every 250 ms.
 */
public class MasterMainFrameStatusBarView extends Master3DPanel implements MasterConstants, Runnable {

    MasterMainFrameView frameView;

    final int STATUS_ERROR_TEXT = 1;
    final int STATUS_WARN_TEXT = 2;
    final int STATUS_INFO = 3;


    String labelText;

    /**
     * Static, so all instances share one label. Each addNotify replaces it with a new label.
     */
    static Label statusText = null;
    boolean firstTime = true;
    int Tool_Height = 45;
    /**
     * Static and shared across instances, but created only by an instance whose firstTime is still
     * true.
     */
    static Thread statusBarThread;
    public volatile boolean allowProcess = false;

    public MasterMainFrameStatusBarView(MasterMainFrameView frameView) {
        this.frameView = frameView;
    }

    /*
     * addNotify() method
     * Sets a one-cell grid layout and adds the status label.
     * Creates the update thread the first time only.
     */

    public void addNotify() {
        super.addNotify();
        setLayout(new GridLayout(1, 1));
        statusText = new Label();
        add(statusText);
        statusText.setAlignment(Label.LEFT);
        // The label fills the panel: a click on it gives the panel the focus, for the F12 key.
        statusText.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent event) {
                requestFocus();
            }
        });
        // The label is rebuilt on every addNotify, but the thread is created only once per
        // instance. It is not started here; statusBarViewStart does that.
        if (firstTime) {

            try {
                statusBarThread = new Thread(this);
                statusBarThread.setDaemon(true);
                firstTime = false;
            } catch (Exception e) {
                System.out.println("statusBarThread.Start() Exception caught");
                System.out.println("dump... " + e);
            }
        }
    }

    public void finalize() {
    }

    // method to respond to the onClose() method from the parent
    // Method needs to be overwritten by the developer to handle the msg
    public void onClose() {
    }

    /**
     * Must run after addNotify has created the thread. A second start on the same Thread throws
     * IllegalThreadStateException, which is silently discarded here.
     */
    public void statusBarViewStart() {

        try {

            statusBarThread.start();

        } catch (Exception e) {
        }
    }

    // method to stop the status bar view updates

    public void stop() {
        try {
            // Only pauses updates. The thread keeps looping and waking every 250 ms.
            allowProcess = false;

        } catch (Exception e) {
            System.out.println("statusBar Exception " + e);
        }
    }
    // method to start the status bar view updates

    public void start() {
        try {

            allowProcess = true;
        } catch (Exception e) {
            System.out.println("statusBarThread error " + e);
        }

    }

    // method to set the status text
    // the text is picked up and displayed by the update thread

    public void setStatusText(String s) {
        // Only stored here. It is shown on the next poll if allowProcess is true and
        // frameView.setByMainFrame is false.
        labelText = s;
    }

    // method to get the status text
    // use to display the error message
    public String getStatusText() {
        return labelText;
    }

    // thread to run to update the status bar panel
    // it will receive any messages and will display
    // it on the status bar panel.

    public void run() {

        String msg = null;

        // This loop never exits, so the thread lives as long as the program.
        while (true) {

            try {
                // sleep is static, so it pauses the calling thread, which here is statusBarThread
                // itself.
                statusBarThread.sleep(250);
            } catch (InterruptedException ie) {
            }

            if (allowProcess) {

                int ThreadPriority = statusBarThread.getPriority();

                // The main frame's text takes priority over this panel's own text whenever
                // setByMainFrame is set.
                if (frameView.setByMainFrame) {
                    msg = frameView.getStatusText();
                } else {
                    msg = getStatusText();
                }

                if (msg == null) {
                    // A null message becomes blanks, so the previous text is cleared rather than
                    // left showing.
                    msg = "            ";
                }

                Rectangle frameBound = getBounds();
                statusText.setForeground(Color.blue);
                // y = height - (45 - 23) = height - 22; for a 30-pixel-high panel the label starts
                // at y 8.
                statusText.setBounds(2, frameBound.height - (Tool_Height - 23)
                        , frameBound.width - 2,
                        frameBound.height);
                statusText.setText("  " + msg);
                repaint();
            }
        }
    }

    // method to display a text string in the status bar
    // the font colour can be changed by the paramenter Color as per requirement.

    public void displayStatusText(String msg, Color statusColour) {

        // Runs on the caller's thread. While allowProcess is true, the next poll overwrites this
        // text and colour with blue.
        if (msg == null) {
            msg = "                 ";
        }

        statusText.setForeground(statusColour);

        Rectangle frameBound = getBounds();


        statusText.setBounds(2, frameBound.height - (Tool_Height - 23)
                , frameBound.width - 2,
                frameBound.height);
        statusText.setText("  " + msg);
        repaint();

    }

    /**
     * 1 shows red, 2 shows yellow, and any other value, including STATUS_INFO, shows black.
     */
    public void setStatusBarText(String sMessage, int iSeverity) {

        if (iSeverity == STATUS_ERROR_TEXT) {
            displayStatusText(sMessage, Color.red);
        } else if (iSeverity == STATUS_WARN_TEXT) {
            displayStatusText(sMessage, Color.yellow);
        } else {
            displayStatusText(sMessage, Color.black);
        }
    }

    public void paint(Graphics g) {
        super.paint(g);
    }
}
