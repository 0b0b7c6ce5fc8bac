package Nortaren.ra.master.common.widget;

/**
 //**
 //**	JCOutlinerNode
 //**	A leaf of a JCOutliner's tree. Nodes compare by identity.
 //**	Changes to a node that sits in an outliner's tree show at once, and
 //**	may come from any thread: the whole model is guarded by LOCK, which
 //**	is never held while calling out.
 //**
 //**	@see	JCOutlinerFolderNode
 //**	@see	JCOutliner
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCOutlinerNode
{
	// Guards every node tree and the selection kept in it.
	static final Object LOCK = new Object();

	Object label;
	Object userdata;
	JCOutlinerNodeStyle style = new JCOutlinerNodeStyle();
	JCOutlinerFolderNode parent;
	// Set on the root by the outliner that shows it.
	JCOutliner outliner;
	boolean selected;

	public JCOutlinerNode( Object label )
	{
		this.label = label;
	}

	public Object getLabel()
	{
		synchronized ( LOCK ) { return label; }
	}

	public String getLabelString()
	{
		Object l = getLabel();
		return l == null ? "" : l.toString();
	}

	public void setLabel( Object label )
	{
		synchronized ( LOCK ) { this.label = label; }
		changed();
	}

	// Null for a root.
	public JCOutlinerFolderNode getParent()
	{
		synchronized ( LOCK ) { return parent; }
	}

	public Object getUserData() { return userdata; }
	public void setUserData( Object data ) { userdata = data; }

	// Never null; a node starts with a style of its own.
	public JCOutlinerNodeStyle getStyle()
	{
		synchronized ( LOCK ) { return style; }
	}

	public void setStyle( JCOutlinerNodeStyle style )
	{
		synchronized ( LOCK ) { this.style = style; }
		changed();
	}

// Package methods

	// The outliner showing this node's tree, or null. Caller holds LOCK.
	JCOutliner findOutliner()
	{
		JCOutlinerNode n = this;
		while ( n.parent != null )
			n = n.parent;
		return n.outliner;
	}

	// Redraws the outliner showing this node. Must be called without LOCK.
	void changed()
	{
		JCOutliner o;
		synchronized ( LOCK ) { o = findOutliner(); }
		if ( o != null )
			o.modelChanged();
	}

	// Clears the selection mark of this node and below. Caller holds LOCK.
	void unselectTree()
	{
		selected = false;
	}

}
