/*
 * Callback contract: Timer calls wakeUp on its owner once its delay has elapsed.
 */
package Nortaren.ra.master.common.util;

//================================================================================
public interface Timed  {

	public void wakeUp();
	}
