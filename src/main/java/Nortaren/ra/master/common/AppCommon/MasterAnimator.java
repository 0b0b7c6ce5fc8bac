/*
 * A sunken panel that plays a looping cycloid animation. addNotify builds the frames and a daemon
 * thread, animatorStart launches that thread, and start and stop toggle a volatile flag that the
 * thread checks every 250 ms. On each tick the thread draws the current frame, advances the shared
 * index under a lock and requests a repaint, which draws the border and then the new frame.
 * addNotify has to run before animatorStart, because the thread object only exists after it.
 */
package Nortaren.ra.master.common.AppCommon;

import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

public class MasterAnimator extends Master3DPanel implements Runnable
{
    Thread animator;
    int index; 
    Image images[];
    boolean firstTime = true;
    public volatile boolean allowProcess = false;
    static final int IMAGE_SIZE = 300;
                                                                                
    public MasterAnimator()
    {
        super();
        index = 0;
    }
                                                                                
    /**
     * Frames are built here, not in the constructor, because createImage needs the native peer
     * that super.addNotify creates. firstTime stops a second addNotify from rebuilding the frames
     * or replacing the thread.
     */
    public void addNotify()
    {
        super.addNotify();
                                                                                
        if(firstTime)
        {
            // initialize image frames
            images = initImages(24);
            firstTime = false;
                                                                                
            setNotRaised();
            animator = new Thread(this);
            animator.setDaemon(true);
        }
    }
                                                                                
                                                                                
    public void animatorStart()
    {
        // Starting before addNotify (when the thread is null) or starting twice throws, and in
        // either case the exception is swallowed and nothing happens.
        try {
            animator.start();
        } catch (Exception e) { return; }
    }
                                                                                
                                                                                
    /**
     * The argument is the side of each square frame in pixels. The frame count comes from the
     * colour table: 2 * (13 - 1) = 24.
     */
    private Image[] initImages(int size)
    {
       // paint the animation frames
       Color frameColor[] = {Color.yellow, Color.red, Color.magenta,
                             Color.cyan, Color.blue, Color.green,
                             Color.yellow, Color.red, Color.magenta,
                             Color.cyan, Color.blue, Color.green,
                             Color.yellow};
                                                                                
       Image []spiroImage;
       int nImages = 2 * (frameColor.length - 1);
       spiroImage = new Image[nImages];
                                                                                
       for (int k=0; k<frameColor.length; k++)
       {
          spiroImage[k] = createImage(size, size);
          Graphics imagec = spiroImage[k].getGraphics();
                                                                                
          imagec.setColor(Color.black);
          imagec.fillRect(0,0,size,size);
          // Copying the previous frame first makes the frames accumulate, so frame k shows curves
          // 0 to k, each drawn with its own index and colour.
          if (k > 0) // then paint previous image there
          {
            imagec.drawImage(spiroImage[k-1], 0, 0,this);
          }
	
	  CycloidMaker cm1 = new CycloidMaker(size, imagec); // new CycloidMaker
	  cm1.draw1Curve(7, 12, k, frameColor[k]);      // paint a curve on it!
       } // for
                                                                                
       // spin out some more images by using symmetry
       for (int k = frameColor.length; k < nImages; k++)
         spiroImage[k] = spiroImage[nImages-k];
                                                                                
       // Frames 13 to 23 reuse frames 11 down to 1 (24 - 13 = 11, 24 - 23 = 1). The sequence
       // therefore grows the pattern up to frame 12 and then unwinds it back toward frame 0.
       return spiroImage;
    }
                                                                                
    public void stop()
    {
        try {
            allowProcess = false;
        } catch (Exception e) { return; }
    }
    public void start()
    {
        try {
            allowProcess = true;
        } catch (Exception e) { return; }
    }
                                                                                
    public boolean action(Event e, Object arg)
    {
// override button and other triggered actions
        return true;
    }
    public void paint(Graphics g)
    {
      super.paint(g);
      g.drawImage(images[index], 1, 2, this);
    }
                                                                                
    /**
     * Calling paint directly skips the default background clear, which avoids a blank flash
     * between frames.
     */
    public void update(Graphics g)
    {
      paint(g);
    }
                                                                                
    public void run()
    {
     while (true)
     {
        try {
        // An interrupt ends the thread instead of resuming the loop.
        Thread.sleep(250);
    } catch (InterruptedException e){ return; }
                                                                                
        if ( allowProcess )
        {
          Graphics g = getGraphics();
          if (g != null)
          {
            g.drawImage(images[index], 1, 2, this);
            g.dispose();
          }
          bumpIndex();
          repaint();
        }
     }
    }
    private synchronized void bumpIndex()
    {
        // Wraps to zero after the last frame, so with 24 frames, index 23 goes back to 0.
        index = (++index) % images.length;
    }
                                                                                
}
