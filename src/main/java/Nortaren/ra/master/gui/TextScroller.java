/*
 * Background thread that calls canvas.mouseDragged(null) about every 10 ms, forever; interrupts
 * are caught and ignored.
 */
package Nortaren.ra.master.gui;

class TextScroller extends Thread {
	private TextCanvas canvas;
	public TextScroller (TextCanvas canvas) {
		this.canvas = canvas;
	}
	public void run () {
		for (;;) {
			try {
				Thread.sleep (10);
			}
			catch (InterruptedException e){
			}
			canvas.mouseDragged (null); 
		}
	}
} 	// End TextScroller.java
