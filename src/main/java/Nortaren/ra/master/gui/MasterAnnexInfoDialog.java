/*
 * Builds a read-only view of an Annex's build, port, network address and revision details at fixed
 * positions, and routes its events back through small listener classes. Each control is created
 * with a key listener that carries one IDS_ constant. Keys come back through onKeyTypeRequest, and
 * onHelp maps the constant to a help topic number, while the Help button reaches onHelp through
 * onActionRequest. activateUI centers and shows the modal dialog, and both the window close and
 * onOK end in onClose, which disposes it. Failures at each step go to onError instead of being
 * thrown.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.common.AppCommon.MasterAppHelp;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterDialogTemplate;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.util.CenterDialogView;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

/*
 * Modal dialog showing the build, port, address and revision
 * information of an Annex. F1 on a field opens its help topic.
 */
public
class MasterAnnexInfoDialog extends Dialog 
implements MasterConstants, MasterDialogTemplate
{
	  /**
	   * Kept only so activateUI can center the dialog over it.
	   */
	  private Frame parentFrame;
	      private TextField bBuildInfo;
		      private TextField bPorts;
	  private Label label1;
	  private Label label2;
	  private Label label3;
	  /**
	   * The only multi-line control, 60 pixels high where the single-line fields are 27.
	   */
	  private TextArea bIntModemsFWRev;
	  private Label label4;
	      private TextField bNumWanMods;
	  private Label label5;
	  private TextField bCompressionCard;
	  private Label label6;
	      private TextField bIPAddr;
		          private TextField bSubnetMask;
			      private TextField  bEthAddr;
			      private TextField bBroadcastAddr;
			      private TextField bDefDomain;
			      private TextField bMod1FWRev;
			      private TextField bMod2FWRev;
			      private TextField bHWRev; 
			      private TextField bROMRev;
			      private TextField bBootedFrom;
			      private TextField bBootImage;
	  private Label label7;
	  private Label label8;
	  private Label label9;
	  private Label label10;
	  private Label label11;
	  private Label label12;
	  private Label label13;
	  private Label label14;
	  private Label label15;
	  private Label label16;
	  private Button bHelp;

	  /**
	   * Event IDs handed to each control's listeners and switched on in onHelp and
	   * onActionRequest. They must stay distinct because onHelp uses them as case labels.
	   */
	  static final int IDS_HELP_BUTTON = 3;
	  static final int IDS_BUILD_INFO = 4;
	  static final int IDS_PORTS = 5;
	  static final int IDS_INT_MODEMS_REV = 6;
	  static final int IDS_NUM_WAN_MODS = 7;
	  static final int IDS_IP_ADDR = 8;
	  static final int IDS_SUB_MASK = 9;
	  static final int IDS_ETH_ADDR = 10;
	  static final int IDS_BROADCAST_ADDR = 11;
	  static final int IDS_DEF_DOMAIN = 12;
	  static final int IDS_DATA_COMPRESSION = 13;
	  static final int IDS_MOD1_FW = 14;
	  static final int IDS_MOD2_FW = 15;
	  static final int IDS_HW_REV = 16;
	  static final int IDS_ROM_REV = 17;
	  static final int IDS_BOOTED_FROM = 18;
	  static final int IDS_BOOT_IMAGE = 19;

public
MasterAnnexInfoDialog( Frame parent, String title )
{
   // The true argument makes the dialog modal, so show in activateUI blocks until the dialog is
   // disposed.
   super( parent, title, true );
	parentFrame = parent;
   // With no layout manager, every control keeps exactly the setBounds rectangle given below.
   setLayout(null);
   // Creating the native peer first makes insets() report the real border sizes. Before that they
   // are zero, and every offset below would put controls under the title bar and frame.
   addNotify();
   // Client area of 523 by 426 pixels plus the borders, so the content keeps that size whatever
   // the window decorations measure.
   setSize(insets().left + insets().right + 523, insets().top + insets().bottom + 426);
   // Packed RGB value; the Help button is given the same one.
   setBackground(new Color(12632256));
   
   bBuildInfo = new TextField( );
   // Every field is made non-editable, so the dialog only displays values.
   bBuildInfo.setEditable( false);
   // Spans nearly the full width: x 20 plus 483 ends at 503 of the 523-pixel client area.
   bBuildInfo.setBounds(insets().left + 20,insets().top + 12,483,27);

   // F1 in this field reaches onHelp with IDS_BUILD_INFO, which maps to topic 1250.
   MasterAnnexInfoDialogKeyListener bBuildInfoKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_BUILD_INFO );
   bBuildInfo.addKeyListener( bBuildInfoKeyListener );

   add(bBuildInfo);
   label1 = new Label("Ports:");
   label1.setBounds(insets().left + 12,insets().top + 48,48,24);
   add(label1);
   
   bPorts = new TextField( );
   bPorts.setEditable(false);
   bPorts.setBounds(insets().left + 108,insets().top + 48,360,27);

   MasterAnnexInfoDialogKeyListener bPortsKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_PORTS );
   bPorts.addKeyListener( bPortsKeyListener );

   add(bPorts);
   label2 = new Label("Internal Modems");
   label2.setBounds(insets().left + 12,insets().top + 84,96,24);
   add(label2);
   label3 = new Label("F/W Rev:");
   label3.setBounds(insets().left + 12,insets().top + 108,60,24);
   add(label3);

   bIntModemsFWRev = new TextArea( );
   bIntModemsFWRev.setEditable( false );
   bIntModemsFWRev.setBounds(insets().left + 108,insets().top + 84,360,60);


   // A TextArea delivers key events too, so F1 works here just as in the single-line fields.
   MasterAnnexInfoDialogKeyListener bIntModemsFWRevKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_INT_MODEMS_REV );
   bIntModemsFWRev.addKeyListener( bIntModemsFWRevKeyListener );
   
   add(bIntModemsFWRev);
   label4 = new Label("# WAN Modules");
   label4.setBounds(insets().left + 12,insets().top + 156,96,24);
   add(label4);

   bNumWanMods=new TextField( );
   bNumWanMods.setEditable( false );
   bNumWanMods.setBounds(insets().left + 108,insets().top + 156,120,27);

   MasterAnnexInfoDialogKeyListener bNumWanModsKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_NUM_WAN_MODS );
   bNumWanMods.addKeyListener( bNumWanModsKeyListener );
   
   add(bNumWanMods);
   label5 = new Label("Data Compression Card");
   label5.setBounds(insets().left + 240,insets().top + 156,144,24);
   add(label5);
   bCompressionCard = new TextField();
   bCompressionCard.setEditable(false);
   bCompressionCard.setBounds(insets().left + 384,insets().top + 156,120,27);

   MasterAnnexInfoDialogKeyListener bCompressionCardKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_DATA_COMPRESSION );
   bCompressionCard.addKeyListener( bCompressionCardKeyListener );

   add(bCompressionCard);
   label6 = new Label("Internet Addr");
   label6.setBounds(insets().left + 12,insets().top + 187,96,24);
   add(label6);
   
   // Addresses//
   bIPAddr = new TextField();
   bIPAddr.setEditable(false);
   // The address column uses x 108 and width 120 beside labels at x 12, with rows 31 pixels apart:
   // 187, 218, 249, 280, 311.
   bIPAddr.setBounds(insets().left + 108,insets().top + 187,120,27);

   MasterAnnexInfoDialogKeyListener bIPAddrKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_IP_ADDR );
   bIPAddr.addKeyListener( bIPAddrKeyListener );

   add(bIPAddr);
   
   bSubnetMask = new TextField( );
   bSubnetMask.setEditable(false);
   bSubnetMask.setBounds(insets().left + 108,insets().top + 218,120,27);


   MasterAnnexInfoDialogKeyListener bSubnetMaskKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_SUB_MASK );
   bSubnetMask.addKeyListener( bSubnetMaskKeyListener );

   add(bSubnetMask);
   
   bEthAddr = new TextField( );
   bEthAddr.setEditable(false);
   bEthAddr.setBounds(insets().left + 108,insets().top + 249,120,27);

   MasterAnnexInfoDialogKeyListener bEthAddrKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_ETH_ADDR );
   bEthAddr.addKeyListener( bEthAddrKeyListener );

   add(bEthAddr);
   
   bBroadcastAddr = new  TextField( );
   bBroadcastAddr.setEditable(false);
   bBroadcastAddr.setBounds(insets().left + 108,insets().top + 280,120,27);

   MasterAnnexInfoDialogKeyListener bBroadcastAddrKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_BROADCAST_ADDR );
   bBroadcastAddr.addKeyListener( bBroadcastAddrKeyListener );

   add(bBroadcastAddr);
   
   bDefDomain = new TextField( );
   bDefDomain.setEditable(false);
   bDefDomain.setBounds(insets().left + 108,insets().top + 311,120,27);

   MasterAnnexInfoDialogKeyListener bDefDomainKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_DEF_DOMAIN );
   bDefDomain.addKeyListener( bDefDomainKeyListener );

   add(bDefDomain);
   
   // Module Revisions //
   bMod1FWRev = new TextField( );
   bMod1FWRev.setEditable(false);
   // The revision column mirrors those rows at x 384 beside labels at x 240. Boot image adds a
   // sixth row at 342 that has no left-hand partner.
   bMod1FWRev.setBounds(insets().left + 384,insets().top + 187,120,27);

   MasterAnnexInfoDialogKeyListener bMod1FWRevKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_MOD1_FW );
   bMod1FWRev.addKeyListener( bMod1FWRevKeyListener );

   add(bMod1FWRev);
   
   bMod2FWRev = new TextField( );
   bMod2FWRev.setEditable(false);
   bMod2FWRev.setBounds(insets().left + 384,insets().top + 218,120,27);

   MasterAnnexInfoDialogKeyListener bMod2FWRevKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_MOD2_FW );
   bMod2FWRev.addKeyListener( bMod2FWRevKeyListener );

   add(bMod2FWRev);
   
   bHWRev = new TextField( );
   bHWRev.setEditable(false);
   bHWRev.setBounds(insets().left + 384,insets().top + 249,120,27);

   MasterAnnexInfoDialogKeyListener bHWRevKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_HW_REV );
   bHWRev.addKeyListener( bHWRevKeyListener );

   add(bHWRev);
   
   bROMRev = new TextField( );
   bROMRev.setEditable(false);
   bROMRev.setBounds(insets().left + 384,insets().top + 280,120,27);

   MasterAnnexInfoDialogKeyListener bROMRevKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_ROM_REV );
   bROMRev.addKeyListener( bROMRevKeyListener );

   add(bROMRev);
   
   bBootedFrom = new TextField( );
   bBootedFrom.setEditable(false);
   bBootedFrom.setBounds(insets().left + 384,insets().top + 311,120,27);

   MasterAnnexInfoDialogKeyListener bBootedFromKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_BOOTED_FROM );
   bBootedFrom.addKeyListener( bBootedFromKeyListener );

   add(bBootedFrom);
   
   bBootImage = new TextField( );
   bBootImage.setEditable(false);
   bBootImage.setBounds(insets().left + 384,insets().top + 342,120,27);

   MasterAnnexInfoDialogKeyListener bBootImageKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_BOOT_IMAGE );
   bBootImage.addKeyListener( bBootImageKeyListener );

   add(bBootImage);
   
   // Prompting labels
   label7 = new Label("Subnet Mask");
   // Placement comes only from the bounds, so these labels can be added after the fields they sit
   // beside and in any order.
   label7.setBounds(insets().left + 12,insets().top + 218,96,24);
   add(label7);

   label8 = new Label("Broadcast Addr");
   label8.setBounds(insets().left + 12,insets().top + 280,96,24);
   add(label8);

   label9 = new Label("Ethernet Addr");
   label9.setBounds(insets().left + 12,insets().top + 249,96,24);
   add(label9);

   label10 = new Label("Default Domain");
   label10.setBounds(insets().left + 12,insets().top + 311,96,24);
   add(label10);

   label11 = new Label("Module 1 F/W Rev");
   label11.setBounds(insets().left + 240,insets().top + 187,144,24);
   add(label11);

   label12 = new Label("Module 2 F/W Rev");
   label12.setBounds(insets().left + 240,insets().top + 218,144,24);
   add(label12);

   label13 = new Label("H/W Rev");
   label13.setBounds(insets().left + 240,insets().top + 249,144,24);
   add(label13);

   label14 = new Label("ROM Rev");
   label14.setBounds(insets().left + 240,insets().top + 280,144,24);
   add(label14);

   label15 = new Label("Booted From");
   label15.setBounds(insets().left + 240,insets().top + 311,144,24);
   add(label15);

   label16 = new Label("Boot Image");
   label16.setBounds(insets().left + 240,insets().top + 342,144,24);
   add(label16);

   bHelp = new Button();
   bHelp.setActionCommand("button");
   bHelp.setLabel("Help");
   // Centered under the fields: x 219 plus half of 84 gives 261, about half of the 523-pixel
   // client width.
   bHelp.setBounds(insets().left + 219,insets().top + 372,84,36);
   bHelp.setBackground(new Color(12632256));


   // The Help button gets an action listener for clicks and a key listener for F1, both tagged
   // IDS_HELP_BUTTON. onHelp has no case for that ID, so either path opens the default topic 1265.
   MasterAnnexInfoDialogActionListener bHelpActionListener = 
      new MasterAnnexInfoDialogActionListener( this, IDS_HELP_BUTTON );

   bHelp.addActionListener( bHelpActionListener );

   MasterAnnexInfoDialogKeyListener bHelpKeyListener =
      new MasterAnnexInfoDialogKeyListener( this, IDS_HELP_BUTTON );
   bHelp.addKeyListener( bHelpKeyListener );

   add(bHelp);

   // The size is fixed to match the absolute layout, since with no layout manager the controls
   // would not move if the window were resized.
   setResizable(false);

   // Routes the title-bar close to onClose, so it disposes the dialog just as onOK does.
   addWindowListener( new MasterAnnexInfoDialogWindowListener( this ) );
}


