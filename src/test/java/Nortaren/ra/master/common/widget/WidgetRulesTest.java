/*
 * Checks the widget rules on real components in one shared frame. Each test places a fresh widget
 * with show, then drives it through click and type, which hand mouse and key events to the
 * component on the event thread and wait for them. Listeners added by the tests record what the
 * widgets report, and the assertions compare those records and the widget state. The frame must
 * exist before any show, so openFrame runs once before all tests and closeFrame disposes it after
 * them.
 */
package Nortaren.ra.master.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 //**
 //**	WidgetRulesTest
 //**	The widget rules the jobs rest on, driven with the mouse and key
 //**	events AWT delivers: the tri-state cycle of a check box, the radio
 //**	group, the veto of a text change and the maximum length.
 //**	Needs a display (xvfb-run).
 //**
 //**/

public class WidgetRulesTest
{
	static Frame frame;

	@BeforeClass
	public static void openFrame() throws Exception
	{
		EventQueue.invokeAndWait( new Runnable()
		{
			public void run()
			{
				frame = new Frame();
				// A null layout keeps the bounds set in show as they are.
				frame.setLayout( null );
				frame.setBounds( 0, 0, 300, 200 );
				frame.setVisible( true );
			}
		} );
	}

	@AfterClass
	public static void closeFrame()
	{
		frame.dispose();
	}

	/**
	 * Every widget gets the same bounds, so later widgets overlap earlier ones; the overlap does
	 * not matter, as dispatch hands events straight to the component.
	 */
	static Component show( Component c )
	{
		c.setBounds( 10, 40, 150, 24 );
		frame.add( c );
		frame.validate();
		return c;
	}

	/**
	 * Runs dispatchEvent on the event thread and waits, so the listener callbacks have finished
	 * when the call returns.
	 */
	static void dispatch( final Component c, final java.awt.AWTEvent e ) throws Exception
	{
		EventQueue.invokeAndWait( new Runnable()
		{
			public void run() { c.dispatchEvent( e ); }
		} );
		// Let the End notifications queued by the text field run.
		EventQueue.invokeAndWait( new Runnable() { public void run() { } } );
	}

	static void click( Component c ) throws Exception
	{
		long t = System.currentTimeMillis();
		// Press and release at (5,5), inside the 150 by 24 bounds, with button 1 and a click count
		// of 1, together make one click.
		dispatch( c, new MouseEvent( c, MouseEvent.MOUSE_PRESSED, t, 0, 5, 5, 1, false, MouseEvent.BUTTON1 ) );
		dispatch( c, new MouseEvent( c, MouseEvent.MOUSE_RELEASED, t, 0, 5, 5, 1, false, MouseEvent.BUTTON1 ) );
	}

	static void type( Component c, char ch ) throws Exception
	{
		// AWT requires a KEY_TYPED event to carry VK_UNDEFINED as its key code; the character
		// alone says what is typed.
		dispatch( c, new KeyEvent( c, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
							KeyEvent.VK_UNDEFINED, ch ) );
	}

	// Records, for each item event, the state its box has inside the callback.
	static class Recorder implements JCItemListener
	{
		StringBuffer seen = new StringBuffer();
		public void itemStateChanged( JCItemEvent e )
		{
			seen.append( ((JCCheckbox)e.getItem()).getState() );
		}
	}

	@Test
	public void clicksCycleThreeStatesInOrderAndSetStateIsSilent() throws Exception
	{
		JCCheckbox box = (JCCheckbox)show( new JCCheckbox( "tri" ) );
		box.setNumStates( 3 );
		Recorder r = new Recorder();
		box.addItemListener( r );

		// From state 0, three clicks step 0, 1, 2, 0; the recorder reads the new state inside each
		// callback, giving "120".
		click( box );
		click( box );
		click( box );
		assertEquals( "120", r.seen.toString() );

		// setState changes the state without an item event, so the record stays "120".
		box.setState( 2 );
		assertEquals( 2, box.getState() );
		assertEquals( "120", r.seen.toString() );
	}

	@Test
	public void radioGroupKeepsOneOnAndNotifiesOnlyTheClickedBox() throws Exception
	{
		JCCheckboxGroup group = new JCCheckboxGroup();
		JCCheckbox a = (JCCheckbox)show( new JCCheckbox( "a", 0, group ) );
		JCCheckbox b = (JCCheckbox)show( new JCCheckbox( "b", 0, group ) );
		Recorder ra = new Recorder();
		a.addItemListener( ra );
		assertNull( group.getCurrent() );

		click( a );
		click( b );
		assertEquals( 0, a.getState() );
		assertEquals( 1, b.getState() );
		assertSame( b, group.getCurrent() );
		// When b's click turns a off, a sends no event, so ra holds only the 1 from a's own click.
		assertEquals( "1", ra.seen.toString() );

		// Clicking the current box leaves it on.
		click( b );
		assertEquals( 1, b.getState() );

		// With radio behavior off, a click turns a on without turning b off.
		group.setRadioBehavior( false );
		click( a );
		assertEquals( 1, a.getState() );
		assertEquals( 1, b.getState() );
	}

	// Allows digits only and counts the End notifications.
	static class DigitsOnly implements JCTextListener
	{
		Vector ends = new Vector();
		public void textValueChangeBegin( JCTextEvent e )
		{
			e.setAllowChange( e.isDeletion() || Character.isDigit( e.getText().charAt( 0 ) ) );
		}
		public void textValueChangeEnd( JCTextEvent e )
		{
			ends.addElement( e.getText() );
		}
	}

	@Test
	public void vetoedTypingKeepsTheOldText() throws Exception
	{
		JCTextField field = (JCTextField)show( new JCTextField() );
		field.setText( "12" );
		// With the caret at 2, typed characters go after "12".
		field.setCaretPosition( 2 );
		DigitsOnly l = new DigitsOnly();
		field.addTextListener( l );

		// The vetoed 'x' leaves "12" and queues no End notification; the accepted '3' sends the
		// only one, carrying "3".
		type( field, 'x' );
		assertEquals( "12", field.getText() );
		type( field, '3' );
		assertEquals( "123", field.getText() );
		assertEquals( "[3]", l.ends.toString() );
	}

	@Test
	public void maximumLengthRefusesExtraText() throws Exception
	{
		JCTextField field = (JCTextField)show( new JCTextField() );
		field.setMaximumLength( 3 );
		field.setText( "12" );
		field.setCaretPosition( 2 );

		// With a maximum of 3, the '3' makes "123" and the '4' is refused.
		type( field, '3' );
		type( field, '4' );
		assertEquals( "123", field.getText() );
	}

}
