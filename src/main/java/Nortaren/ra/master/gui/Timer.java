/*
 * Periodic timer that posts a TimerEvent onto the system event queue after every interval
 * milliseconds, from its own thread. Because the timer itself is the event source, the event
 * dispatch thread hands each event to processEvent, which calls the registered listener. stopTimer
 * interrupts the sleep, which ends run.
 */
package Nortaren.ra.master.gui;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Toolkit;

class Timer extends Component implements Runnable {
	private int interval;
	private TimerListener timerListener;
	static private EventQueue evtq;
	Thread thread;

	public Timer(int millis) {
		interval = millis;
		evtq = Toolkit.getDefaultToolkit().getSystemEventQueue();
		enableEvents(0L);
	}

	public void startTimer () {
	    // thread refers only to the most recently started thread, which is the one stopTimer
	    // interrupts.
	    thread =  new Thread (this);
		try {
			thread.start ();
		}
		catch (Exception e) {
		}
		return;
	}
	public void stopTimer () {
		try { 
			if ( (thread != null) && (thread.isAlive())) {
				thread.interrupt();
			}
		}
		catch (Exception e2) {
		}
	}

		
	/**
	 * The loop ends when the thread is interrupted.
	 */
	public void run() {
		while (true) {
			try {
				Thread.sleep(interval);
			}
			catch (InterruptedException e){
				return;
			}
			TimerEvent te = new TimerEvent(this);
			evtq.postEvent(te);
		}
	}
	
	public void addTimerListener(TimerListener tl) {
		// Only one listener is kept; a later call replaces the earlier one.
		timerListener = tl;
	}

	public void processEvent(AWTEvent e) {
		if (e instanceof TimerEvent) {
    		if (timerListener != null)
    			timerListener.timeElapsed((TimerEvent) e);
    	} else
    		super.processEvent(e);
	}
} 	// End of class Timer
