/*
 * Modal dialog that asks for a RAC list path and a RAC list name, with every control placed at
 * fixed pixel offsets. Small listener classes forward each control's events to onActionRequest,
 * onTextfieldEdit or onKeyTypeRequest, tagged with an IDS_ constant that says which control sent
 * them. activateUI centres and clears the dialog, blocks in show until onClose disposes it, and
 * then returns path + "/," + name. OK closes the dialog only when both fields are non-empty, and
 * Cancel clears both fields first.
 */
package Nortaren.ra.master.gui;

import Nortaren.ra.master.com.CstringSlaveResponse;
import Nortaren.ra.master.common.AppCommon.MasterConstants;
import Nortaren.ra.master.common.AppCommon.MasterErrorReport;
import Nortaren.ra.master.common.util.CenterDialogView;
import Nortaren.ra.master.common.widget.JCTextEvent;
import Nortaren.ra.master.common.widget.JCTextField;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

public class UFileDialog extends Dialog 
                               implements MasterConstants{
									
    private Label label1;                           
    private JCTextField  bPathName;
    private Label label2;                            
    private JCTextField  bRacName;	
	private Button bUFileDialogOK;
	private Button bUFileDialogCancel;
	private Label label4;         
	private MasterMainFrameView parentFrame;
	private TextField statusText;     
	private MasterAnnexTreeView treeView; 
	/**
	 * Set to the button that was pressed, and set to IDS_OK_BUTTON even when validation keeps the
	 * dialog open.
	 */
	private int closeAction;
	/**
	 * These IDs tag each listener with its control, so they must stay distinct within the shared
	 * switch statements.
	 */
	static final int IDS_OK_BUTTON = 1;
	static final int IDS_CANCEL_BUTTON = 2;
	static final int IDS_RACLIST_PATH = 4;
	static final int IDS_RACLIST_NAME = 6;				
	static CstringSlaveResponse AddAnnexResponse= null;  
	public  UFileDialog(MasterMainFrameView parent,MasterAnnexTreeView treeView,String  titleBar) 
	{
		// The true flag makes the dialog modal, which is why show() in activateUI does not return
		// until dispose.
		super(parent,titleBar,true);
		parentFrame = parent;
		this.treeView = treeView; 
		setLayout(null);
		// Creating the peer first makes insets() report the real border sizes, so the content area
		// stays 306 by 178 pixels inside the frame decorations.
		addNotify();
		setSize(insets().left + insets().right + 306, insets().top + insets().bottom + 178);
		setBackground(new Color(12632256));
		label1 = new Label("RAC List Path [pathname]");
		label1.setBounds(insets().left + 24, insets().top + 24, 300, 24);
		add(label1);               
		bPathName = new JCTextField();
		bPathName.setBounds(insets().left + 24, insets().top + 52, 161, 20);
		bPathName.setBackground(Color.white);
		bPathName.setInsets(new Insets(0, 0, 0, 0));
		bPathName.setHighlightThickness(1);
		UFileDialogJCTextListener bPathNameListener  = new	UFileDialogJCTextListener(this,IDS_RACLIST_PATH);
		bPathName.addTextListener(bPathNameListener); 
		UFileDialogKeyListener UFileDialogKeyListener_bPathName  = 	new	UFileDialogKeyListener(this,IDS_RACLIST_PATH);
		bPathName.addKeyListener(UFileDialogKeyListener_bPathName); 
		add(bPathName);               
		label2 = new Label("RAC List Name");
		label2.setBounds(insets().left + 24, insets().top + 80, 132, 24);
		add(label2);               
		bRacName = new JCTextField();
		bRacName.setBounds(insets().left + 24, insets().top + 108, 161, 20);
		bRacName.setBackground(Color.white);
		bRacName.setInsets(new Insets(0, 0, 0, 0));
		bRacName.setHighlightThickness(1);
		UFileDialogJCTextListener bRacNameListener = new	UFileDialogJCTextListener(this,IDS_RACLIST_NAME);
		bRacName.addTextListener(bRacNameListener); 
		UFileDialogKeyListener UFileDialogKeyListener_bRacName  = 	new	UFileDialogKeyListener(this,IDS_RACLIST_NAME);
		bRacName.addKeyListener(UFileDialogKeyListener_bRacName); 
		add(bRacName);             
		bUFileDialogOK = new Button();
		// Both buttons share this command, so they are told apart by their listener IDs, never by
		// the command.
		bUFileDialogOK.setActionCommand("button");
		bUFileDialogOK.setLabel("OK");
		bUFileDialogOK.setBounds(insets().left + 208, insets().top + 52, 84, 28);
		bUFileDialogOK.setBackground(new Color(12632256));
		UFileDialogActionListener bUFileDialogOKListener = new	UFileDialogActionListener(this,IDS_OK_BUTTON);
		bUFileDialogOK.addActionListener(bUFileDialogOKListener);
		add(bUFileDialogOK);
		bUFileDialogCancel = new Button();
		bUFileDialogCancel.setActionCommand("button");
		bUFileDialogCancel.setLabel("Cancel");
		bUFileDialogCancel.setBounds(insets().left + 208, insets().top + 100, 84, 28);
		bUFileDialogCancel.setBackground(new Color(12632256));
		UFileDialogActionListener bUFileDialogCancelListener = new	UFileDialogActionListener(this,IDS_CANCEL_BUTTON);
		bUFileDialogCancel.addActionListener(bUFileDialogCancelListener);
		add(bUFileDialogCancel);
		setResizable(false);
		addWindowListener(new UFileDialogWindowListener(this));
	}

	public 	void	finalize()       
	{
	}	
    /**
     * For path "/usr/rac" and name "list1" this returns "/usr/rac/,list1". After Cancel it returns
     * "/,", and closing the window leaves the typed text in place, so that text is returned.
     */
    public String activateUI()
	{
		try{ 
            new CenterDialogView().doCenterDialog(parentFrame,this);
			// If centring or initialisation throws, the error is reported and the dialog is still
			// shown.
			doInitComponents();  
		}catch (Exception e){
			onError ( 3101,
		          2,
			 	  0,
			 	  "Error occurred in activateUI",
				  e.toString(),
				  null);
		}      
		show();
		return(bPathName.getText()+"/"+","+bRacName.getText());
	}  
	public void onClose()
	{	
		try{
			// dispose ends the modal show() call, so activateUI resumes and reads the fields.
			dispose(); 
		}catch (Exception e){
			onError ( 3020,
		          2,
			 	  0,
			 	  "Error occurred in dialog closing",
				  e.toString(),
				  null);
		}				
	}
	/**
	 * The path is checked first, so only the first empty field is reported (error type 1), focused
	 * and beeped, while the dialog stays open.
	 */
	public void onOK(){
		String pathName =  bPathName.getText();
		String racName = bRacName.getText();
		if((pathName==null)||(pathName.length()==0)){
    		bPathName.beep();
			onError ( 3101,
		          2,
			 	  1,
			 	  "****** INVALID RAC LIST PATH *******",
				  null,
				  null);
			bPathName.requestFocus();			 	   			 	  
		}
		else if((racName==null)||(racName.length()==0)){
    		bRacName.beep();
			onError ( 3101,
		          2,
			 	  1,
			 	  "****** INVALID RAC LIST NAME *******",
				  null,
				  null);
			bRacName.requestFocus();			 	   			 	  
		}else{
			onClose();		   
		}
	}	
	/**
	 * Runs when a change begins and looks only at the first character of the event text: in the
	 * name field "a" or "7" is allowed but "-" is vetoed, and in the path field only a leading
	 * space is vetoed.
	 */
	public void onTextfieldEdit(int textEvent,JCTextEvent evt)
	{	 
		boolean chkChange = true;
		switch(textEvent){
			case IDS_RACLIST_NAME:
			{
				// Empty event text leaves setAllowChange uncalled.
				if(evt.getText().length()>=1){
					char ch = evt.getText().charAt(0);
			    	if (!Character.isLetterOrDigit(ch)&&(ch != '\b'))
			    		chkChange=false;
					evt.setAllowChange(chkChange);
		    		if(!chkChange)
		    			bRacName.beep();
			   	}	                           
		    	break;	
			}			    	   	
			case IDS_RACLIST_PATH : 
			{
		    	if(evt.getText().length()>=1){
					char ch = evt.getText().charAt(0);
		    		if(ch==' ')
		    	    	chkChange=false;
					evt.setAllowChange(chkChange);
		    		if(!chkChange)
		    			bPathName.beep();
		    	}	                           
		    	break;	
			}
		}     	  	      
	}	
	public void onActionRequest(int actionEvent,ActionEvent evt)
	{
		switch(actionEvent){ 
			case IDS_OK_BUTTON: 
				closeAction=IDS_OK_BUTTON;
				onOK();
				break;			
			case IDS_CANCEL_BUTTON:
				bPathName.setText("");
				bRacName.setText("");
				closeAction=IDS_CANCEL_BUTTON;
				onClose();
				break;
			default : break;
        }  	
    }
	public void onItemStateChangedRequest(int itemEvent,ItemEvent evt)
	{      
   }
	public void onKeyTypeRequest(int keyEvent,KeyEvent evt)
	{     		 		 
		// Both keyPressed and keyTyped arrive here, but a typed event's key code is VK_UNDEFINED,
		// so only the press of Enter calls onOK.
		String strKeyRep=KeyEvent.getKeyText(evt.getKeyCode());
		if(strKeyRep.compareTo("Enter")==0)	{ 	 
			onOK();
		}
	}			     
	/**
	 * The summaries are joined and the 3017 fallback is handled the same way as the onError in
	 * TextMenu.
	 */
	private void onError (int errorCode, 
                  int error_ID, 
                  int errorType,
                  String errorString1,
                  String errorString2,
                  String errorString3) {
        String errorString = null;
        try{
        	if(errorString1!=null&&errorString2!=null&&errorString3!=null)
        		errorString = errorString1 + " " + errorString2 + " " + errorString3;
        	else if(errorString1!=null&&errorString2!=null)
        		errorString = errorString1 + " " + errorString2;
        	else if ( errorString1 != null)
        		errorString = errorString1;
        	else
        		return;
        	MasterErrorReport.reportErrorStatus (   errorCode,
                                   error_ID,
                                   errorType,
                                   errorString);
        }catch(Exception e){
        	if (errorCode != 3017)
        	onError ( 3017,
	          2,
		 	  0,
		 	  "Error occurred in reporting error",
			  e.toString(),
			  null);
        }
      
	}         			        
 	/**
 	 * Clearing both fields here means a reused dialog starts empty each time activateUI runs.
 	 */
 	private  void doInitComponents()
	{
		try{      		                  
			bRacName.setText("");
			bPathName.setText("");
			bPathName.requestFocus();
		}catch (Exception e){ 
			onError ( 3018,
		          2,
			 	  0,
			 	  "Error occurred in intialize dialog",
				  e.toString(),
				  null);
		}	
	}
}
