/*
 * Collects the program's shared numeric and text constants in one interface: result codes,
 * platform and browser selectors, data-type tags, string opcodes, message-box styles and button
 * results, user-facing message text, help and error ID numbers, WAN switch type labels, and tab
 * indexes and tab labels. It holds no state and no behavior; every field is an implicitly public
 * static final constant that other code reads by qualified name or by implementing the interface.
 * Values are grouped into numeric blocks, such as help IDs from 1000 and error IDs from 3000, and
 * several groups reuse the same small integers, so a value only has meaning together with the
 * group it was taken from.
 */
package Nortaren.ra.master.common.AppCommon;

/**
 * Every field here with a primitive or String type and a literal or constant-expression value is a
 * compile-time constant, which the Java compiler copies into each class that uses it. Changing a
 * value here therefore takes effect in a dependent class only after that class is recompiled too.
 * A class that implements this interface can use the names unqualified, and any name it declares
 * itself hides the one here.
 */
public interface MasterConstants
{
	// IDs
	// ----------------------------------------------
	public static final int ID_NETSCAPE 			= 1;
	/**
	 * Shares the value 2 with ID_UNIX and ID_ENUMS's neighbour ID_ULONG, so the number alone does
	 * not tell which group it came from; compare only against constants of the same group.
	 */
	public static final int ID_MICROSOFT 			= 2;
	
    /**
     * Result codes put success at 0 and every failure below zero, so a single test such as result
     * < 0 covers both ID_FAILURE (-1) and ID_SW_REV_FAILURE (-2), while an equality test tells
     * them apart.
     */
    public static final int ID_SUCCESS              = 0;
    public static final int ID_FAILURE              = -1;
    /**
     * Kept apart from ID_FAILURE so a caller can tell a software revision mismatch (-2) from any
     * other failure (-1) without extra state.
     */
    public static final int ID_SW_REV_FAILURE		= -2;
    
    /**
     * Platform selectors reuse 1 and 2, the same numbers as ID_NETSCAPE and ID_MICROSOFT; a switch
     * mixing both groups could not list both pairs as case labels, since Java rejects duplicate
     * case constants.
     */
    public static final int ID_WINDOWS         		= 1;
    public static final int ID_UNIX         		= 2;
    
    //enums for MasterPopupMsgDlg msgType
	public static final int IDS_REPORT_INFO 	= 0;
	/**
	 * Warning sits between info (0) and error (2); any code that stores these as array indexes
	 * needs an array of length 4 to reach IDS_REPORT_DEBUG.
	 */
	public static final int IDS_REPORT_WARN 	= 1;
	public static final int IDS_REPORT_ERR  	= 2;
	public static final int IDS_REPORT_DEBUG 	= 3;

	//enums for MasterMsgBox & its derivatives msgType
	public static final int IDS_DISPLAY_MSG		= 0;
	public static final int IDS_DISPLAY_STATUS	= 1;
	public static final int IDS_DISPLAY_LOG		= 2;

	//-----------------------------------------------------------------
    public static final float AM_SUP_5399_SW_REV = 15.0f;
    /**
     * Kept as text so it can be compared with string fields directly; "15".equals(value) is true
     * only for that exact text, so "15 " or "015" do not match.
     */
    public static final String AM_SUP_5399_MAJOR = "15";
    public static final String AM_SUP_5399_MINOR = "0";
    
	//=================================================================
	public static final int ID_INT 			= 1;
	public static final int ID_ULONG 		= 2;
	public static final int ID_BOOL 		= 3;
	/**
	 * ID_ENUMS (4) lies between the boolean and string tags; the numbers carry no size or width
	 * meaning, only identity.
	 */
	public static final int ID_ENUMS 		= 4;
	public static final int ID_STRING 		= 5;
	//=================================================================

	// Annex Set/Get MIB Opcode IDs
	// ---------------------------------------------------------------------

	public static final String ID_GET_OPCODE = "1";
	/**
	 * Set follows get at "2"; the pair brackets the simple read and write operations, with the
	 * device, reset and discovery opcodes following from "3".
	 */
	public static final String ID_SET_OPCODE = "2";
	public static final String ID_MAKESTALE_OPCODE = "3";
	public static final String ID_FLUSH_OPCODE = "4";
	public static final String ID_ADDDEV_OPCODE = "5";
	public static final String ID_REMOVEDEV_OPCODE = "6";
	public static final String ID_SETCOMSTRING_OPCODE = "7";
	public static final String ID_REFRESH_OPCODE = "8";
	public static final String ID_REVERT_OPCODE = "9";
	/**
	 * First two-character opcode; from here on a sort on the raw strings would place "10" before
	 * "2", so any ordering by opcode must parse to int first.
	 */
	public static final String ID_NUMINTMODEMS_OPCODE = "10";
	public static final String ID_GETANNEX_OPCODE = "11";
	public static final String ID_GETINIT_OPCODE = "12";
	public static final String ID_SETINIT_OPCODE = "13";
	public static final String ID_GET_ERRCODE = "14";
	public static final String ID_GET_ERRLIST = "15";
    /**
     * Indented differently from its neighbours but part of the same contiguous run, "16" between
     * "15" and "17".
     */
    public static final String ID_REBOOT_NEEDED = "16";
	public static final String ID_UPDATE_BOOT_LIST = "17";
	public static final String ID_RESETS_NEEDED = "18";
	/**
	 * Reset-related opcodes "18", "19" and "20" sit together, asking whether resets are needed,
	 * doing them and clearing the flag.
	 */
	public static final String ID_DO_RESETS = "19";
	public static final String ID_CLEAR_RESET = "20";
	public static final String ID_TERMINATION = "21";
	public static final String ID_GETINIFILEERR = "22";
	public static final String ID_GETMODEMSTATUS = "23";
	public static final String ID_SETMODEMSTATUS = "24";
	public static final String ID_MAKESTALEMSMSTATUS = "25";
	public static final String ID_GETCONFIGFILE = "26";
	public static final String ID_SETCONFIGFILE = "27";
	/**
	 * Discovery start and stop are "28" and "29"; each is a separate opcode, so stopping needs its
	 * own value rather than a flag on the start opcode.
	 */
	public static final String ID_DODISCOVER = "28";
	public static final String ID_STOP_DISCOVERY = "29";
	public static final String ID_INITANNEX_OPCODE = "30";
	public static final String ID_ISANNEX_OPCODE = "31";
	public static final String ID_GETPRODTYPE = "32";
	/**
	 * Software revision is split into "33" and "34" for major and minor, matching the split text
	 * form of AM_SUP_5399_MAJOR and AM_SUP_5399_MINOR.
	 */
	public static final String ID_GETSWREV = "33";
	public static final String ID_GETSWREVMINOR = "34";
	public static final String ID_GETNUMPORTS = "35";
	/**
	 * Highest opcode in the set; a new opcode would take "37" to keep the run contiguous.
	 */
	public static final String ID_GETNUMCHANNELS = "36";

