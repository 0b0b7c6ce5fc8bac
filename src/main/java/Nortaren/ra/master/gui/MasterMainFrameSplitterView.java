/*
 * A splitter window subclass that keeps a reference to the main frame view. Its close,
 * action-request and finalize hooks are empty, and paint only calls getBounds, so it draws nothing
 * itself.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.widget.JCSplitterWindow;

import java.awt.Graphics;
import java.awt.event.ActionEvent;

public class MasterMainFrameSplitterView extends JCSplitterWindow implements MasterConstants
{
    MasterMainFrameView frameView;

    public MasterMainFrameSplitterView(MasterMainFrameView frame)
    {
        frameView = frame;
    }

    public void finalize()
    {
    }

    public void onClose()
    {
    }

    public void onMasterMainFrameSplitterViewActionRequest(ActionEvent evt, int actionEvent)
    {
    }

    public void paint(Graphics g)
    {
        getBounds();
    }
}
