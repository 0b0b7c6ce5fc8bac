/*
 * Builds a lookup table from integer help keys to HTML help page file names, grouped by the window
 * or dialog each key range serves. createTable is the only entry point: each call allocates a
 * fresh Hashtable, fills it with Integer keys and String page names, stores it in the field and
 * returns that same object. Many keys in a range share one page, and several unrelated keys fall
 * back to index.htm. Lookups must use Integer keys, because a raw Hashtable matches keys by
 * equals, so a Long or String with the same digits finds nothing.
 */
package Nortaren.ra.master.common.AppCommon;

import java.util.Hashtable;

/****************************************************************************/
/* MAPS HELP KEYS TO HELP PAGES                                             */
/****************************************************************************/
public class MasterHelpHashTable implements MasterConstants {

  /**
   * Most recent table built by createTable; null until the first call, and replaced rather than
   * refilled by each later call.
   */
  private Hashtable    table;

  /**
   * Returns a raw Hashtable, so callers get Object values and must cast them to String. Each call
   * replaces the field's reference to the previous table, though a caller still holding that
   * earlier table keeps using it unchanged.
   */
  public Hashtable createTable() {
    // Capacity 250 with Hashtable's default 0.75 load factor gives a resize threshold of 187, and
    // more than 187 distinct keys are put below, so the table rehashes once while filling; that
    // costs time only and does not change which page a key finds.
    table = new Hashtable(250);
    //Main window....
    table.put(new Integer(1000),"index.htm");
    // Keys 1000 to 1002 serve the main window, and 1000 goes to the same index page that many
    // later keys use as their fallback.
    table.put(new Integer(1001),"start.htm");
    table.put(new Integer(1002),"webracmHelp_Me_Configure_My_RAC.htm");
    //File Dialog boxes
    table.put(new Integer(1050),"index.htm");
    // All six keys 1050 to 1055 resolve to the index page, so none of the file dialogs has a page
    // of its own.
    table.put(new Integer(1051),"index.htm");
    table.put(new Integer(1052),"index.htm");
    table.put(new Integer(1053),"index.htm");
    table.put(new Integer(1054),"index.htm");
    table.put(new Integer(1055),"index.htm");
    //Add Rac dialog box...
    table.put(new Integer(1100),"webracmAdd_RAC_Dialog_Box.htm");
    // Four consecutive keys, 1100 to 1103, share the Add RAC page.
    table.put(new Integer(1101),"webracmAdd_RAC_Dialog_Box.htm");
    table.put(new Integer(1102),"webracmAdd_RAC_Dialog_Box.htm");
    table.put(new Integer(1103),"webracmAdd_RAC_Dialog_Box.htm");
    // 1107 skips past 1104 to 1106, which are never put, so get on the returned table yields null
    // for those three keys.
    table.put(new Integer(1107),"webracmAdd_RAC_Dialog_Box.htm");
    //Network Discovery dialog box...
    table.put(new Integer(2402),"webracmNetwork_Discovery_Dialog_Box.htm");
    table.put(new Integer(2403),"webracmNetwork_Discovery_Dialog_Box.htm");
    // 2401 is put after 2402 and 2403; Hashtable lookups ignore insertion order, so this affects
    // only how the code reads.
    table.put(new Integer(2401),"webracmNetwork_Discovery_Dialog_Box.htm");
    //Trouble shooting, configuration file
    table.put(new Integer(1108),"webracmEditing_the_Configuration_File.htm");
    //reset rac.
    table.put(new Integer(1060),"webracmReset_RAC_Dialog_Box.htm");
    //SNMP Info...
    table.put(new Integer(1061),"webracmSNMP_Information_Dialog_Box.htm");
    //boot rac...
    table.put(new Integer(1150),"webracmBoot_Dialog_Box.htm");
    // 1150 through 1157 are eight contiguous keys that all map to the boot page.
    table.put(new Integer(1151),"webracmBoot_Dialog_Box.htm");
    table.put(new Integer(1152),"webracmBoot_Dialog_Box.htm");
    table.put(new Integer(1153),"webracmBoot_Dialog_Box.htm");
    table.put(new Integer(1154),"webracmBoot_Dialog_Box.htm");
    table.put(new Integer(1155),"webracmBoot_Dialog_Box.htm");
    table.put(new Integer(1156),"webracmBoot_Dialog_Box.htm");
    table.put(new Integer(1157),"webracmBoot_Dialog_Box.htm");
    //Reset printer and modems
    table.put(new Integer(1071),"webracmReset_PrintersReset_Modems_Dialo.htm");
    //broadcast
    table.put(new Integer(1175),"webracmBroadcast_Dialog_Box.htm");
    // 1175 to 1177 share the broadcast page.
    table.put(new Integer(1176),"webracmBroadcast_Dialog_Box.htm");
    table.put(new Integer(1177),"webracmBroadcast_Dialog_Box.htm");
    //Preferences
    table.put(new Integer(1200),"webracmSetting_Preferences_Dialog_Box.htm");
    // 1201 to 1203 keep the preferences page to the end, but 1200, put just above, is overwritten
    // later in the SET_DIALOG group, because put on an existing key replaces its value.
    table.put(new Integer(1201),"webracmSetting_Preferences_Dialog_Box.htm");
    table.put(new Integer(1202),"webracmSetting_Preferences_Dialog_Box.htm");
    table.put(new Integer(1203),"webracmSetting_Preferences_Dialog_Box.htm");
    //Displaying RAC information
    table.put(new Integer(1250),"webracmDisplaying_RAC_Information.htm");
    // 1250 through 1266 are seventeen contiguous keys for one page; a new field added to this
    // window needs its own put here, or its key resolves to null.
    table.put(new Integer(1251),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1252),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1253),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1254),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1255),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1256),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1257),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1258),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1259),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1260),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1261),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1262),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1263),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1264),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1265),"webracmDisplaying_RAC_Information.htm");
    table.put(new Integer(1266),"webracmDisplaying_RAC_Information.htm");
    //SET_DIALOG
    table.put(new Integer(1215),"webracmSet_WAN_Internal_Modems_Dialog_B.htm");
    // Only 1215 and 1216 in this group reach the modem page; every other key in the group goes to
    // the index page.
    table.put(new Integer(1216),"webracmSet_WAN_Internal_Modems_Dialog_B.htm");
    table.put(new Integer(1225),"index.htm");
    // This put runs after the preferences group, so once createTable returns, key 1200 maps to
    // index.htm rather than the preferences page; swapping the order of the two puts would reverse
    // the result.
    table.put(new Integer(1200),"index.htm");
    // 1300, 1400, 1500, 1600 and 1650 are round numbers outside every other range, and all fall
    // back to the index page.
    table.put(new Integer(1300),"index.htm");
    table.put(new Integer(1400),"index.htm");
    table.put(new Integer(1500),"index.htm");
    table.put(new Integer(1600),"index.htm");
    table.put(new Integer(1650),"index.htm");
    //Interface Menu...
    table.put(new Integer(1700),"webracmEditing_WAN_Interface_Parameters.htm");
    // The interface menu covers 1700 to 1726 with no gaps: 27 keys for one page.
    table.put(new Integer(1701),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1702),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1703),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1704),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1705),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1706),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1707),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1708),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1709),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1710),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1711),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1712),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1713),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1714),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1715),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1716),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1717),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1718),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1719),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1720),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1721),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1722),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1723),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1724),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1725),"webracmEditing_WAN_Interface_Parameters.htm");
    table.put(new Integer(1726),"webracmEditing_WAN_Interface_Parameters.htm");
    //Timers Menu...
    table.put(new Integer(1750),"webracmEditing_Timers_Parameters.htm");
    // 1750 to 1754 cover the timers menu.
    table.put(new Integer(1751),"webracmEditing_Timers_Parameters.htm");
    table.put(new Integer(1752),"webracmEditing_Timers_Parameters.htm");
    table.put(new Integer(1753),"webracmEditing_Timers_Parameters.htm");
    table.put(new Integer(1754),"webracmEditing_Timers_Parameters.htm");
    //SNMP Traps Menu...
    table.put(new Integer(1800),"webracmEditing_SNMP_Traps_Parameters.htm");
    // 1800 to 1804 cover the SNMP traps menu; key 1061 above is a separate SNMP key with its own
    // page.
    table.put(new Integer(1801),"webracmEditing_SNMP_Traps_Parameters.htm");
    table.put(new Integer(1802),"webracmEditing_SNMP_Traps_Parameters.htm");
    table.put(new Integer(1803),"webracmEditing_SNMP_Traps_Parameters.htm");
    table.put(new Integer(1804),"webracmEditing_SNMP_Traps_Parameters.htm");
    //Dial Access Template.
    table.put(new Integer(1850),"webracmEditing_Dial_Access_Parameters.htm");
    // Fourteen keys, 1850 to 1863, with no gaps.
    table.put(new Integer(1851),"webracmEditing_Dial_Access_Parameters.htm");
    table.put(new Integer(1852),"webracmEditing_Dial_Access_Parameters.htm");
    table.put(new Integer(1853),"webracmEditing_Dial_Access_Parameters.htm");
    table.put(new Integer(1854),"webracmEditing_Dial_Access_Parameters.htm");
    table.put(new Integer(1855),"webracmEditing_Dial_Access_Parameters.htm");
    table.put(new Integer(1856),"webracmEditing_Dial_Access_Parameters.htm");
    table.put(new Integer(1857),"webracmEditing_Dial_Access_Parameters.htm");
    table.put(new Integer(1858),"webracmEditing_Dial_Access_Parameters.htm");
    table.put(new Integer(1859),"webracmEditing_Dial_Access_Parameters.htm");
    table.put(new Integer(1860),"webracmEditing_Dial_Access_Parameters.htm");
    table.put(new Integer(1861),"webracmEditing_Dial_Access_Parameters.htm");
    table.put(new Integer(1862),"webracmEditing_Dial_Access_Parameters.htm");
    table.put(new Integer(1863),"webracmEditing_Dial_Access_Parameters.htm");
    //Options Menu...
    table.put(new Integer(1900),"webracmEditing_Options_Parameters.htm");
    // Sixteen keys, 1900 to 1915, with no gaps.
    table.put(new Integer(1901),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1902),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1903),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1904),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1905),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1906),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1907),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1908),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1909),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1910),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1911),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1912),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1913),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1914),"webracmEditing_Options_Parameters.htm");
    table.put(new Integer(1915),"webracmEditing_Options_Parameters.htm");
    //Network Menu...
    table.put(new Integer(1950),"webracmEditing_Network_Parameters.htm");
    // Fifteen keys, 1950 to 1964, with no gaps.
    table.put(new Integer(1951),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1952),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1953),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1954),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1955),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1956),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1957),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1958),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1959),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1960),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1961),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1962),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1963),"webracmEditing_Network_Parameters.htm");
    table.put(new Integer(1964),"webracmEditing_Network_Parameters.htm");
    //RADIUS...
    table.put(new Integer(2002),"webracmEditing_RADIUS_Parameters.htm");
    // 2002 to 2012, together with 2000 and 2001 below, make the full run 2000 to 2012 for one
    // page.
    table.put(new Integer(2003),"webracmEditing_RADIUS_Parameters.htm");
    table.put(new Integer(2004),"webracmEditing_RADIUS_Parameters.htm");
    table.put(new Integer(2005),"webracmEditing_RADIUS_Parameters.htm");
    // 2000 and 2001 are put out of numeric order; since a Hashtable ignores insertion order, the
    // range still behaves as one block.
    table.put(new Integer(2000),"webracmEditing_RADIUS_Parameters.htm");
    table.put(new Integer(2001),"webracmEditing_RADIUS_Parameters.htm");
    table.put(new Integer(2006),"webracmEditing_RADIUS_Parameters.htm");
    table.put(new Integer(2007),"webracmEditing_RADIUS_Parameters.htm");
    table.put(new Integer(2008),"webracmEditing_RADIUS_Parameters.htm");
    table.put(new Integer(2009),"webracmEditing_RADIUS_Parameters.htm");
    table.put(new Integer(2010),"webracmEditing_RADIUS_Parameters.htm");
    table.put(new Integer(2011),"webracmEditing_RADIUS_Parameters.htm");
    table.put(new Integer(2012),"webracmEditing_RADIUS_Parameters.htm");
    //Security Menu...
    table.put(new Integer(2050),"webracmEditing_Security_Parameters.htm");
    // Nineteen keys, 2050 to 2068, with no gaps.
    table.put(new Integer(2051),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2052),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2053),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2054),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2055),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2056),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2057),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2058),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2059),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2060),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2061),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2062),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2063),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2064),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2065),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2066),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2067),"webracmEditing_Security_Parameters.htm");
    table.put(new Integer(2068),"webracmEditing_Security_Parameters.htm");
    //Setup Menu...
    table.put(new Integer(2100),"webracmEditing_Setup_Parameters.htm");
    // 2100 to 2106 cover the setup menu.
    table.put(new Integer(2101),"webracmEditing_Setup_Parameters.htm");
    table.put(new Integer(2102),"webracmEditing_Setup_Parameters.htm");
    table.put(new Integer(2103),"webracmEditing_Setup_Parameters.htm");
    table.put(new Integer(2104),"webracmEditing_Setup_Parameters.htm");
    table.put(new Integer(2105),"webracmEditing_Setup_Parameters.htm");
    table.put(new Integer(2106),"webracmEditing_Setup_Parameters.htm");
    //Server Template...
    table.put(new Integer(2150),"webracmEditing_Servers_Parameters.htm");
    table.put(new Integer(2151),"webracmEditing_Servers_Parameters.htm");
    table.put(new Integer(2152),"webracmEditing_Servers_Parameters.htm");
    table.put(new Integer(2153),"webracmEditing_Servers_Parameters.htm");
    table.put(new Integer(2154),"webracmEditing_Servers_Parameters.htm");
    table.put(new Integer(2155),"webracmEditing_Servers_Parameters.htm");
    table.put(new Integer(2156),"webracmEditing_Servers_Parameters.htm");
    table.put(new Integer(2157),"webracmEditing_Servers_Parameters.htm");
    table.put(new Integer(2158),"webracmEditing_Servers_Parameters.htm");
    // 2159 and 2160 are skipped, so the server range has a hole between 2158 and 2161 where get
    // returns null.
    table.put(new Integer(2161),"webracmEditing_Servers_Parameters.htm");
    table.put(new Integer(2162),"webracmEditing_Servers_Parameters.htm");
    table.put(new Integer(2163),"webracmEditing_Servers_Parameters.htm");
    //PPP Parameters...
    table.put(new Integer(2200),"webracmEditing_PPP_Parameters.htm");
    // Eighteen keys, 2200 to 2217, with no gaps.
    table.put(new Integer(2201),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2202),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2203),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2204),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2205),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2206),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2207),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2208),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2209),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2210),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2211),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2212),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2213),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2214),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2215),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2216),"webracmEditing_PPP_Parameters.htm");
    table.put(new Integer(2217),"webracmEditing_PPP_Parameters.htm");
    //Address Info...
    table.put(new Integer(2300),"webracmEditing_Address_Info_Parameters.htm");
    // 2300 to 2303 cover address info.
    table.put(new Integer(2301),"webracmEditing_Address_Info_Parameters.htm");
    table.put(new Integer(2302),"webracmEditing_Address_Info_Parameters.htm");
    table.put(new Integer(2303),"webracmEditing_Address_Info_Parameters.htm");
    //Dialog Box;
    table.put(new Integer(2404),"webracmTroubleshooting.htm");
    // Returns the same object just stored in the field, so any change a caller makes to it is also
    // visible through that field.
    return table;
  }

}