	// MessageID
	// --------------------------------------------------------------------------------
	public static final int ID_MB_OK                			= 1;
	public static final int ID_MB_OK_CANCEL							= 2;
	public static final int ID_MB_ABORT_RETRY_IGNORE            	= 3;
	public static final int ID_MB_YES_NO           					= 4;
	public static final int ID_MB_YES_NO_CANCEL     				= 5;
	/**
	 * Icon styles 6 to 9 sit in the same run as the button styles 1 to 5, so a style value selects
	 * either a button layout or an icon, not both, unless callers pass them separately.
	 */
	public static final int ID_MB_CRITICAL          				= 6;
	public static final int ID_MB_QUESTION          				= 7;
	public static final int ID_MB_EXCLAMATION       				= 8;
	public static final int ID_MB_INFORMATION       				= 9;
	/**
	 * Results start at 10, directly after the last icon style (9), so a test such as value >= 10
	 * && value <= 16 picks out results from this group.
	 */
	public static final int ID_MB_RESULT_OK         				= 10;
	public static final int ID_MB_RESULT_CANCEL     				= 11;
	public static final int ID_MB_RESULT_ABORT      				= 12;
	public static final int ID_MB_RESULT_RETRY      				= 13;
	public static final int ID_MB_RESULT_IGNORE     				= 14;
	public static final int ID_MB_RESULT_YES        				= 15;
	public static final int ID_MB_RESULT_NO         				= 16;
	/**
	 * Placed after the results at 17 rather than with the button styles 1 to 5, so the range test
	 * 10 to 16 for results still excludes it.
	 */
	public static final int ID_MB_APPLY_RESTORE_CANCEL              = 17;
    
	// Add New ID
	public static final int ID_OK							= 1;
	/**
	 * Matches ID_MB_OK_CANCEL and ID_APPLY only by number (2); the groups are read separately.
	 */
	public static final int ID_CANCEL						= 2;
	public static final int ID_ABORT						= 3;
	public static final int ID_IGNORE						= 4;
	public static final int ID_RETRY						= 5;
	public static final int ID_YES							= 6;
	public static final int ID_NO							= 7;
	/**
	 * Apply and restore extend the button set to 8 and 9, the two buttons of the
	 * ID_MB_APPLY_RESTORE_CANCEL style besides ID_CANCEL (2).
	 */
	public static final int ID_APPLY_VAL 					= 8;
	public static final int ID_RESTORE						= 9;
	// --------------------------------------------------------------------------------
	public static final String ID_MESSAGE_RESET						= "The Configuration parameters have been successfully updated. " + 
																	  "The RAC's you have selected need to be reset for the changes to take effect. Do you wish to proceed with the reset?" ;
	/**
	 * Each message is built from string literals joined with +, which is a constant expression, so
	 * the compiler folds it into one string and the result is still a compile-time constant usable
	 * in switch cases and annotations.
	 */
	public static final String ID_MESSAGE_RESET_REBOOT			    = "The Configuration parameters have been successfully updated.  " + 
																	  "The RAC's you have selected need to be reset and rebooted for the changes to take effect.  Do you wish to proceed with the reset?";
	/**
	 * Unlike ID_MESSAGE_RESET and ID_MESSAGE_RESET_REBOOT this text ends without a question, so it
	 * suits a box with only an OK button rather than a yes or no choice.
	 */
	public static final String ID_MESSAGE_REBOOT					= "The Configuration parameters have been successfully updated.  " +
																	  "The RAC's you have selected need to be rebooted for the changes to take effect.";
	/**
	 * The text names an inclusive range 0 to 9999; the companion message below names 0 to 99, so
	 * the two differ only in the upper bound quoted to the user.
	 */
	public static final String ID_MESSAGE_VALID_INT_0_9999			= "You must enter an integer between 0 and 9999.";
	public static final String ID_MESSAGE_VALID_INT_0_99  			= "You must enter an integer between 0 and 99.";
	/**
	 * Required-field messages here and at ID_MESSAGE_NEED_ANNEX_NAME, NEED_IPADDR, NEED_NETMASK
	 * and NEED_TIMER each name one input; the text alone does not say which field is checked.
	 */
	public static final String ID_MESSAGE_NEED_STRING      			= "You must enter a Community String.";
    public static final String ID_MESSAGE_NEED_ANNEX_NAME           = "You must enter a RAC Name.";
    public static final String ID_MESSAGE_BOOT_RAC					= "The selected RAC(s)will be booted.  Do you wanted to continue?";
    /**
     * Success text that points the user to a separate menu option for checking the result, so it
     * reports the operation was sent, not that the device finished.
     */
    public static final String ID_MESSAGE_BOOT_SUCCESS				= "The Boot operation is successful. Use verify RAC state menu option under Config to check RAC state.";
    public static final String ID_MESSAGE_RESET_SUCCESS				= "The Reset operation is successful.";
    /**
     * Ends in a question, so it pairs with a yes or no style such as ID_MB_YES_NO.
     */
    public static final String ID_MESSAGE_RESET_RAC					= "The selected reset option(s) will take place on the selected RAC(s).  Do you want to continue?";
    public static final String ID_MESSAGE_RESET_VALUE				= "You must select value to Reset.";
    public static final String ID_MESSAGE_NEED_IPADDR				= "You must enter an IP Address.";
    public static final String ID_MESSAGE_NEED_NETMASK				= "You must enter a NetMask.";
    public static final String ID_MESSAGE_NEED_TIMER                = "You must enter a timeout";
    /**
     * The bracketed [0-9] is shown to the user as plain text; it is not used as a pattern by
     * anything declared here.
     */
    public static final String ID_MESSAGE_DIGIT_ONLY				= "You can only enter a digit [0-9] in this field";
	public static final String ID_MESSAGE_INVALID_CHAR		        = "This character is not valid in this field";
		

