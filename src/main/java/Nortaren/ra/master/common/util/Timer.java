/*
 * One-shot delay thread: once started, run sleeps for the period in milliseconds and then calls
 * the owner's wakeUp.
 */
package Nortaren.ra.master.common.util;

//===============================================================================
public class Timer extends Thread {
	Timed owner;
	int intervalPeriod;

	public Timer(Timed owner, int period) {
		this.owner = owner;
		intervalPeriod = period;
	}
	
	public void run() {
		try {
			// An interrupt here lands in the empty catch, so wakeUp is skipped.
			sleep(intervalPeriod);
			owner.wakeUp();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e)         {
		}
	}
}
