package Nortaren.ra.master.common.widget;

import java.awt.Image;

/**
 //**
 //**	JCOutlinerNodeStyle
 //**	The icons a JCOutliner draws beside a node. One style may be shared
 //**	by many nodes, so a change applies to all of them. Icons may be null:
 //**	none is drawn then.
 //**
 //**	@see	JCOutlinerNode
 //**	@see	JCOutliner
 //**
 //**/

/*---------------------------- Public Classes ----------------------------*/

public class JCOutlinerNodeStyle
{
	Image folder_open_icon;
	Image folder_closed_icon;
	Image item_icon;
	Image item_selected_icon;
	boolean shortcut;

	// Icon of an expanded folder.
	public void setFolderOpenIcon( Image icon ) { folder_open_icon = icon; }

	// Icon of a collapsed folder.
	public void setFolderClosedIcon( Image icon ) { folder_closed_icon = icon; }

	// Icon of a leaf.
	public void setItemIcon( Image icon ) { item_icon = icon; }

	// Icon of a selected leaf; the item icon is drawn when this is null.
	public void setItemSelectedIcon( Image icon ) { item_selected_icon = icon; }

	// Stored only.
	public void setShortcut( boolean what ) { shortcut = what; }

}