	// Help IDs
	// ---------------------------------------------------------------------------------------------
	public static final int IDS_HLP_GENERIC                             = 1000;
	/**
	 * Help IDs are grouped in blocks: 1000 to 1002 general, 1050 to 1055 sample controls, 1060 to
	 * 1061, then blocks starting at 1150, 1175, 1200, 1250 and so on up to 2404, with gaps left
	 * between blocks.
	 */
	public static final int IDS_HLP_TOC                                 = 1001;
	public static final int IDS_HLP_HOW                                 = 1002;
	
	/**
	 * Sample dialog and control help IDs 1050 to 1055 run without gaps, one per control kind.
	 */
	public static final int IDS_HLP_SAMPLEDIALOG						= 1050;
	public static final int IDS_HLP_COMBO								= 1051;	
	public static final int IDS_HLP_TEXT								= 1052;
	public static final int IDS_HLP_CHECKBOX							= 1053;
	public static final int IDS_HLP_LIST								= 1054;
	public static final int IDS_HLP_RADIO								= 1055;
			
	/**
	 * Reset and SNMP info help take 1060 and 1061, between the sample block and IDS_HLP_IND_RESET
	 * (1071).
	 */
	public static final int IDS_HLP_RESET								= 1060;
	public static final int IDS_HLP_SNMP_INFO							= 1061;

	/**
	 * Boot setting help IDs 1150 to 1157 are contiguous; adding one here would take 1158, which is
	 * still free.
	 */
	public static final int IDS_HLP_LOADADDR							= 1150;	
	public static final int IDS_HLP_DUMPADDR							= 1151;
	public static final int IDS_HLP_GATEWAY								= 1152;
	public static final int IDS_HLP_BOOTTIME							= 1153;
	public static final int IDS_HLP_BOOTIMAGE							= 1154;
	public static final int IDS_HLP_BOOTMESSAGE							= 1155;
	public static final int IDS_HLP_BOOTOPTIONS							= 1156;
	public static final int IDS_HLP_BOOTSCREEN							= 1157;
				                                                        
	/**
	 * Numbered 1071 although declared after the 1150 block, so declaration order here does not
	 * follow numeric order.
	 */
	public static final int IDS_HLP_IND_RESET                           = 1071;
				                                                        
	/**
	 * Broadcast help IDs take 1175 to 1177.
	 */
	public static final int IDS_HLP_BROADCAST                           = 1175;
	public static final int IDS_HLP_BROADCAST_DEST						= 1176;
	public static final int IDS_HLP_BROADCAST_MESSAGE					= 1177;
				                                                        
	/**
	 * Preference help IDs 1200 to 1203; 1200 is also the value of IDS_HLP_MAINFRAME, so a lookup
	 * keyed by this number cannot tell the two apart.
	 */
	public static final int IDS_HLP_PREFERENCES                         = 1200;
	public static final int IDS_HLP_PREF_RESET                          = 1201;
	public static final int IDS_HLP_PREF_APPLY                          = 1202;
	public static final int IDS_HLP_STARTUP_OPTIONS                     = 1203;

    
    //AnnexInfoTabPage
    public static final int IDS_HLP_AI_BUILD_INFO                       = 1250;                                          
    /**
     * AnnexInfo help IDs run 1250 to 1267 without gaps, from the build info field to the modem
     * code field.
     */
    public static final int IDS_HLP_AI_PORTS                            = 1251;                                                
    public static final int IDS_HLP_AI_INT_MODEMS_REV                   = 1252;                                                     
    public static final int IDS_HLP_AI_NUM_WAN_MODS                     = 1253;                                                         
    public static final int IDS_HLP_AI_IP_ADDR                          = 1254;                                                
    public static final int IDS_HLP_AI_SUB_MASK                         = 1255;                           
    public static final int IDS_HLP_AI_ETH_ADDR                         = 1256;                           
    public static final int IDS_HLP_AI_DEF_DOMAIN                       = 1257;
    public static final int IDS_HLP_AI_DATA_COMPRESSION                 = 1258;                                                                                                       
    public static final int IDS_HLP_AI_MOD1_FW                          = 1259;                                          
    public static final int IDS_HLP_AI_MOD2_FW                          = 1260;                                          
    public static final int IDS_HLP_AI_HW_REV                           = 1261;
    public static final int IDS_HLP_AI_ROM_REV                          = 1262;
    public static final int IDS_HLP_AI_BOOTED_FROM                      = 1263;
    public static final int IDS_HLP_AI_BOOT_IMAGE                       = 1264;                                          
    /**
     * IDS_HLP_ANNEX_INFO (1265) sits inside the per-field run rather than at its start, so the
     * page-level topic shares the block with its field topics.
     */
    public static final int IDS_HLP_ANNEX_INFO                          = 1265;    
    public static final int IDS_HLP_AI_BROADCAST_ADDR                   = 1266;
    public static final int IDS_HLP_AI_PROPRIETARY_MODEM_CODE           = 1267;    
    /**
     * These two take 1215 and 1216, numbers that fall between the preference block (1200 to 1203)
     * and IDS_HLP_APPLET (1225), although they are declared with the AnnexInfo block.
     */
    public static final int IDS_HLP_MODEM_STATS							= 1215;    
    public static final int IDS_HLP_WANINTERNALMODEM					= 1216;    
                                                                        
	public static final int IDS_HLP_APPLET								= 1225;
	/**
	 * Equal to IDS_HLP_PREFERENCES (1200); Java forbids both as case labels in one switch, and a
	 * map keyed by help ID holds only one entry for the pair.
	 */
	public static final int IDS_HLP_MAINFRAME							= 1200;
	public static final int IDS_HLP_TREE								= 1300;
	/**
	 * Page-level help IDs step by hundreds or fifties: 1300 tree, 1400 annex tab, 1500 WAN tab,
	 * 1600 annex page, 1650 WAN view.
	 */
	public static final int IDS_HLP_ANNEXTAB							= 1400;
	public static final int IDS_HLP_WANTAB								= 1500;
	public static final int IDS_HLP_ANNEXPAGE							= 1600;
	public static final int IDS_HLP_WANVIEW								= 1650;
	
