/*
 * AWT event whose source is a Timer, with an ID above AWTEvent.RESERVED_ID_MAX.
 */
package Nortaren.ra.master.gui;

import java.awt.AWTEvent;

class TimerEvent extends AWTEvent {
	public static final int TIMER_EVENT = 0x1d82;

	public TimerEvent(Timer source) {
		super(source, TIMER_EVENT);
	}
}
