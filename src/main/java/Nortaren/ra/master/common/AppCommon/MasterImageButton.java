/*
 * A button that lets the base JCButton paint first and then draws an optional image centred on
 * top. It also keeps a small yellow Label as its tooltip, and that label and the width helper
 * share one 9-point Dialog font.
 */
package Nortaren.ra.master.common.AppCommon;

import Nortaren.ra.master.common.widget.JCButton;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;

public class MasterImageButton extends JCButton implements MasterConstants, ImageObserver {
  boolean raised3D = true;
  Image picture;
  private Font f;
  private Label toolTipText;

  public MasterImageButton() {
    this(null);
  }

  public MasterImageButton(Image picture) {
    this.picture = picture;
    f = new Font("Dialog", Font.PLAIN, 9);
    // Starts with a one-space tooltip so that toolTipText is never null when getToolTip or
    // getToolTipLength is called.
    setToolTip(" ");
  }
  
  public void finalize() {}

  /**
   * Each call builds a new Label, so a Label already handed out by getToolTip keeps its old text.
   */
  public void setToolTip( String toolTip ) {
    toolTipText = new Label(toolTip);
    toolTipText.setFont(f);
    toolTipText.setBackground(Color.yellow);
  }

  public Label getToolTip() {
    toolTipText.setBackground(Color.yellow);
    return toolTipText;
  }
  
  public int getToolTipLength() {
    // Pixel width of the tooltip text in the 9-point font, plus 3 pixels of padding.
    return (getToolkit().getFontMetrics(f).stringWidth(toolTipText.getText())+3);
  }

  public void paint(Graphics g) {
    super.paint(g);
 
    try {
      Rectangle bounds = getBounds();
      if (picture == null) {
       return;
      }

      // draw the image centred on the button
      int width = picture.getWidth(this);
      int height = picture.getHeight(this);
      // Example: a 40-wide button with a 24-wide image gives x = 8; an image wider than the button
      // gives a negative offset, so it is clipped evenly on both sides.
      int x = (bounds.width - width)/ 2;
      int y = (bounds.height - height)/ 2;
      g.drawImage(picture, x, y, this);
    }

    catch (Exception e) {}
  }
}
