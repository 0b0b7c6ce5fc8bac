/*
 * Callback that Timer runs on the event dispatch thread at each tick.
 */
package Nortaren.ra.master.gui;

interface TimerListener {
	public abstract void timeElapsed(TimerEvent te);
}
