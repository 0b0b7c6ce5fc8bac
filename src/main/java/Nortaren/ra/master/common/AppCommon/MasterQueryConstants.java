/*
 * Defines a flat table of configuration keys, each a string name paired with an int code that says
 * what kind of value the key holds. The five codes at the top (int 1, long 2, bool 3, enum 4, text
 * 5) are the only values any _TYPE constant here takes, so a key's kind can be looked up by
 * reading its paired code. Pairs are matched by name: a key constant is followed by the same name
 * plus _TYPE. In the Options and Line groups, though, the key uses an ID_ prefix and its code an
 * IDS_ prefix. Several key strings appear under more than one group, and "port_mode" and
 * "wan_modem_status" each have two codes. Every member is a compile-time constant, so classes that
 * use one hold an inlined copy and must be recompiled when a value here changes.
 */
package Nortaren.ra.master.common.AppCommon;

/**
 * Being an interface, it makes every field implicitly public, static and final, whether or not the
 * modifiers are written. The five codes below carry none of them and are still shared constants. A
 * class that implements the interface can use all names unqualified, and a class that does not can
 * use the MasterQueryConstants prefix, as the _TYPE lines below do.
 */
public interface MasterQueryConstants {
  /**
   * Text code, value 5. Address, host name, password, secret and prompt keys all use it, so those
   * values are handled as strings rather than parsed numbers.
   */
  int ID_TEXT_FIELD=  5;
  /**
   * Int code, value 1. Ports, timers, SNMP timeout and retries, the numeric SNMP trap keys and the
   * call_defaults NCP keys use it.
   */
  int ID_INT_FIELD  = 1;
  /**
   * Enum code, value 4. Keys that pick one of a fixed set of settings use it, such as module
   * switches, modes, directions, security choices and the SNMP trap switches.
   */
  int ID_ENUM_FIELD=  4;
  /**
   * Bool code, value 3. Exactly five keys use it: IDS_PORT_PORT_MODET and the four ppp_ncp_* keys
   * in the Options group.
   */
  int ID_BOOL_FIELD  = 3;
  /**
   * Long code, value 2. The five codes are distinct constant ints from 1 to 5, so each can serve
   * as a case label in a switch over a _TYPE value.
   */
  int ID_LONG_FIELD  = 2;
  /** * Partition: Modules * Group: Dismod  */  public static final String IDS_DIS_MODULES_PPP                  = "dis_modules_ppp";
  /**
   * First _TYPE pairing. IDS_DIS_MODULES_PPP_TYPE refers to ID_ENUM_FIELD, so it evaluates to 4,
   * and the same holds for every dis_modules_* key that follows. These per-module enum keys are
   * separate strings from the single text key "disabled_modules" in the Software Options group.
   */
  public static final int IDS_DIS_MODULES_PPP_TYPE            = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_SLIP                 = "dis_modules_slip";
  public static final int IDS_DIS_MODULES_SLIP_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_SNMP                 = "dis_modules_snmp";
  public static final int IDS_DIS_MODULES_SNMP_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_FINGERD              = "dis_modules_fing";
  public static final int IDS_DIS_MODULES_FINGERD_TYPE        = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_EDIT                 = "dis_modules_edit";
  public static final int IDS_DIS_MODULES_EDIT_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_ATALK                = "dis_modules_atalk";
  public static final int IDS_DIS_MODULES_ATALK_TYPE          = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_DYND                 = "dis_modules_dynd";
  public static final int IDS_DIS_MODULES_DYND_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_FTPD                 = "dis_modules_ftpd";
  public static final int IDS_DIS_MODULES_FTPD_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_IPX                  = "dis_modules_ipx";
  public static final int IDS_DIS_MODULES_IPX_TYPE            = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_VCI                  = "dis_modules_vci";
  public static final int IDS_DIS_MODULES_VCI_TYPE            = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_DVS                  = "dis_modules_dvs";
  public static final int IDS_DIS_MODULES_DVS_TYPE            = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_HTTPD                = "dis_modules_httpd";
  public static final int IDS_DIS_MODULES_HTTPD_TYPE          = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_L2TP                 = "dis_modules_l2tp";
  public static final int IDS_DIS_MODULES_L2TP_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_NAMESRV              = "dis_modules_name";
  public static final int IDS_DIS_MODULES_NAMESRV_TYPE        = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_DIS_MODULES_ADMIN                = "dis_modules_admin";
  public static final int IDS_DIS_MODULES_ADMIN_TYPE          = MasterQueryConstants.ID_ENUM_FIELD ;
  /** * Partition: Advanced * Group: Network  */
  public static final String IDS_ADV_DUMP_HOST                   = "pref_dump_addr";
  /**
   * The string "pref_dump_addr" is also the value of IDS_DUMP_ADDR in the Boot Server Settings
   * group, and both are typed text. Equal string constants are interned, so the two compare equal
   * even with ==. Editing one literal without the other would split them into two different keys.
   */
  public static final int IDS_ADV_DUMP_HOST_TYPE             = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_ADV_SYSLOG_HOST                 = "syslog_host";
  public static final int IDS_ADV_SYSLOG_HOST_TYPE           = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_ADV_PREF_NAME2_ADDR             = "pref_name2_addr";
  public static final int IDS_ADV_PREF_NAME2_ADDR_TYPE       = MasterQueryConstants.ID_TEXT_FIELD ;
  /**
   * The name_server_1 and name_server_2 keys take the enum code, while the pref_name1_addr and
   * pref_name2_addr keys next to them take the text code. An address and a server-choice key are
   * therefore read in different ways.
   */
  public static final String IDS_ADV_NAME_SERVER_2               = "name_server_2";
  public static final int IDS_ADV_NAME_SERVER_2_TYPE         = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_ADV_NAME_SERVER_1               = "name_server_1";
  public static final int IDS_ADV_NAME_SERVER_1_TYPE         = MasterQueryConstants.ID_ENUM_FIELD ;
  /**
   * Unlike the other keys, this string and its secondary partner mix upper and lower case.
   * String.equals and switch on strings are case-sensitive, so the key must be matched exactly as
   * written.
   */
  public static final String IDS_ADV_NETBIOS_SERVER1_ADDR        = "netBIOS_Primary_Server";
  public static final int IDS_ADV_NETBIOS_SERVER1_ADDR_TYPE  = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_ADV_NETBIOS_SERVER2_ADDR        = "netBIOS_Secondary_Server";
  public static final int IDS_ADV_NETBIOS_SERVER2_ADDR_TYPE  = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_ADV_PREF_NAME1_ADDR             = "pref_name1_addr";
  public static final int IDS_ADV_PREF_NAME1_ADDR_TYPE       = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_ADV_TIME_SERVER                 = "time_server";
  public static final int IDS_ADV_TIME_SERVER_TYPE           = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_ADV_DHCP_SERVER_BCAST           = "dhcp_server_bcast";
  /**
   * The broadcast key is enum while the two dhcp_server address keys around it are text. The DHCP
   * group therefore mixes both value kinds.
   */
  public static final int IDS_ADV_DHCP_SERVER_BCAST_TYPE     = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_ADV_DHCP_SERVER1_ADDR           = "dhcp_server1_addr";
  public static final int IDS_ADV_DHCP_SERVER1_ADDR_TYPE     = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_ADV_DHCP_SERVER2_ADDR           = "dhcp_server2_addr";
  public static final int IDS_ADV_DHCP_SERVER2_ADDR_TYPE     = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_ADV_NAME_SERVER_OVERRIDE        = "nameserver_override";
  /**
   * nameserver_override is enum typed and is the last key of the Network group.
   */
  public static final int IDS_ADV_NAME_SERVER_OVERRIDE_TYPE  = MasterQueryConstants.ID_ENUM_FIELD ;
  /** * Partition: Advanced * Group: Basic Dial Information  */
  public static final String IDS_BASIC_DIRECTION                 = "call_defaults[0].pri_direction";
  /**
   * The key string includes an indexed path, call_defaults[0]., as part of the literal. The index
   * 0 is fixed in the constant, so a key for any other entry would have to be built as a new
   * string. The same text is also the value of IDS_PRI_DIRECTION in the Interface Config group.
   */
  public static final int IDS_BASIC_DIRECTION_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_BASIC_MODE                      = "call_defaults[0].pri_mode";
  /**
   * Same string as IDS_PRI_MODE, and both are enum. Reading either constant yields one key.
   */
  public static final int IDS_BASIC_MODE_TYPE                = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_BASIC_DEDICATED_ARGS            = "call_defaults[0].pri_dedicated_arguments";
  /**
   * Same string as IDS_PRI_DEDICATED_ARGUMENTS, and both are text. It is distinct from
   * ID_OP_DEDICATED_ARGUMENTS, whose string "dedicated_arguments" has no call_defaults[0]. prefix.
   */
  public static final int IDS_BASIC_DEDICATED_ARGS_TYPE      = MasterQueryConstants.ID_TEXT_FIELD ;
  /** * Partition: Advanced * Group: PPP Dial Information  */
  public static final String IDS_PPP_MMP                         = "call_defaults[0].ppp_dial_mmp";
  /**
   * The PPP dial keys share the call_defaults[0]. prefix. mmp and endpoint class are enum, while
   * the endpoint value key is text.
   */
  public static final int IDS_PPP_MMP_TYPE                   = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_PPP_ENDPT_CLASS                 = "call_defaults[0].ppp_dial_endpt_class";
  public static final int IDS_PPP_ENDPT_CLASS_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_PPP_ENDPT_ADDR                  = "call_defaults[0].ppp_dial_endpt_value";
  public static final int IDS_PPP_ENDPT_ADDR_TYPE            = MasterQueryConstants.ID_TEXT_FIELD ;
  /** * Partition: Advanced * Group: General  */
  public static final String IDS_GEN_DAYLIGHT_SAVINGS            = "daylight_savings";
  public static final int IDS_GEN_DAYLIGHT_SAVINGS_TYPE      = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_GEN_TIMEZONE_MINUTESWEST        = "timezone_minuteswest";
  /**
   * timezone_minuteswest is the first key in this table typed with the int code, so its value is
   * read as a whole number rather than a string.
   */
  public static final int IDS_GEN_TIMEZONE_MINUTESWEST_TYPE  = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_GEN_SYSLOG_MASK                 = "syslog_mask";
  /**
   * syslog_mask is paired with the text code, not the int code, so the mask is kept in string
   * form.
   */
  public static final int IDS_GEN_SYSLOG_MASK_TYPE           = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_GEN_PREF_LOAD_ADDR              = "pref_load_addr";
  public static final int IDS_GEN_PREF_LOAD_ADDR_TYPE        = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_GEN_DEFAULT_IMAGE_NAME          = "default_image_name";
  public static final int IDS_GEN_DEFAULT_IMAGE_NAME_TYPE    = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_GEN_LOAD_SEQUENCE               = "load_sequence";
  /**
   * load_sequence is text typed, so a sequence is held as a single string value.
   */
  public static final int IDS_GEN_LOAD_SEQUENCE_TYPE         = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_GEN_CONFIG_FILE                 = "config_file";
  public static final int IDS_GEN_CONFIG_FILE_TYPE           = MasterQueryConstants.ID_TEXT_FIELD ;
  /** * Partition: Information * Group: General  */
  public static final String IDS_INFO_BROADCAST_ADDR             = "broadcast_addr";
  /**
   * The Information/General keys are all text typed, from broadcast_addr down to
   * proprietary_modem_code. Counts such as number_wans are included.
   */
  public static final int IDS_INFO_BROADCAST_ADDR_TYPE       = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_INFO_BOOT_HOST                  = "boot_host";
  public static final int IDS_INFO_BOOT_HOST_TYPE            = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_INFO_DEFAULT_DOMAIN             = "default_domain";
  public static final int IDS_INFO_DEFAULT_DOMAIN_TYPE       = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_INFO_HW_REV                     = "hw_rev";
  public static final int IDS_INFO_HW_REV_TYPE               = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_INFO_PORTS_DESCR                = "ports_descr";
  public static final int IDS_INFO_PORTS_DESCR_TYPE          = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_INFO_ROM_REV                    = "rom_rev";
  public static final int IDS_INFO_ROM_REV_TYPE              = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_INFO_INFO_IMAGE_NAME            = "info_image_name";
  public static final int IDS_INFO_INFO_IMAGE_NAME_TYPE      = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_INFO_ETHERNET_ADDRESS           = "ethernet_address";
  public static final int IDS_INFO_ETHERNET_ADDRESS_TYPE     = MasterQueryConstants.ID_TEXT_FIELD ;
  /**
   * Same string "inet_addr" as IDS_PROT_INET_ADDR in the Protocols group, both text.
   */
  public static final String IDS_INFO_INET_ADDR                  = "inet_addr";
  public static final int IDS_INFO_INET_ADDR_TYPE            = MasterQueryConstants.ID_TEXT_FIELD ;
  /**
   * Same string "subnet_mask" as IDS_PROT_SUBNET_MASK. It differs from "subnet_mask_var"
   * (IDS_ADDRINFO_SUBNET_MASK), "slip_subnet_mask" and "call_defaults[0].pri_subnet_mask", which
   * are four separate keys.
   */
  public static final String IDS_INFO_SUBNET_MASK                = "subnet_mask";
  public static final int IDS_INFO_SUBNET_MASK_TYPE          = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_INFO_SYS_DESCRIPTOR             = "sys_descriptor";
  public static final int IDS_INFO_SYS_DESCRIPTOR_TYPE       = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_INFO_MODEM_FIRMWARE             = "modem_firmware";
  public static final int IDS_INFO_MODEM_FIRMWARE_TYPE       = MasterQueryConstants.ID_TEXT_FIELD ;
  /**
   * The string has no numeric suffix, while the next key's string ends in 2. Both are text.
   */
  public static final String IDS_INFO_MODEM_FIRMWARE_REVISION1   = "module_firmware_revision";
  public static final int IDS_INFO_MODEM_FIRMWARE_REVISION1_TYPE   = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_INFO_MODULE_FIRMWARE_REVISION2   = "module_firmware_revision2";
  public static final int IDS_INFO_MODULE_FIRMWARE_REVISION2_TYPE = MasterQueryConstants.ID_TEXT_FIELD ;
  /**
   * Typed text even though the value is a count, so a caller receives it as a string and must
   * parse it to do arithmetic.
   */
  public static final String IDS_INFO_NUMBER_WANS                 = "number_wans";
  public static final int IDS_INFO_NUMBER_WANS_TYPE           = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_INFO_COMPRESSION_CARD            = "compression_card";
  public static final int IDS_INFO_COMPRESSION_CARD_TYPE      = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_INFO_PROPRIETARY_MODEM_CODE      = "proprietary_modem_code";
  public static final int IDS_INFO_PROPRIETARY_MODEM_CODE_TYPE = MasterQueryConstants.ID_TEXT_FIELD ;
  /** * Partition: Information * Group: Port  */
  public static final String IDS_PORT_PORT_DIRECTION             = "port_direction";
  /**
   * The port group holds direction and mode as enum keys and the modem type as a text key.
   */
  public static final int IDS_PORT_PORT_DIRECTION_TYPE       = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_PORT_PORT_MODE                  = "port_mode";
  public static final int IDS_PORT_PORT_MODE_TYPE            = MasterQueryConstants.ID_ENUM_FIELD ;
  /**
   * Uses the same string "port_mode" as IDS_PORT_PORT_MODE, but is paired with the bool code (3)
   * instead of the enum code (4). The value kind for "port_mode" therefore depends on which of the
   * two _TYPE constants a caller reads.
   */
  public static final String IDS_PORT_PORT_MODET                 = "port_mode";
  public static final int IDS_PORT_PORT_MODET_TYPE           = MasterQueryConstants.ID_BOOL_FIELD;
  public static final String IDS_PORT_MODEM_T                    = "modem_type";
  public static final int IDS_PORT_MODEM_T_TYPE              = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_PORT_DIAL_ADDRESSES             = "dial_addresses";
  /**
   * dial_addresses is enum typed. It is a different key from
   * "call_defaults[0].ppp_dialup_addresses", which is also enum.
   */
  public static final int IDS_PORT_DIAL_ADDRESSES_TYPE       = MasterQueryConstants.ID_ENUM_FIELD ;
  /** * Partition: Information * Group: Options  */  public static final String ID_OP_REMOTE_ADDRESS                 = "remote_address";
  /**
   * From here through the Line group, key strings are named ID_OP_ or ID_LINE_ while their codes
   * are named IDS_OP_ or IDS_LINE_. A search on one prefix finds only half of each pair.
   */
  public static final int IDS_OP_REMOTE_ADDRESS_TYPE           = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String ID_OP_SLIP_SUBNET_MASK               = "slip_subnet_mask";
  public static final int IDS_OP_SLIP_SUBNET_MASK_TYPE         = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String ID_OP_PPP_NCP_ATCP                   = "ppp_ncp_atcp";
  /**
   * The four ppp_ncp_* keys in this group are bool typed, whereas the
   * call_defaults[0].ppp_dial_ncp_* keys in the Interface Config group are int typed. Values of
   * the two families are handled as different kinds.
   */
  public static final int IDS_OP_PPP_NCP_ATCP_TYPE             = MasterQueryConstants.ID_BOOL_FIELD;
  public static final String ID_OP_PPP_NCP_IPCP                   = "ppp_ncp_ipcp";
  public static final int IDS_OP_PPP_NCP_IPCP_TYPE             = MasterQueryConstants.ID_BOOL_FIELD;
  public static final String ID_OP_PPP_NCP_IPXCP                  = "ppp_ncp_ipxcp";
  public static final int IDS_OP_PPP_NCP_IPXCP_TYPE            = MasterQueryConstants.ID_BOOL_FIELD;
  public static final String ID_OP_PPP_NCP_IPCCP                  = "ppp_ncp_ccp";
  public static final int IDS_OP_PPP_NCP_IPCCP_TYPE            = MasterQueryConstants.ID_BOOL_FIELD;
  public static final String ID_OP_DEDICATED_ARGUMENTS            = "dedicated_arguments";
  /**
   * dedicated_arguments, ppp_remote_username and ppp_remote_password are all text typed. The
   * password is therefore carried as an ordinary string value.
   */
  public static final int IDS_OP_DEDICATED_ARGUMENTS_TYPE      = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String ID_OP_PPP_REMOTE_USERNAME            = "ppp_remote_username";
  public static final int IDS_OP_PPP_REMOTE_USERNAME_TYPE      = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String ID_OP_PPP_REMOTE_PASSWORD            = "ppp_remote_password";
  public static final int IDS_OP_PPP_REMOTE_PASSWORD_TYPE      = MasterQueryConstants.ID_TEXT_FIELD ;
  /**
   * Its string "port_lat_auth_groups" is paired with IDS_OP_PORT_LAT_AUTH_GROUPS_TYPE, whose name
   * lacks the PPP part. The pairing holds by position, not by an exact name match.
   */
  public static final String ID_OP_PPP_PORT_LAT_AUTH_GROUPS	       = "port_lat_auth_groups";
  public static final int IDS_OP_PORT_LAT_AUTH_GROUPS_TYPE    = MasterQueryConstants.ID_TEXT_FIELD ;
  /** * Partition: Information * Group: Line  */  public static final String ID_LINE_FLOW_CONTROL                 = "flow_control";
  /**
   * The Line group keys flow_control, port_speed and modem_signals are enum typed. The speed is
   * chosen from fixed settings rather than given as a number.
   */
  public static final int IDS_LINE_FLOW_CONTROL_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String ID_LINE_PORT_SPEED                   = "port_speed";
  public static final int IDS_LINE_PORT_SPEED_TYPE             = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String ID_LINE_MODEM_SIGNALS                = "modem_signals";
  public static final int IDS_LINE_MODEM_SIGNALS_TYPE          = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String ID_MODEM_NAME_LIST                   = "modem_name_list";
  /**
   * modem_name_list is text typed, with the same ID_ and IDS_ prefix split as the Options group.
   */
  public static final int IDS_MODEM_NAME_LIST_TYPE             = MasterQueryConstants.ID_TEXT_FIELD ;
  /** * Partition: Interface Config * Group: Protocols  */
  public static final String IDS_PRI_AT_NODID                    = "call_defaults[0].pri_at_nodeid";
  /**
   * Same string as IDS_PRI_AT_NODEID under the AppleTalk group, both text. The two constant names
   * differ by one letter but resolve to one key.
   */
  public static final int IDS_PRI_AT_NODID_TYPE              = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_PRI_DEDICATED_ARGUMENTS         = "call_defaults[0].pri_dedicated_arguments";
  public static final int IDS_PRI_DEDICATED_ARGUMENTS_TYPE   = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_PRI_MODE                        = "call_defaults[0].pri_mode";
  public static final int IDS_PRI_MODE_TYPE                  = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_PRI_PPP_REMOTE_USERNAME         = "call_defaults[0].ppp_dial_remote_username";
  public static final int IDS_PRI_PPP_REMOTE_USERNAME_TYPE   = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_PRI_PPP_REMOTE_PASSWORD         = "call_defaults[0].ppp_dial_remote_password";
  public static final int IDS_PRI_PPP_REMOTE_PASSWORD_TYPE   = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_PRI_PPP_NCP_ATCP                = "call_defaults[0].ppp_dial_ncp_atcp";
  /**
   * The call_defaults NCP keys atcp, ipcp, ipxcp, cbcp, ccp and mp all take the int code (1). Only
   * cbcp and mp have no counterpart in the Options group's bool set.
   */
  public static final int IDS_PRI_PPP_NCP_ATCP_TYPE          = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_PRI_PPP_NCP_IPCP                = "call_defaults[0].ppp_dial_ncp_ipcp";
  public static final int IDS_PRI_PPP_NCP_IPCP_TYPE          = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_PRI_PPP_NCP_IPXCP               = "call_defaults[0].ppp_dial_ncp_ipxcp";
  public static final int IDS_PRI_PPP_NCP_IPXCP_TYPE         = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_PRI_PPP_NCP_CBCP              = "call_defaults[0].ppp_dial_ncp_cbcp";
  public static final int IDS_PRI_PPP_NCP_CBCP_TYPE        = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_PRI_PPP_NCP_CCP               = "call_defaults[0].ppp_dial_ncp_ccp";
  public static final int IDS_PRI_PPP_NCP_CCP_TYPE         = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_PRI_PPP_NCP_MP                = "call_defaults[0].ppp_dial_ncp_mp";
  public static final int IDS_PRI_PPP_NCP_MP_TYPE          = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_PRI_SUBNET_MASK                 = "call_defaults[0].pri_subnet_mask";
  /**
   * pri_subnet_mask under call_defaults[0]. is a separate key from the plain "subnet_mask"
   * strings.
   */
  public static final int IDS_PRI_SUBNET_MASK_TYPE           = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_PRI_DIALUP_ADDRESSES          = "call_defaults[0].ppp_dialup_addresses";
  /**
   * The code is written as the bare name ID_ENUM_FIELD rather than
   * MasterQueryConstants.ID_ENUM_FIELD. Inside the interface both resolve to the same field, so
   * the value is still 4.
   */
  public static final int IDS_PRI_DIALUP_ADDRESSES_TYPE    = ID_ENUM_FIELD;
  /** * Partition: Interface Config * Group: Basic Dial Information  */
  public static final String IDS_PRI_DIRECTION                   = "call_defaults[0].pri_direction";
  /**
   * Same string as IDS_BASIC_DIRECTION, both enum, and also written with the bare code name.
   */
  public static final int IDS_PRI_DIRECTION_TYPE             = ID_ENUM_FIELD;
  /** * Partition: Interface Config * Group: Timers  */
  public static final String IDS_PRITIMER_INACTIVITY_TIMER       = "call_defaults[0].pri_inactivity_timer";
  /**
   * Both inactivity timer keys are int typed, while the input and output activity keys below are
   * enum typed.
   */
  public static final int IDS_PRITIMER_INACTIVITY_TIMER_TYPE = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_PRITIMER_CLI_INACTIVITY         = "call_defaults[0].pri_cli_inactivity";
  public static final int IDS_PRITIMER_CLI_INACTIVITY_TYPE   = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_PRITIMER_INPUT_IS_ACTIVITY      = "call_defaults[0].pri_input_is_activity";
  public static final int IDS_PRITIMER_INPUT_IS_ACTIVITY_TYPE = MasterQueryConstants.ID_ENUM_FIELD;
  public static final String IDS_PRITIMER_OUTPUT_IS_ACTIVITY     = "call_defaults[0].pri_output_is_activity";
  public static final int IDS_PRITIMER_OUTPUT_IS_ACTIVITY_TYPE = MasterQueryConstants.ID_ENUM_FIELD;
  /** * Partition: Protocols * Group: AppleTalk  */  public static final String IDS_PROT_APPLETALK_ZONE              = "appletalk_zone";
  /**
   * appletalk_zone is text. The node id key in this group repeats the
   * call_defaults[0].pri_at_nodeid string found under Interface Config.
   */
  public static final int IDS_PROT_APPLETALK_ZONE_TYPE        = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_PRI_AT_NODEID                   = "call_defaults[0].pri_at_nodeid";
  public static final int IDS_PRI_AT_NODEID_TYPE             = MasterQueryConstants.ID_TEXT_FIELD ;
  /** * Partition: Protocols * Group: General  */  public static final String IDS_PROT_RIP_RECV_VERSION            = "rip_recv_version";
  /**
   * The RIP receive and send version keys are enum typed, so a version is picked from fixed
   * settings.
   */
  public static final int IDS_PROT_RIP_RECV_VERSION_TYPE      = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_PROT_SUBNET_MASK                = "subnet_mask";
  /**
   * Same string as IDS_INFO_SUBNET_MASK, both text.
   */
  public static final int IDS_PROT_SUBNET_MASK_TYPE          = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_PROT_RIP_SEND_VERSION           = "rip_send_version";
  public static final int IDS_PROT_RIP_SEND_VERSION_TYPE     = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_PROT_INET_ADDR                  = "inet_addr";
  /**
   * Same string as IDS_INFO_INET_ADDR, both text.
   */
  public static final int IDS_PROT_INET_ADDR_TYPE            = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_PROT_IPX_FRAME                  = "ipx_frame_type";
  /**
   * The ipx frame, igmp version and proxy_arp keys are enum typed.
   */
  public static final int IDS_PROT_IPX_FRAME_TYPE            = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_PROT_IGMP_FRAME                 = "igmp_version";
  public static final int IDS_PROT_IGMP_FRAME_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_PROT_PROXY_ARP                  = "proxy_arp";
  public static final int IDS_PROT_PROXY_ARP_TYPE            = MasterQueryConstants.ID_ENUM_FIELD ;
  /** * Partition: Protocols * Group: Virtual Interface  */  public static final String IDS_PROT_GROUP_VALUE                 = "group_value";
  /**
   * The Virtual Interface keys group_value, server_name and vcli_groups are text typed.
   */
  public static final int IDS_PROT_GROUP_VALUE_TYPE           = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_PROT_SERVER_NAME                = "server_name";
  public static final int IDS_PROT_SERVER_NAME_TYPE          = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_PROT_VCLI_GROUP                 = "vcli_groups";
  public static final int IDS_PROT_VCLI_GROUP_TYPE           = MasterQueryConstants.ID_TEXT_FIELD ;
  /** * Partition: Network Interfaces * Group: Interface Address  */  public static final String IDS_ADDRINFO_REMOTE_ADDR_TABLE      = "remote_address_table[1]";
  /**
   * The index [1] is part of the literal string, so this constant names one fixed entry of
   * remote_address_table.
   */
  public static final int IDS_ADDRINFO_REMOTE_ADDR_TABLE_TYPE= MasterQueryConstants.ID_TEXT_FIELD ;
  /**
   * A second fixed entry of the same table, with index [9999] written into the literal. Both
   * entries are text typed.
   */
  public static final String IDS_ADDRINFO_REMOTE_ADDR_TABLE999   = "remote_address_table[9999]";
  public static final int IDS_ADDRINFO_REMOTE_ADDR_TABLE999_TYPE   = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_ADDRINFO_SUBNET_MASK           = "subnet_mask_var";
  /**
   * subnet_mask_var is a separate key from "subnet_mask", even though both describe a mask.
   */
  public static final int IDS_ADDRINFO_SUBNET_MASK_TYPE     = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_ADDRINFO_LOCAL_ADDR            = "local_address";
  /**
   * local_address is text typed, matching the other address keys.
   */
  public static final int IDS_ADDRINFO_LOCAL_ADDR_TYPE      = MasterQueryConstants.ID_TEXT_FIELD ;
  /** * Partition: Security * Group: Modem Security  */  public static final String IDS_SEC_CONNECT_SECURITY           = "connect_security";
  /**
   * The Modem Security keys are all enum typed, from connect_security through security_protocol.
   */
  public static final int IDS_SEC_CONNECT_SECURITY_TYPE     = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SEC_IN_MODEM_SECURITY          = "in_modem_security";
  public static final int IDS_SEC_IN_MODEM_SECURITY_TYPE    = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SEC_IN_NOMODEM_SECURITY        = "in_nomodem_security";
  public static final int IDS_SEC_IN_NOMODEM_SECURITY_TYPE  = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SEC_PPP_SEC_PROTO              = "ppp_sec_proto";
  public static final int IDS_SEC_PPP_SEC_PROTO_TYPE        = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SEC_USER_PROTO                 = "security_protocol";
  public static final int IDS_SEC_USER_PROTO_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  /** * Partition: Security * Group: Interface Security  */  public static final String IDS_SEC_INCOMING_WAN               = "pri_incoming_calls";
  /**
   * The incoming and outgoing call keys use the pri_ prefix without call_defaults[0]., so they are
   * plain keys like the other security switches.
   */
  public static final int IDS_SEC_INCOMING_WAN_TYPE         = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SEC_OUTGOING_WAN               = "pri_outgoing_calls";
  public static final int IDS_SEC_OUTGOING_WAN_TYPE         = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SEC_VCLI_SEC                   = "vcli_security";
  /**
   * vcli_security is enum typed, like the two pri call keys before it.
   */
  public static final int IDS_SEC_VCLI_SEC_TYPE             = MasterQueryConstants.ID_ENUM_FIELD ;
  /** * Partition: Security * Group: RadiusSecurity  */  public static final String IDS_SEC_PREF_SECURE1_HOST          = "pref_secure1_host";
  /**
   * The two preferred secure host keys are text typed.
   */
  public static final int IDS_SEC_PREF_SECURE1_HOST_TYPE    = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_SEC_PREF_SECURE2_HOST          = "pref_secure2_host";
  public static final int IDS_SEC_PREF_SECURE2_HOST_TYPE    = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_SEC_PREF_SERVER_PORT           = "radius_auth1_port";
  /**
   * The two RADIUS authentication port keys are int typed, while their paired secret keys below
   * are text typed.
   */
  public static final int IDS_SEC_PREF_SERVER_PORT_TYPE     = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SEC_ALT_SERVER_PORT            = "radius_auth2_port";
  public static final int IDS_SEC_ALT_SERVER_PORT_TYPE      = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SEC_PREF_SERVER_SECRET         = "radius_auth1_secret";
  public static final int IDS_SEC_PREF_SERVER_SECRET_TYPE   = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_SEC_ALT_SERVER_SECRET          = "radius_auth2_secret";
  public static final int IDS_SEC_ALT_SERVER_SECRET_TYPE    = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_SEC_SUPERUSER_PASSWORD         = "password";
  /**
   * The key string is just "password". It is text typed like the RADIUS secrets.
   */
  public static final int IDS_SEC_SUPERUSER_PASSWORD_TYPE   = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_SEC_ANX_SECUR_BCAST            = "anx_secur_bcast";
  /**
   * anx_secur_bcast is the only enum key in the RadiusSecurity group.
   */
  public static final int IDS_SEC_ANX_SECUR_BCAST_TYPE      = MasterQueryConstants.ID_ENUM_FIELD ;
  /** * Partition: Radius * Group: Setup  */  public static final String IDS_RADIUS_ACCT1_PORT              = "radius_acct1_port";
  /**
   * The RADIUS accounting ports (acct1 here and acct2 at the end of the group) are int typed. The
   * hosts, secrets and prompts in between are text typed.
   */
  public static final int IDS_RADIUS_ACCT1_PORT_TYPE        = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_RADIUS_ENUM_ACCT_LEVEL         = "acct_level";
  /**
   * acct_level, enable_acct and radius_compatibility are enum typed.
   */
  public static final int IDS_RADIUS_ENUM_ACCT_LEVEL_TYPE   = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_RADIUS_ENUM_ENABLE_ACCT        = "enable_acct";
  public static final int IDS_RADIUS_ENUM_ENABLE_ACCT_TYPE  = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_RADIUS_ENUM_COMPATIBILITY      = "radius_compatibility";
  public static final int IDS_RADIUS_ENUM_COMPATIBILITY_TYPE= MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_RADIUS_TEXT_USER_PROMPT        = "radius_user_prompt";
  public static final int IDS_RADIUS_TEXT_USER_PROMPT_TYPE  = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_RADIUS_TEXT_PASSWORD_PROMPT    = "radius_password_prompt";
  public static final int IDS_RADIUS_TEXT_PASSWORD_PROMPT_TYPE = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_RADIUS_TEXT_ACCT1_HOST         = "radius_acct1_host";
  public static final int IDS_RADIUS_TEXT_ACCT1_HOST_TYPE   = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_RADIUS_TEXT_ACCT2_HOST         = "radius_acct2_host";
  public static final int IDS_RADIUS_TEXT_ACCT2_HOST_TYPE   = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_RADIUS_TEXT_ACCT1_SECRET       = "radius_acct1_secret";
  public static final int IDS_RADIUS_TEXT_ACCT1_SECRET_TYPE = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_RADIUS_TEXT_ACCT2_SECRET       = "radius_acct2_secret";
  public static final int IDS_RADIUS_TEXT_ACCT2_SECRET_TYPE = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_RADIUS_ACCT2_PORT              = "radius_acct2_port";
  /**
   * The acct2 port key is placed after the secrets rather than next to the acct1 port, and carries
   * the same int code.
   */
  public static final int IDS_RADIUS_ACCT2_PORT_TYPE        = MasterQueryConstants.ID_INT_FIELD;
  /** * Partition: SNMP * Group: Trap Setup  */  public static final String IDS_SNMP_TRAP_ENUM_CALL_START      = "snmp_enum_call_start";
  /**
   * Most traps come as a pair: an snmp_enum_* key typed enum and an snmp_int_* key with the same
   * suffix typed int. call_start and link_enable are the two that have only the enum key.
   */
  public static final int IDS_SNMP_TRAP_ENUM_CALL_START_TYPE= MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_ENUM_CALL_END        = "snmp_enum_call_end";
  public static final int IDS_SNMP_TRAP_ENUM_CALL_END_TYPE  = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_INT_CALL_END         = "snmp_int_call_end";
  /**
   * First int-typed trap key. Its enum partner is IDS_SNMP_TRAP_ENUM_CALL_END directly above.
   */
  public static final int IDS_SNMP_TRAP_INT_CALL_END_TYPE   = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_AB_DISCONN      = "snmp_enum_ab_disconn";
  public static final int IDS_SNMP_TRAP_ENUM_AB_DISCONN_TYPE= MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_INT_AB_DISCONN       = "snmp_int_ab_disconn";
  public static final int IDS_SNMP_TRAP_INT_AB_DISCONN_TYPE = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_CALL_INACT      = "snmp_enum_call_inact";
  public static final int IDS_SNMP_TRAP_ENUM_CALL_INACT_TYPE= MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_INT_CALL_INACT       = "snmp_int_call_inact";
  public static final int IDS_SNMP_TRAP_INT_CALL_INACT_TYPE = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_LINK_ENABLE     = "snmp_enum_link_enable";
  /**
   * link_enable has no snmp_int_ counterpart, so only the enum code applies to it.
   */
  public static final int IDS_SNMP_TRAP_ENUM_LINK_ENABLE_TYPE= MasterQueryConstants.ID_ENUM_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_ESF_ERROR       = "snmp_enum_esf_error";
  public static final int IDS_SNMP_TRAP_ENUM_ESF_ERROR_TYPE = MasterQueryConstants.ID_ENUM_FIELD;
  public static final String IDS_SNMP_TRAP_INT_ESF_ERROR        = "snmp_int_esf_error";
  public static final int IDS_SNMP_TRAP_INT_ESF_ERROR_TYPE  = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_LOFC            = "snmp_enum_lofc";
  public static final int IDS_SNMP_TRAP_ENUM_LOFC_TYPE      = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_INT_LOFC             = "snmp_int_lofc";
  public static final int IDS_SNMP_TRAP_INT_LOFC_TYPE       = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_UNAVAIL_SEC     = "snmp_enum_unavail_sec";
  public static final int IDS_SNMP_TRAP_ENUM_UNAVAIL_SEC_TYPE= MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_INT_UNAVAIL_SEC      = "snmp_int_unavail_sec";
  public static final int IDS_SNMP_TRAP_INT_UNAVAIL_SEC_TYPE= MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_FRAME_ERR       = "snmp_enum_frame_err";
  public static final int IDS_SNMP_TRAP_ENUM_FRAME_ERR_TYPE = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_INT_FRAME_ERR        = "snmp_int_frame_err";
  public static final int IDS_SNMP_TRAP_INT_FRAME_ERR_TYPE  = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_ERRORED_SEC     = "snmp_enum_errored_sec";
  public static final int IDS_SNMP_TRAP_ENUM_ERRORED_SEC_TYPE= MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_INT_ERRORED_SEC      = "snmp_int_errored_sec";
  public static final int IDS_SNMP_TRAP_INT_ERRORED_SEC_TYPE= MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_CRC6_ERR        = "snmp_enum_crc6_err";
  public static final int IDS_SNMP_TRAP_ENUM_CRC6_ERR_TYPE  = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_INT_CRC6_ERR         = "snmp_int_crc6_err";
  public static final int IDS_SNMP_TRAP_INT_CRC6_ERR_TYPE   = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_SEVERE_ERR      = "snmp_enum_severe_err";
  public static final int IDS_SNMP_TRAP_ENUM_SEVERE_ERR_TYPE= MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_INT_SEVERE_ERR       = "snmp_int_severe_err";
  public static final int IDS_SNMP_TRAP_INT_SEVERE_ERR_TYPE = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_BIPOLE_ERR      = "snmp_enum_bipole_err";
  public static final int IDS_SNMP_TRAP_ENUM_BIPOLE_ERR_TYPE= MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_INT_BIPOLE_ERR       = "snmp_int_bipole_err";
  public static final int IDS_SNMP_TRAP_INT_BIPOLE_ERR_TYPE = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_BURSTY_ERR      = "snmp_enum_bursty_err";
  public static final int IDS_SNMP_TRAP_ENUM_BURSTY_ERR_TYPE= MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_INT_BURSTY_ERR       = "snmp_int_bursty_err";
  public static final int IDS_SNMP_TRAP_INT_BURSTY_ERR_TYPE = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_TRAP_ENUM_CON_SLIP_ERR    = "snmp_enum_con_slip_err";
  public static final int IDS_SNMP_TRAP_ENUM_CON_SLIP_ERR_TYPE = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_INT_CON_SLIP_ERR     = "snmp_int_con_slip_err";
  /**
   * Last trap pair, con_slip_err, following the same enum-then-int layout.
   */
  public static final int IDS_SNMP_TRAP_INT_CON_SLIP_ERR_TYPE = MasterQueryConstants.ID_INT_FIELD;
  /** * Partition: SNMP * Group: Traps  */  public static final String IDS_TRAP_FAILED_MODEM              = "failed_modem";
  /**
   * failed_modem and failed_channel are int typed. Their separate *_enum keys below are enum
   * typed, so each failure has a number key and a switch key.
   */
  public static final int IDS_TRAP_FAILED_MODEM_TYPE        = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_TRAP_FAILED_CHANNEL            = "failed_channel";
  public static final int IDS_TRAP_FAILED_CHANNEL_TYPE      = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_TRAP_ENUM_FAILED_MODEM         = "failed_modem_enum";
  public static final int IDS_TRAP_ENUM_FAILED_MODEM_TYPE   = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_TRAP_ENUM_FAILED_CHANNEL       = "failed_channel_enum";
  public static final int IDS_TRAP_ENUM_FAILED_CHANNEL_TYPE = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_SNMP_TRAP_CALL_HISTORY         = "call_history";
  /**
   * call_history is int typed and sits in the Traps group despite its SNMP_TRAP name.
   */
  public static final int IDS_SNMP_TRAP_CALL_HISTORY_TYPE   = MasterQueryConstants.ID_INT_FIELD;
  /** * Partition: Software Options * Group: Options  */  public static final String IDS_SWOPTION_LAT_KEY                = "lat_key";
  /**
   * lat_key, option_key and disabled_modules are all text typed.
   */
  public static final int IDS_SWOPTION_LAT_KEY_TYPE          = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_SWOPTION_OPTION_KEY             = "option_key";
  public static final int IDS_SWOPTION_OPTION_KEY_TYPE       = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_SWOPTION_DISABLED_MODULES       = "disabled_modules";
  public static final int IDS_SWOPTION_DISABLED_MODULES_TYPE = MasterQueryConstants.ID_TEXT_FIELD ;
  