	/**
	 * WAN help IDs 1700 to 1727 are contiguous, covering switch type, framing, line code,
	 * signalling, direction, data link and buildout choices, with the tab page at 1726.
	 */
	public static final int IDS_HLP_WAN_SWITCH_TYPE						= 1700;
	public static final int IDS_HLP_WAN_FRAMING_D4						= 1701;
	public static final int IDS_HLP_WAN_FRAMING_ESF						= 1702;
	public static final int IDS_HLP_WAN_FRAMING_DDF						= 1703;
	public static final int IDS_HLP_WAN_FRAMING_CRC4					= 1704;
	public static final int IDS_HLP_WAN_FRAMING_G706					= 1705;
	public static final int IDS_HLP_WAN_LINE_CODE_B8ZS					= 1706;
	public static final int IDS_HLP_WAN_LINE_CODE_AMI					= 1707;
	public static final int IDS_HLP_WAN_LINE_CODE_HDB3					= 1708;
	public static final int IDS_HLP_WAN_ANI								= 1709;
	public static final int IDS_HLP_WAN_DNIS							= 1710;
	public static final int IDS_HLP_WAN_SIGNALLING_WINK					= 1711;
	public static final int IDS_HLP_WAN_SIGNALLING_LOOP					= 1712;
	public static final int IDS_HLP_WAN_SIGNALLING_GROUND				= 1713;
	public static final int IDS_HLP_WAN_SIGNALLING_IMM					= 1714;
	public static final int IDS_HLP_WAN_DIRECTION_IN					= 1715;
	public static final int IDS_HLP_WAN_DIRECTION_OUT					= 1716;
	public static final int IDS_HLP_WAN_DIRECTION_BI					= 1717;
	public static final int IDS_HLP_WAN_DIRECTION_OTH					= 1718;
	public static final int IDS_HLP_WAN_RINGBACK						= 1719;
	public static final int IDS_HLP_WAN_FDL_TYPE_ATT					= 1720;
	public static final int IDS_HLP_WAN_FDL_TYPE_ANSI					= 1721;
	/**
	 * Buildout choices take 1722 to 1725, one help ID per option rather than one for the whole
	 * setting.
	 */
	public static final int IDS_HLP_WAN_BUILDOUT_0DB					= 1722;
	public static final int IDS_HLP_WAN_BUILDOUT_15DB					= 1723;
	public static final int IDS_HLP_WAN_BUILDOUT_75DB					= 1724;
	public static final int IDS_HLP_WAN_BUILDOUT_225DB					= 1725;
	public static final int IDS_HLP_WAN_TAB_PAGE						= 1726;
	public static final int IDS_HLP_WAN_PPPCALLBACK						= 1727;

	/**
	 * Timer help IDs 1750 to 1754, with the page-level topic last at 1754.
	 */
	public static final int IDS_HLP_TIMERS_CLI							= 1750;
	public static final int IDS_HLP_TIMERS_CALL							= 1751;
	public static final int IDS_HLP_TIMERS_INPUT						= 1752;
	public static final int IDS_HLP_TIMERS_OUTPUT						= 1753;
	public static final int IDS_HLP_TIMERS								= 1754;
	
	/**
	 * SNMP trap help IDs 1800 to 1804.
	 */
	public static final int IDS_HLP_SNMP_TRAP_LIST						= 1800;
	public static final int IDS_HLP_SNMP_TRAP_ENABLE					= 1801;
	public static final int IDS_HLP_SNMP_TRAP_THRESHOLD					= 1802;
	public static final int IDS_HLP_SNMP_TRAP_CALL_HIST					= 1803;
	public static final int IDS_HLP_SNMP_TRAP_PAGE						= 1804;

	/**
	 * Basic tab help IDs 1850 to 1863, one per mode or protocol option and the page at 1863.
	 */
	public static final int IDS_HLP_BASIC_IN							= 1850;
	public static final int IDS_HLP_BASIC_OUT							= 1851;
	public static final int IDS_HLP_BASIC_BOTH							= 1852;
	public static final int IDS_HLP_BASIC_AUTO_DETECT					= 1853;
	public static final int IDS_HLP_BASIC_CLI							= 1854;
	public static final int IDS_HLP_BASIC_PPP							= 1855;
	public static final int IDS_HLP_BASIC_SLIP							= 1856;
	public static final int IDS_HLP_BASIC_ARAP							= 1857;
	public static final int IDS_HLP_BASIC_IPX							= 1858;
	public static final int IDS_HLP_BASIC_RLOGIN						= 1859;
	public static final int IDS_HLP_BASIC_TELNET 						= 1860;
	public static final int IDS_HLP_BASIC_OTHER							= 1861;	
	public static final int IDS_HLP_BASIC_RLOGIN_ARG					= 1862;
	public static final int IDS_HLP_BASIC_PAGE							= 1863;
	
	/**
	 * Software module help IDs 1900 to 1915 are contiguous, ending with the tab page.
	 */
	public static final int IDS_HLP_SWM_ADMIN							= 1900;
	public static final int IDS_HLP_SWM_ATALK							= 1901;
	public static final int IDS_HLP_SWM_DVS								= 1902;
	public static final int IDS_HLP_SWM_DYND							= 1903;
	public static final int IDS_HLP_SWM_EDIT							= 1904;
	public static final int IDS_HLP_SWM_FINGD							= 1905;
	public static final int IDS_HLP_SWM_FTPD							= 1906;
	public static final int IDS_HLP_SWM_HTTPD							= 1907;
	public static final int IDS_HLP_SWM_IPX								= 1908;
	public static final int IDS_HLP_SWM_L2TP							= 1909;
	public static final int IDS_HLP_SWM_NAMESERVER						= 1910;
	public static final int IDS_HLP_SWM_PPP								= 1911;	
	public static final int IDS_HLP_SWM_SLIP							= 1912;
	public static final int IDS_HLP_SWM_SNMP							= 1913;
	public static final int IDS_HLP_SWM_VCI								= 1914;
	public static final int IDS_HLP_SWM_TAB_PAGE						= 1915;
	
	/**
	 * Network tab help IDs 1950 to 1964 are contiguous, ending with the tab page.
	 */
	public static final int IDS_HLP_NET_IPADDR							= 1950;
	public static final int IDS_HLP_NET_SUBNETMASK						= 1951;
	public static final int IDS_HLP_NET_ACCEPTRIP						= 1952;
	public static final int IDS_HLP_NET_SENDRIP							= 1953;
	public static final int IDS_HLP_NET_DEFZONE							= 1954;
	public static final int IDS_HLP_NET_NODEID							= 1955;
	public static final int IDS_HLP_NET_IPX3							= 1956;
	public static final int IDS_HLP_NET_IPX2							= 1957;
	public static final int IDS_HLP_NET_SNAP							= 1958;
	public static final int IDS_HLP_NET_ETH								= 1959;
	public static final int IDS_HLP_NET_IGMPNONE						= 1960;
	public static final int IDS_HLP_NET_IGMPVER1						= 1961;
	public static final int IDS_HLP_NET_IGMPVER2						= 1962;
	public static final int IDS_HLP_NET_PROXYARP						= 1963;
	public static final int IDS_HLP_NET_TAB_PAGE						= 1964;
	
