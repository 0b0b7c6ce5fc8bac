package Nortaren.ra.master.common.widget;

import java.awt.AWTEvent;
import java.awt.Insets;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 //**
 //**	JCTextField
 //**	A text field that asks its JCTextListeners before each insertion or
 //**	deletion (textValueChangeBegin; setAllowChange(false) on the event
 //**	refuses it) and tells them afterwards (textValueChangeEnd). Typed or
 //**	pasted text past the maximum length is refused. setText tells the
 //**	listeners too but cannot be refused. Tab keys reach the key
 //**	listeners before focus moves on.
 //**
 //**	@see	JCTextListener
 //**	@see	JCTextEvent
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCTextField extends TextField
{
	Vector textListeners = new Vector();
	// 0 means no maximum.
	int maximum_length;
	boolean traversable = true;
	Insets insets = new Insets( 0, 0, 0, 0 );
	int highlight_thickness = 1;
	int shadow_thickness = 2;

	public void addTextListener( JCTextListener l )
	{
		textListeners.addElement( l );
	}

	public void setMaximumLength( int length )
	{
		maximum_length = length;
	}

	// Margins around the text (kept; the native field draws its own).
	public void setInsets( Insets insets )
	{
		this.insets = insets;
	}

	// Width of the focus frame (kept; the native field draws its own).
	public void setHighlightThickness( int thickness )
	{
		highlight_thickness = thickness;
	}

	// Width of the 3-D border (kept; the native field draws its own).
	public void setShadowThickness( int thickness )
	{
		shadow_thickness = thickness;
	}

	// A field that is not traversable is left out of Tab traversal; it
	// still takes the focus when clicked.
	public void setTraversable( boolean traversable )
	{
		this.traversable = traversable;
		setFocusable( traversable );
	}

	public void beep()
	{
		Toolkit.getDefaultToolkit().beep();
	}

	// Sets the text. The listeners are told, but a refusal is ignored so
	// that loaded values are never dropped.
	public void setText( String text )
	{
		if ( text == null )
			text = "";
		if ( textListeners == null || text.equals( getText() ) )
		{
			super.setText( text );
			return;
		}
		JCTextEvent ev = new JCTextEvent( this, text, text.length() == 0 );
		fireBegin( ev );
		super.setText( text );
		fireEnd( ev );
	}

	void fireBegin( JCTextEvent ev )
	{
		Vector v = (Vector)textListeners.clone();
		for ( int i = 0; i < v.size(); i++ )
			((JCTextListener)v.elementAt( i )).textValueChangeBegin( ev );
	}

	void fireEnd( JCTextEvent ev )
	{
		Vector v = (Vector)textListeners.clone();
		for ( int i = 0; i < v.size(); i++ )
			((JCTextListener)v.elementAt( i )).textValueChangeEnd( ev );
	}

	// The key listeners come first. Then a key that would change the text
	// is checked against the maximum length and the listeners, and consumed
	// (so the native field ignores it) when refused.
	protected void processKeyEvent( KeyEvent e )
	{
		super.processKeyEvent( e );
		JCCheckbox.traverse( this, e );
		if ( e.isConsumed() || !isEnabled() || !isEditable() )
			return;

		String inserted = null;
		int code = e.getKeyCode();
		boolean ctrl = e.isControlDown();
		boolean shift = e.isShiftDown();
		int start = getSelectionStart();
		int end = getSelectionEnd();
		int length = getText().length();
		boolean selected = end > start;

		if ( e.getID() == KeyEvent.KEY_TYPED )
		{
			char c = e.getKeyChar();
			if ( c < 0x20 || c == 0x7F || e.isMetaDown() || ctrl != e.isAltDown() )
				return;
			inserted = String.valueOf( c );
		}
		else if ( e.getID() == KeyEvent.KEY_PRESSED )
		{
			if ( code == KeyEvent.VK_BACK_SPACE || (ctrl && code == KeyEvent.VK_H) )
			{
				if ( !selected && start == 0 )
					return;
				inserted = "";
			}
			else if ( code == KeyEvent.VK_DELETE && !shift )
			{
				if ( !selected && start >= length )
					return;
				inserted = "";
			}
			else if ( code == KeyEvent.VK_CUT || (ctrl && code == KeyEvent.VK_X)
						|| (shift && code == KeyEvent.VK_DELETE) )
			{
				if ( !selected || getEchoChar() != 0 )
					return;
				inserted = "";
			}
			else if ( code == KeyEvent.VK_PASTE || (ctrl && code == KeyEvent.VK_V)
						|| (shift && code == KeyEvent.VK_INSERT) )
			{
				try
				{
					inserted = (String)getToolkit().getSystemClipboard()
									.getData( DataFlavor.stringFlavor );
				}
				catch ( Exception ex )
				{
				}
				if ( inserted == null || inserted.length() == 0 )
					return;
			}
			else
				return;
		}
		else
			return;

		if ( maximum_length > 0
				&& length - (end - start) + inserted.length() > maximum_length )
		{
			e.consume();
			return;
		}
		final JCTextEvent ev = new JCTextEvent( this, inserted, inserted.length() == 0 );
		fireBegin( ev );
		if ( !ev.getAllowChange() )
		{
			e.consume();
			return;
		}
		// The native field applies the key after this method returns.
		java.awt.EventQueue.invokeLater( new Runnable()
		{
			public void run() { fireEnd( ev ); }
		} );
	}

	// A field left out of traversal takes the focus only while clicked into.
	protected void processMouseEvent( MouseEvent e )
	{
		if ( !traversable && e.getID() == MouseEvent.MOUSE_PRESSED && isEnabled() )
		{
			setFocusable( true );
			requestFocus();
		}
		super.processMouseEvent( e );
	}

	protected void processFocusEvent( FocusEvent e )
	{
		super.processFocusEvent( e );
		if ( !traversable && e.getID() == FocusEvent.FOCUS_LOST )
			setFocusable( false );
	}

// Construction methods

	public JCTextField()
	{
		setFocusTraversalKeysEnabled( false );
		enableEvents( AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK
					| AWTEvent.FOCUS_EVENT_MASK );
	}

}