  /** * Partition: Software Options * Group: T1 Line Setup  */  public static final String IDS_T1LINE_PRI_SWITCH_TYPE         = "pri_switch_type";
  /**
   * pri_switch_type is a separate key from the plain "switch_type" used by the WAN interface
   * group.
   */
  public static final int IDS_T1LINE_PRI_SWITCH_TYPE_TYPE   = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_T1LINE_FDL_TYPE                = "fdl_type";
  /**
   * Same string "fdl_type" as IDS_WAN_INTF_FDL_TYPE, both enum.
   */
  public static final int IDS_T1LINE_FDL_TYPE_TYPE          = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_T1LINE_LINE_BUILDOUT           = "line_buildout";
  /**
   * Same string "line_buildout" as IDS_WAN_INTF_LINE_BUILDOUT, both enum.
   */
  public static final int IDS_T1LINE_LINE_BUILDOUT_TYPE     = MasterQueryConstants.ID_ENUM_FIELD ;
  
  
  /** * Partition: Software Options * Group: Interface Setup - 
       The following are valid for all WAN interfaces  */  public static final String IDS_WAN_INTF_SWITCH_TYPE            = "switch_type";
  /**
   * The WAN interface keys switch_type, proto_sig, proto_dir, ringback, ppp_callback and framing
   * are enum typed.
   */
  public static final int IDS_WAN_INTF_SWITCH_TYPE_TYPE      = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_WAN_INTF_PROTO_SIG              = "proto_sig";
  public static final int IDS_WAN_INTF_PROTO_SIG_TYPE        = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_WAN_INTF_PROTO_DIR              = "proto_dir";
  public static final int IDS_WAN_INTF_PROTO_DIR_TYPE        = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_WAN_INTF_FDL_TYPE               = "fdl_type";
  public static final int IDS_WAN_INTF_FDL_TYPE_TYPE         = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_WAN_INTF_LINE_BUILDOUT          = "line_buildout";
  public static final int IDS_WAN_INTF_LINE_BUILDOUT_TYPE    = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_WAN_INTF_RINGBACK               = "ringback";
  public static final int IDS_WAN_INTF_RINGBACK_TYPE         = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_WAN_INTF_PPPCALLBACK             = "ppp_callback";
  public static final int IDS_WAN_INTF_PPPCALLBACK_TYPE       = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_WAN_INTF_FRAMING         	  = "framing";  
  /**
   * framing is enum typed like the other keys of this group.
   */
  public static final int IDS_WAN_INTF_FRAMING_TYPE                   = MasterQueryConstants.ID_ENUM_FIELD ;
  // E1 
  public static final String IDS_WAN_INTF_LINE_CODE              = "line_code";  
  /**
   * line_code is enum typed.
   */
  public static final int IDS_WAN_INTF_LINE_CODE_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_WAN_INTF_DNIS              = "dnis";  
  /**
   * dnis is the only int-typed key in the WAN interface group.
   */
  public static final int IDS_WAN_INTF_DNIS_TYPE           = MasterQueryConstants.ID_INT_FIELD ;
  public static final String IDS_WAN_INTF_ANI              = "ani";  
  /**
   * ani is enum typed.
   */
  public static final int IDS_WAN_INTF_ANI_TYPE           = MasterQueryConstants.ID_ENUM_FIELD ;
  
  
  /** * Partition: Utilities * Group: Broadcast  */  public static final String IDS_BROADCAST_OPTIONS               = "broadcast_options";
  /**
   * broadcast_options is enum typed while broadcast_msg is text, so the message body is held as a
   * string.
   */
  public static final int IDS_BROADCAST_OPTIONS_TYPE         = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_BROADCAST_MSG                   = "broadcast_msg";
  public static final int IDS_BROADCAST_MSG_TYPE             = MasterQueryConstants.ID_TEXT_FIELD ;
  /** * Partition: Utilities * Group: Configuration  */
  public static final String IDS_RESET_ANNEX                     = "reset_annex";
  /**
   * reset_annex and modem_reset are enum typed, so a reset is requested by choosing a setting, not
   * by passing a number.
   */
  public static final int IDS_RESET_ANNEX_TYPE               = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_RESET_MODEMS                    = "modem_reset";
  public static final int IDS_RESET_MODEMS_TYPE              = MasterQueryConstants.ID_ENUM_FIELD ;
  /** * Partition: Utilities * Group: SNMP  */
  public static final String IDS_SNMP_COMM_STRING                = "snmp_community";
  /**
   * The community string is text, while the SNMP timeout and retries below are int typed.
   */
  public static final int IDS_SNMP_COMM_STRING_TYPE          = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_SNMP_TIMEOUT                    = "snmp_timeout";
  public static final int IDS_SNMP_TIMEOUT_TYPE              = MasterQueryConstants.ID_INT_FIELD;
  public static final String IDS_SNMP_RETRIES                    = "snmp_retries";
  public static final int IDS_SNMP_RETRIES_TYPE              = MasterQueryConstants.ID_INT_FIELD;
  /** * Partition: Utilities * Group: Interface  */  public static final String IDS_WAN_RESET                       = "reset_pri";
  /**
   * reset_pri is enum typed.
   */
  public static final int IDS_WAN_RESET_TYPE                 = MasterQueryConstants.ID_ENUM_FIELD ;
  /** * Partition: Utilities * Group: Boot Server Settings  */  public static final String IDS_BOOT_OPTIONS                   = "boot_type";
  /**
   * The constant name says options but its string is "boot_type". The key is enum typed.
   */
  public static final int IDS_BOOT_OPTIONS_TYPE             = MasterQueryConstants.ID_ENUM_FIELD ;
  public static final String IDS_LOAD_ADDR                       = "pref_load_addr";
  /**
   * Same string "pref_load_addr" as IDS_GEN_PREF_LOAD_ADDR, both text.
   */
  public static final int IDS_LOAD_ADDR_TYPE                 = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_DUMP_ADDR                       = "pref_dump_addr";
  /**
   * Same string "pref_dump_addr" as IDS_ADV_DUMP_HOST, both text.
   */
  public static final int IDS_DUMP_ADDR_TYPE                 = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_LOAD_DUMP_GATEWAY               = "load_dump_gateway";
  /**
   * load_dump_gateway is text typed like the load and dump address keys.
   */
  public static final int IDS_LOAD_DUMP_GATEWAY_TYPE         = MasterQueryConstants.ID_TEXT_FIELD ;
  /** * Partition: Utilities * Group: Reboot  */  public static final String IDS_BOOT_TIME                      = "boot_time";
  /**
   * boot_time is text typed, so the time is held as a string rather than a number.
   */
  public static final int IDS_BOOT_TIME_TYPE                 = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_BOOT_IMAGE                      = "boot_image";
  public static final int IDS_BOOT_IMAGE_TYPE                = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_BOOT_IMAGE_DEF                  = "image_name";
  /**
   * image_name is separate from default_image_name and info_image_name, and all three are text
   * typed.
   */
  public static final int IDS_BOOT_IMAGE_DEF_TYPE            = MasterQueryConstants.ID_TEXT_FIELD ;
  public static final String IDS_BOOT_MESSAGE                    = "boot_msg";
  /**
   * boot_msg is text typed.
   */
  public static final int IDS_BOOT_MESSAGE_TYPE              = MasterQueryConstants.ID_TEXT_FIELD ;


  /**      *wan modem availability     */
  public static final String IDS_WAN_INT_MODEM = "wan_int_modems";
  /**
   * wan_int_modems is int typed.
   */
  public static final int IDS_WAN_INT_MODEM_TYPE = MasterQueryConstants.ID_INT_FIELD;
  /**     * wan modem status of a modem                    **/
  public static final String IDS_WAN_MODEM_STATUS_STR = "wan_modem_status";
  /**
   * The "wan_modem_status" key is typed text through this constant.
   */
  public static final int IDS_WAN_MODEM_STATUS_STR_TYPE = MasterQueryConstants.ID_TEXT_FIELD;
  /**
   * This enum code has no string constant of its own. The only status key string is
   * IDS_WAN_MODEM_STATUS_STR, so the status key has both a text code (5) and an enum code (4), and
   * a caller picks the kind by choosing one constant.
   */
  public static final int IDS_WAN_MODEM_STATUS_ENUM_TYPE = MasterQueryConstants.ID_ENUM_FIELD;  
  
  
}