	/**
	 * RADIUS tab help IDs 2000 to 2012; primary and secondary values alternate, even for primary
	 * and odd for secondary, from 2000 to 2005.
	 */
	public static final int IDS_HLP_RAD_PRIMARY_SERVER 					= 2000;
	public static final int IDS_HLP_RAD_SECONDARY_SERVER 				= 2001;
	public static final int IDS_HLP_RAD_PRIMARY_SERVER_PORT 			= 2002;
	public static final int IDS_HLP_RAD_SECONDARY_SERVER_PORT			= 2003;
	public static final int IDS_HLP_RAD_PRIMARY_SERVER_SECRET 			= 2004;
	public static final int IDS_HLP_RAD_SECONDARY_SERVER_SECRET 		= 2005;
	public static final int IDS_HLP_RAD_ACCT_ENAB 						= 2006;
	public static final int IDS_HLP_RAD_ACCT_ADV						= 2007;
	/**
	 * Part of the same contiguous run at 2008, only aligned differently from its neighbours.
	 */
	public static final int IDS_HLP_RAD_ACCT_STANDARD				      = 2008;
	public static final int IDS_HLP_RAD_ACCT_BASIC						= 2009;
	public static final int IDS_HLP_RAD_USER_PROMPT						= 2010;
	public static final int IDS_HLP_RAD_PASSWORD_PROMPT					= 2011;	
	public static final int IDS_HLP_RAD_TAB_PAGE						= 2012;
	
	/**
	 * Security tab help IDs 2050 to 2068 are contiguous, ending with the tab page.
	 */
	public static final int IDS_HLP_SEC_ACP								= 2050;
	public static final int IDS_HLP_SEC_RADIUS							= 2051;
	public static final int IDS_HLP_SEC_PPP_NONE						= 2052;
	public static final int IDS_HLP_SEC_PPP_PAP							= 2053;	
	public static final int IDS_HLP_SEC_PPP_CHAP						= 2054;
	public static final int IDS_HLP_SEC_PPP_CHAPPAP						= 2055;
	public static final int IDS_HLP_SEC_INCOMINGWAN						= 2056;
	public static final int IDS_HLP_SEC_OUTGOINGWAN						= 2057;	
	public static final int IDS_HLP_SEC_VCLI							= 2058;
	public static final int IDS_HLP_SEC_RESTRICT_HOST					= 2059;
	public static final int IDS_HLP_SEC_PREFHOST						= 2060;
	public static final int IDS_HLP_SEC_ALTHOST							= 2061;
	public static final int IDS_HLP_SEC_HOST_BROADCAST					= 2062;
	public static final int IDS_HLP_SEC_SU_PASSWORD						= 2063;
	public static final int IDS_HLP_SEC_PREFSERVERPORT					= 2064;
	public static final int IDS_HLP_SEC_ALTSERVERPORT					= 2065;
	public static final int IDS_HLP_SEC_PREFSERVERSECRET				= 2066;
	public static final int IDS_HLP_SEC_ALTSERVERSECRET					= 2067;
	public static final int IDS_HLP_SEC_TAB_PAGE						= 2068;
	
	/**
	 * Setup tab help IDs 2100 to 2106.
	 */
	public static final int IDS_HLP_SETUP_DEF_SERVER				      = 2100;
	public static final int IDS_HLP_SETUP_LOAD_SEQ 						= 2101;
	public static final int IDS_HLP_SETUP_CONFIG_FILE 					= 2102;
	public static final int IDS_HLP_SETUP_BOOT_IMAGE					= 2103;
	public static final int IDS_HLP_SETUP_NAME_PREF 					= 2104;
	public static final int IDS_HLP_SETUP_NAME_ALT	 					= 2105;
	public static final int IDS_HLP_SETUP_TAB_PAGE						= 2106;
	
	/**
	 * Advanced tab help IDs 2150 to 2164; the tab page is 2158 in the middle, with five more field
	 * IDs added after it.
	 */
	public static final int IDS_HLP_ADV_TIME_HOST						= 2150;
	public static final int IDS_HLP_ADV_DAYLIGHT						= 2151;
	public static final int IDS_HLP_ADV_MINUTES_WEST					= 2152;
	public static final int IDS_HLP_ADV_LOG_HOST						= 2153;
	public static final int IDS_HLP_ADV_SYSLOG							= 2154;
	public static final int IDS_HLP_ADV_PREF_HOST						= 2155;
	public static final int IDS_HLP_ADV_ALT_HOST 						= 2156;	
	public static final int IDS_HLP_ADV_BROADCAST						= 2157;
	public static final int IDS_HLP_ADV_TAB_PAGE						= 2158;
	public static final int IDS_HLP_ADV_NAME_PREF_HOST					= 2159;
	public static final int IDS_HLP_ADV_NAME_ALT_HOST					= 2160;
	public static final int IDS_HLP_ADV_NETBIOS_PREF_HOST				= 2161;
	public static final int IDS_HLP_ADV_NETBIOS_ALT_HOST				= 2162;
	public static final int IDS_HLP_ADV_NAMESERVER_OVERRIDE				= 2163;
	public static final int IDS_HLP_ADV_DUMP_HOST						= 2164;

	/**
	 * PPP tab help IDs 2200 to 2217, tab page last.
	 */
	public static final int IDS_HLP_PPP_SEC_SERVER						= 2200;
	public static final int IDS_HLP_PPP_ASSIGNMENT_LOCAL				= 2201;
	public static final int IDS_HLP_PPP_DHCP							= 2202;
	public static final int IDS_HLP_PPP_ATCP							= 2203;
	public static final int IDS_HLP_PPP_IPCP							= 2204;
	public static final int IDS_HLP_PPP_IPXCP							= 2205;
	public static final int IDS_HLP_PPP_CCP 							= 2206;	
	public static final int IDS_HLP_PPP_MP								= 2207;
	public static final int IDS_HLP_PPP_MMP								= 2208;
	public static final int IDS_HLP_PPP_ENDPOINT_ADDR					= 2209;
	public static final int IDS_HLP_PPP_NULL							= 2210;	
	public static final int IDS_HLP_PPP_LOCAL							= 2211;
	public static final int IDS_HLP_PPP_IP_ADDR							= 2212;
	public static final int IDS_HLP_PPP_MAC_ADDR						= 2213;	
	public static final int IDS_HLP_PPP_PSNDN							= 2214;	
	public static final int IDS_HLP_PPP_USERNAME						= 2215;	
	public static final int IDS_HLP_PPP_PASSWORD						= 2216;
	public static final int IDS_HLP_PPP_TAB_PAGE						= 2217;