public int 
activateUI()
{
   // A centering failure is reported, but the dialog is still shown.
   try {
		CenterDialogView centerView = new CenterDialogView();
	    centerView.doCenterDialog(parentFrame, (Dialog)this );
	} catch (Exception e) {
		onError(3101, 2, 0,
			  "Error occurred in activateUI",
			  e.toString(),
			  null );
	}
   // For this modal dialog show blocks until onClose disposes it, so the constant 0 is returned
   // only after the dialog is gone.
   this.show();
   return 0;
}


public void 
onClose()
{
   // A failure in dispose is handed to onError with ID 3020 instead of propagating to the event
   // thread that called windowClosing.
   try{
      this.dispose();
   } catch( Exception e ) {
      onError( 3020, 2, 0, "Error occurred in dialog closing", e.toString(), null );
   }
}


/**
 * Same as closing: there is nothing to save because every field is read-only.
 */
public void
onOK()
{
   onClose();
}


/**
 * Joins the leading non-null strings with single spaces and reports them. A null breaks the chain,
 * so a null s1 reports nothing and a null s2 reports s1 alone even when s3 is set. With s1 "Error
 * occurred in dialog closing", s2 an exception's toString and s3 null, the second branch sends "s1
 * s2" under ID 3020.
 */
private void
onError( int errorID, int verbose, int errno, String s1, String s2, String s3 )
{     
   String sValue = null;

   try{
      if( s1 != null && s2 != null && s3 != null )
      {
         StringBuffer sb = new StringBuffer( s1 );
         sb.append(" ");
         sb.append( s2 );
         sb.append(" ");
         sb.append( s3 );
         sValue = sb.toString();
      }
      else{
         if( s1 != null && s2 != null )
         {
            StringBuffer sb = new StringBuffer( s1 );
            sb.append(" ");
            sb.append( s2 );
            sValue = sb.toString();
         }
         else{
            if( s1 != null )
               sValue = s1;
         }
      }
      
      if( sValue != null )
         MasterErrorReport.reportErrorStatus( errorID, verbose, errno, sValue );
   }
   catch( Exception e )
   {
      // A failure while reporting is itself reported once as 3017. If that report also fails, this
      // guard stops the recursion instead of letting it repeat until the stack overflows.
      if (errorID != 3017)
      onError( 3017, 2, 0, "Error occurred in reporting error", e.toString(), null );
   }     
}


