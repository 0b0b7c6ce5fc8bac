package Nortaren.ra.master.applet;

/**
 * Determines which browser type is by the applet
 */

// Determine which browser we are executing under

public interface MasterBrowser
{
	public static final int ID_NETSCAPE = 1;
	public static final int ID_MICROSOFT = 2;

	/**
	 * Fixed when compiled; it matches the com.ms.security permission calls in MasterApplet.
	 */
	public static final int BROWSER_TYPE = ID_MICROSOFT;
}