	/**
	 * Address info help IDs 2300 to 2303, without a page-level ID.
	 */
	public static final int IDS_HLP_ADDR_INFO_FIRST_ADDR    			= 2300;
	public static final int IDS_HLP_ADDR_INFO_SUBNET_MASK   			= 2301;
	public static final int IDS_HLP_ADDR_INFO_LAST_ADDR     			= 2302;
	public static final int IDS_HLP_ADDR_INFO_LOCAL_ADDR    			= 2303;
	
	/**
	 * IDs from 2400 cover timer, discovery, address and netmask fields, ending at 2404.
	 */
	public static final int IDS_HLP_TIMER								= 2400;
	public static final int IDS_HLP_DISCOVERSCREEN						= 2401;
	public static final int IDS_HLP_ADDRESS								= 2402;
	public static final int IDS_HLP_NETMASK								= 2403;
	/**
	 * Spelled IDS_HELP rather than IDS_HLP, so a search on the IDS_HLP_ prefix does not find it.
	 */
	public static final int IDS_HELP_TROUBLE							= 2404;
	
	// Error IDs
	// ---------------------------------------------------------------------------------------------
	public static final int IDS_ERR_NONE                				= 0;
	
    //Generic
    public static final int IDS_ERR_GENERIC      		   				= 3000;
    
    /**
     * Shares 3000 with IDS_ERR_GENERIC, so the two cannot both be case labels in one switch, and a
     * handler matching either also matches the other.
     */
    public static final int IDS_ERR_LOAD_LIB	            	        = 3000;
    public static final int IDS_ERR_OUT_OF_MEMORY        				= 3001;
    public static final int IDS_ERR_UNDEFINE             				= 3002;
    /**
     * Declared as IDS_PRODUCT_NAME but numbered 3003 inside the generic error block, so it
     * occupies a number that a new generic error cannot reuse.
     */
    public static final int IDS_PRODUCT_NAME             				= 3003;
    public static final int IDS_ERR_FILE_NOT_FOUND       				= 3004;
    public static final int IDS_ERR_FILE_CANT_READ       				= 3005;
    public static final int IDS_ERR_FILE_CANT_WRITE      				= 3006;
    public static final int IDS_ERR_INVALID_INPUT_PARAMETER				= 3007;
    /**
     * Property and configuration file errors run 3008 to 3014, continuing the generic block
     * without a gap.
     */
    public static final int IDS_ERR_INVALID_PROP_FILE               = 3008;
    public static final int IDS_ERR_LOAD_PROP_FILE                  = 3009;
    public static final int IDS_ERR_SAVE_PROP_FILE                  = 3010;
    public static final int IDS_ERR_INVALID_CFGFILE                 = 3011;
    public static final int IDS_ERR_INVALID_VERSION                 = 3012;
    public static final int IDS_ERR_NOT_CONFIGURED                  = 3013;
    public static final int IDS_ERR_LOAD_CFGFILE                    = 3014;
	/**
	 * The generic block ends at 3020; the next block starts at 3100.
	 */
	public static final int IDS_ERR_INVALID_CONNECTION              = 3015;
	public static final int IDS_ERR_HELP                            = 3016;
	public static final int IDS_ERR_ERROR                           = 3017;
	public static final int IDS_ERR_INIT                            = 3018;
	public static final int IDS_ERR_CENTER                          = 3019;
	public static final int IDS_ERR_CLOSE                           = 3020;
    
    // Dialog and Activation
    public static final int IDS_ERR_DIALOG              				= 3100;
    /**
     * Dialog errors use 3100 and 3101; each block from here begins on a hundred: applet 3200, main
     * frame 3300, tree view 3400.
     */
    public static final int IDS_ERR_ACTIVATE            				= 3101;
    
    // Applet
    public static final int IDS_ERR_APPLET              				= 3200;
    
    // MainFrame
    public static final int IDS_ERR_MAINFRAME           				= 3300;
    /**
     * Main-frame errors run 3301 to 3319 after the base value 3300.
     */
    public static final int IDS_ERR_SELECTCHANGE        				= 3301;
    public static final int IDS_ERR_FRAMERESIZE         				= 3302;
    public static final int IDS_ERR_FRAMECENTER         				= 3303;
    public static final int IDS_ERR_SHOWWAN             				= 3304;
    public static final int IDS_ERR_FRAMEINIT           				= 3305;
    public static final int IDS_ERR_SHOWANNEX           				= 3306;
    public static final int IDS_ERR_FRAMEPOSITION       				= 3307;
    public static final int IDS_ERR_MENUENABLE          				= 3308;
    public static final int IDS_ERR_MENUDISABLE         				= 3309;
    public static final int IDS_ERR_MENUENABLESELECT    				= 3310;
    public static final int IDS_ERR_MENUDISABLESELECT   				= 3311;
    public static final int IDS_ERR_MENUACTIONREQUEST   				= 3312;
        /**
         * Indented differently from its neighbours but part of the same contiguous run at 3313.
         */
        public static final int IDS_ERR_MENUFILECREATE      				= 3313;
    public static final int IDS_ERR_MENUCONFIGCREATE    				= 3314;
    public static final int IDS_ERR_MENUVIEWCREATE      				= 3315;
    public static final int IDS_ERR_MENUHELPCREATE      				= 3316;
    public static final int IDS_ERR_MENUHANDADDANNEX    				= 3317;
    public static final int IDS_ERR_MENUHANDREMOVEANNEX 				= 3318;
    public static final int IDS_ERR_MENUHANDCLOSEFRAME  				= 3319;