/**
 * Maps a control's IDS_ value to a help topic number and opens it. Any unlisted ID, including
 * IDS_HELP_BUTTON, takes the default 1265. Topics run 1250 to 1264 in field order, except the
 * broadcast address, which uses 1266.
 */
public void 
onHelp( int ID )
{
   int helpID;

   // Map the control ID to its help topic
   switch( ID ){
   case IDS_BUILD_INFO:
      helpID = 1250;
      break;
   case IDS_PORTS:
      helpID = 1251;
      break;
   case IDS_INT_MODEMS_REV:
      helpID = 1252;
      break;
   case IDS_NUM_WAN_MODS:
      helpID = 1253;
      break;
   case IDS_IP_ADDR:
      helpID = 1254;
      break;
   case IDS_SUB_MASK:
      helpID = 1255;
      break;
   case IDS_ETH_ADDR:
      helpID = 1256;
      break;
   case IDS_BROADCAST_ADDR:
      helpID = 1266;
      break;
   case IDS_DEF_DOMAIN:
      helpID = 1257;
      break;
   case IDS_DATA_COMPRESSION:
      helpID = 1258;
      break;
   case IDS_MOD1_FW:
      helpID = 1259;
      break;
   case IDS_MOD2_FW:
      helpID = 1260;
      break;
   case IDS_HW_REV:
      helpID = 1261;
      break;
   case IDS_ROM_REV:
      helpID = 1262;
      break;
   case IDS_BOOTED_FROM:
      helpID = 1263;
      break;
   case IDS_BOOT_IMAGE:
      helpID = 1264;
      break;
   default:
      helpID = 1265;
      break;
   }

   try{
      // A new helper is made for each request, and a failure to open help is reported with ID
      // 3016.
      MasterAppHelp appHelp = new MasterAppHelp();
      appHelp.doHelp( helpID );
   } catch( Exception e ) {
      onError( 3016, 2,
               0, "Error occurred in activateUI", e.toString(), null );
   }

}


public void
finalize()
{
}


/**
 * Only the Help button's ID triggers anything; any other action ID is ignored.
 */
public void 
onActionRequest( int eventID, ActionEvent e )
{
   switch( eventID )
   {
   case IDS_HELP_BUTTON:
      onHelp( eventID );
      break;
   default:
      break;
   }
}


/**
 * Called by the key listener for both keyPressed and keyTyped. Key-typed events carry VK_UNDEFINED
 * as their code, so only the press matches F1 and help opens once per keystroke. The match is made
 * on the key's text name rather than on its code.
 */
public void
onKeyTypeRequest( int eventID, KeyEvent e )
{
   if( KeyEvent.getKeyText( e.getKeyCode() ).compareTo("F1") == 0 )
   {
      onHelp( eventID );
   }
}
}
