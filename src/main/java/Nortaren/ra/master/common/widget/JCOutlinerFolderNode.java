package Nortaren.ra.master.common.widget;

import java.util.Vector;

/**
 //**
 //**	JCOutlinerFolderNode
 //**	A node of a JCOutliner that holds child nodes and is either
 //**	collapsed (state 1) or expanded (state 5).
 //**
 //**	@see	JCOutlinerNode
 //**	@see	JCOutliner
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCOutlinerFolderNode extends JCOutlinerNode
{
	static final int COLLAPSED = 1;
	static final int EXPANDED = 5;

	Vector children = new Vector();
	int state = COLLAPSED;

// Construction methods

	// userdata is the node's user data (null in every caller).
	public JCOutlinerFolderNode( Object userdata, String label )
	{
		this( userdata, COLLAPSED, label );
	}

	public JCOutlinerFolderNode( Object userdata, int state, String label )
	{
		super( label );
		this.userdata = userdata;
		this.state = state;
	}

	// Appends node as the last child of this folder.
	public void addNode( JCOutlinerNode node )
	{
		synchronized ( LOCK )
		{
			if ( node.parent != null )
				node.parent.children.removeElement( node );
			node.parent = this;
			children.addElement( node );
		}
		changed();
	}

	// A copy of the children; empty, never null, when there are none.
	public Vector getChildren()
	{
		synchronized ( LOCK ) { return (Vector)children.clone(); }
	}

	// Removes node and takes it and its descendants out of the selection.
	public void removeChild( JCOutlinerNode node )
	{
		synchronized ( LOCK )
		{
			if ( !children.removeElement( node ) )
				return;
			node.parent = null;
			node.unselectTree();
		}
		changed();
	}

	public void removeChildren()
	{
		synchronized ( LOCK )
		{
			for ( int i = 0; i < children.size(); i++ )
			{
				JCOutlinerNode node = (JCOutlinerNode)children.elementAt( i );
				node.parent = null;
				node.unselectTree();
			}
			children.removeAllElements();
		}
		changed();
	}

// Package methods

	void unselectTree()
	{
		super.unselectTree();
		for ( int i = 0; i < children.size(); i++ )
			((JCOutlinerNode)children.elementAt( i )).unselectTree();
	}

}