    /**
     * Help IDs 1100 to 1108, declared among the error IDs; numerically they fill the gap between
     * 1061 and the 1150 boot block.
     */
    public static final int IDS_HLP_ANNEX_NAME                          = 1100;	
    public static final int IDS_HLP_COMM_STRING                         = 1101;	
    public static final int IDS_HLP_RETRIES                             = 1102;	
    public static final int IDS_HLP_TIMEOUT                             = 1103;	
    public static final int IDS_HLP_RAC                                 = 1104;
    public static final int IDS_HLP_WAN                                 = 1105;
    public static final int IDS_HLP_TREEVIEW                            = 1106;
    public static final int IDS_HLP_MASTERADDANNEXDIALOG                = 1107;
    public static final int IDS_HLP_CONFIGFILE                          = 1108;
    
    
    // TreeView 
    public static final int IDS_ERR_TREEVIW             				= 3400;
    /**
     * Tree view errors run from base 3400 to 3409, and the annex errors below continue the same
     * count at 3410 rather than starting a new hundred.
     */
    public static final int IDS_ERR_KEYHELP             				= 3401;
    public static final int IDS_ERR_SELECTION           				= 3402;
    public static final int IDS_ERR_ADDANNEX            				= 3403;
    public static final int IDS_ERR_REMOVEANNEX         				= 3404;
    public static final int IDS_ERR_EXPANDALL           				= 3405;
    public static final int IDS_ERR_COLAPSEALL          				= 3406;
	/**
	 * Switch, device name and add-device errors take 3407 to 3409.
	 */
	public static final int IDS_ERR_SWITCH                              = 3407;
	public static final int IDS_ERR_DEV_NAME                            = 3408;
	public static final int IDS_ERR_ADD_DEV                             = 3409;


    // Annex Stuff
    public static final int IDS_ERR_ANNEX_QUERY             = 3410;
    /**
     * Annex errors continue without gaps to 3428, the highest value in the 3400 block.
     */
    public static final int IDS_ERR_ANNEX_IMAGE             = 3411;
    public static final int IDS_ERR_ANNEX_NODE_INIT         = 3412;
    public static final int IDS_ERR_ANNEX_VERIFY            = 3413;
    public static final int IDS_ERR_ANNEX_DIRTYFLAG         = 3414;
    public static final int IDS_ERR_ANNEX_ANIMATOR          = 3415;
    public static final int IDS_ERR_ANNEX_VIEW_CHANGE       = 3416;
    public static final int IDS_ERR_ANNEX_VIEW_CHANGE_TWO   = 3417;
    public static final int IDS_ERR_ANNEX_ANIMATOR_SUSPEND  = 3418;
    public static final int IDS_ERR_ANNEX_RST_UNREACHABLE   = 3419;
    public static final int IDS_ERR_ANNEX_QUERY_VECTOR      = 3420;
    public static final int IDS_ERR_ANNEX_CONSOLIDATE       = 3421;
    public static final int IDS_ERR_ANNEX_SORT              = 3422;
    public static final int IDS_ERR_ANNEX_DIRTYMSG          = 3423;
    public static final int IDS_ERR_ANNEX_ADDWAN            = 3424;    
    public static final int IDS_ERR_ANNEX_NETSCAPE          = 3425;
    public static final int IDS_ERR_ANNEX_LOADRACLIST       = 3426;
    public static final int IDS_ERR_ANNEX_SAVERACLIST	    = 3427;
    /**
     * Last of the 3400 block; the next block starts at 3500.
     */
    public static final int IDS_ERR_ANNEX_REMRACNAME	    = 3428;
        
    /**
     * Most of these texts end in a colon and a space so that detail text concatenated after them
     * reads as a suffix; IDS_ANNEX_MSG8 and MSG18 are the exceptions, complete wait notices.
     */
    public static final String IDS_ANNEX_MSG1  = "Failed to load images for RAC Nodes: ";
    public static final String IDS_ANNEX_MSG2  = "Failed to Initialize Node and styles: ";
    public static final String IDS_ANNEX_MSG3  = "Verify RAC Failed: ";
    /**
     * The MSG numbering 1 to 37 runs on its own and is not tied to the IDS_ERR_ANNEX_* values by
     * any code here.
     */
    public static final String IDS_ANNEX_MSG4  = "Failed to Process JCOutliner Event: ";
    public static final String IDS_ANNEX_MSG5  = "Failed to reset selections on rollback:";
    public static final String IDS_ANNEX_MSG6  = "Failed to start animator indicator in process view:";
    public static final String IDS_ANNEX_MSG7  = "Failed to update view on view select changes start :";
    /**
     * A wait notice ending in an ellipsis rather than a colon, so it is shown as is.
     */
    public static final String IDS_ANNEX_MSG8  = "Please Wait, Fetching Tab View Information for Selected Devices...";
    public static final String IDS_ANNEX_MSG9  = "Failed to process View Select Change: ";
    public static final String IDS_ANNEX_MSG10 = "Failed Suspend animation Indicator: ";
    public static final String IDS_ANNEX_MSG11 = "Failed to set RACS Unreachable: ";
    public static final String IDS_ANNEX_MSG12 = "Error in AnnexTreeView  key handler : ";
    public static final String IDS_ANNEX_MSG13 = "Error on intializing query object vector : ";
    public static final String IDS_ANNEX_MSG14 = "Error in Annex Tree View selection handler : "; 
    public static final String IDS_ANNEX_MSG15 = "Error in consolidating RAC Queries : ";
    public static final String IDS_ANNEX_MSG16 = "Error in ordering selections : ";
    public static final String IDS_ANNEX_MSG17 = "Failed to process dirty message box : ";
    public static final String IDS_ANNEX_MSG18 = "Please Wait, Fetching Rac Data... ";
    public static final String IDS_ANNEX_MSG19 = "Failed to add Wan nodes to RAC node: ";
    public static final String IDS_ANNEX_MSG20 = "Failed to Add RAC to RAC Tree View: ";
    public static final String IDS_ANNEX_MSG21 = "Failed to enable Netscape File Access Priviliges: ";
    public static final String IDS_ANNEX_MSG22 = "Failed to Load RAC List from disk: ";
    public static final String IDS_ANNEX_MSG23 = "Failed to Save RAC List to disk: ";
    public static final String IDS_ANNEX_MSG24 = "Failed to Remove RACS from Tree View: ";
    public static final String IDS_ANNEX_MSG25 = "Failed to Expand RACS : ";
    public static final String IDS_ANNEX_MSG26 = "Failed to Collapse RACS : ";
    public static final String IDS_ANNEX_MSG27 = "Failed Change Switch Type of Selected WAN : ";
    public static final String IDS_ANNEX_MSG28 = "Failed to Get Wan Device : ";
    public static final String IDS_ANNEX_MSG29 = "Failed to Remove annex names from vector : ";    
    public static final String IDS_ANNEX_MSG30 = "Failed to Add RAC in backend : ";
    public static final String IDS_ANNEX_MSG31 = "Failed to Remove RAC in backend : ";
    public static final String IDS_ANNEX_MSG32 = "Failed to Get RAC in backend : ";
    /**
     * Text for a failure that happens while another error is being reported, so it describes the
     * reporting step, not the original error.
     */
    public static final String IDS_ANNEX_MSG33 = "Error occurred in reporting error: ";
    public static final String IDS_ANNEX_MSG34 = "Error occurred in onHelp of AnnexTreeView: ";
    /**
     * A title string, placed between numbered messages; together with ANNEX_INFO it supplies box
     * titles for the confirm and duplicate texts that follow each one.
     */
    public static final String ANNEX_WARNING = "Warning";
    /**
     * A full question with no trailing colon, so it suits a yes or no box titled with
     * ANNEX_WARNING.
     */
    public static final String IDS_ANNEX_MSG35 = "You have made changes to the current view. Do you want to continue?";
    public static final String ANNEX_INFO = "Information";
    /**
     * Paired with ANNEX_INFO as its title; shown when an entry being added already exists in the
     * list.
     */
    public static final String IDS_ANNEX_MSG36 = "This RAC already exists in the list.";
    /**
     * Complete text with no trailing colon, so it is shown without appended detail.
     */
    public static final String IDS_ANNEX_MSG37 = "RAC type is not a 5399 or 8000!!!";

    // Query Serializer
    public static final int IDS_ERR_QUERY       						= 3500;
    
    // Serializer
    public static final int IDS_ERR_SERIALIZER  						= 3600;

    // TabUtils
    public static final int IDS_ERR_ANNEXTAB     						= 3700;
    /**
     * Tab errors run 3701 to 3712 after base 3700, one per tab; 3800 covers the WAN tab, 3900 the
     * annex page and 4000 the WAN page, each as a single base value.
     */
    public static final int IDS_ERR_TABCHANGE  							= 3701;
    public static final int IDS_ERR_GENSETTAB  							= 3702;
    public static final int IDS_ERR_INFOSETTAB 							= 3703;
    public static final int IDS_ERR_ADVSETTAB  							= 3704;
    public static final int IDS_ERR_SECSETTAB  							= 3705;
    public static final int IDS_ERR_NETSETTAB  							= 3706;
    public static final int IDS_ERR_OPTSETTAB  							= 3707;
    public static final int IDS_ERR_SNMPSETTAB 							= 3708;
    public static final int IDS_ERR_BASICSETTAB							= 3709;
    public static final int IDS_ERR_PPPSETTAB							= 3710;
    public static final int IDS_ERR_PRISETTAB  							= 3711;
    public static final int IDS_ERR_RADIUSETTAB							= 3712;

    // WATTabUtils
    public static final int IDS_ERR_WANTAB     							= 3800;
            
    // AnnexView
    public static final int IDS_ERR_ANNEXPAGE  							= 3900;
        
    // WanView
    public static final int IDS_ERR_WANPAGE    							= 4000;
    
    //
	//	WAN_INTERFACE_VIEW	
	//
	public static final int IDS_WAN_INTERFACE_VIEW 				= 0;
	/**
	 * ID_REVERT (1) and ID_APPLY (2) are a separate numbering from ID_OK and ID_APPLY_VAL;
	 * ID_APPLY here is 2 while ID_APPLY_VAL is 8, so the two apply constants are not
	 * interchangeable.
	 */
	public static final int ID_REVERT						    	= 1;
	/**
	 * Equal in value to ID_CANCEL (2) and ID_MB_OK_CANCEL (2); compare only against constants of
	 * this pair.
	 */
	public static final int ID_APPLY							= 2;

	// wan_Interface_view
	//
	public static final int IDS_TYPE_ANNEX			    		= 1;					
	/**
	 * Node types: 1 for a RAC device and 2 for a WAN device; 0 is not a type.
	 */
	public static final int IDS_TYPE_WAN			    		= 2;
	/**
	 * Holds 24 labels at indexes 0 to 23: 0 is "default", 1 is "other", 2 to 21 are switch type
	 * names, and 22 and 23 are each a single space. Index 24 or beyond throws
	 * ArrayIndexOutOfBoundsException. The two space entries are not empty strings, so isEmpty() is
	 * false for them while trim().isEmpty() is true.
	 */
	public static final String [] wanDevices = 
	{
	    "default",
	    "other",
	    "Singapore E1 ISDN",
	    "NI-2 T1 ISDN",
	    "DMS-100 T1 ISDN",
	    "5ESS T1 ISDN",
	    "ETSI E1 ISDN",
	    "Australia E1 PRI",
	    "Japan NTT",
	    "ETSI(w/o CRC4)E1 ISDN",
	    "US/N. American Chan T1",
	    "Hong Kong Chan T1",
	    "Taiwan T1/R1",
	    "CCITT E1/R2",
	    "4ESS T1 ISDN",
	    "Brazil E1/R2",
	    "Korean E1/R2",
	    "Sweden E1 P7",
	    "Indonesia E1/R2",
	    "China E1/R2",
	    "New Zealand E1/R2",
	    "US/N. American Chan T1-FD",
	    " ",
	    " "
	 };

	/**
	 * Tab indexes run 0 to 12 without gaps, 13 values in all, so an array indexed by them needs
	 * length 13.
	 */
	public static final int IDS_GENERAL_TAB_VIEW 					= 0;
	/**
	 * The order of these indexes need not match the order of the labels in level1 and level2;
	 * nothing here links a tab index to a label position.
	 */
	public static final int IDS_INFO_TAB 							= 1;
    public static final int IDS_ADVANCED_TAB 						= 2;
	public static final int IDS_NETWORK_TAB  						= 3;
	public static final int IDS_BASIC_TAB		                    = 4;
	public static final int IDS_PPP_TAB								= 5;
	public static final int IDS_SECURITY_TAB 					    = 6;
	public static final int IDS_RADIUS_TAB   						= 7;
	public static final int IDS_OPTION_TAB   						= 8;
	public static final int IDS_SNMP_TAB     						= 9;
	public static final int IDS_PRI_TAB		 						= 10;
	public static final int IDS_ADDR_TAB		 					= 11;
	/**
	 * Highest tab index, 12; a new tab would take 13.
	 */
	public static final int IDS_WAN_INTF		 					= 12;
	
	/**
	 * Six labels each with leading and trailing spaces, so equals against an unpadded name such as
	 * "Setup" is false unless the label is trimmed first.
	 */
	public static final String[] level1 = {" Setup ", "  Info  ", " Servers ", " Network ", " Dial Access ", "  PPP  "};
	/**
	 * Second row of six padded labels at indexes 0 to 5; both rows have the same length, so a loop
	 * sized by one row also fits the other.
	 */
	public static final String[] level2 = {"Security", " Radius " , " Options ", " SNMP Traps ", " Timers ", " Address Info " };
}
