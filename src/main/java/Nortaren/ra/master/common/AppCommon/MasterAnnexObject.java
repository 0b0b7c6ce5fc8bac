/*
 * Holds the settings and status of one annex or IP host as plain fields that are set and read
 * through accessors. No value is checked.
 */
package Nortaren.ra.master.common.AppCommon;

/**
 * Object for describing the characteristics of an annex ( or IP host).
 */
public class MasterAnnexObject
{
	String annexName;
	String community;
	String deviceName;
	String ipAddress;
	/**
	 * Timeout and retries are kept as text exactly as given, and nothing here parses them as
	 * numbers.
	 */
	String timeout;
	String retries;
	int wanCount;				// number of WAN lines
	boolean readOnlyAnnex = false;		// indicates read-only SNMP agent
	boolean notReached = false;		// indicates annex could not be reached
	/**
	 * Stored as given with no range check, and 0 until setSecurity is called.
	 */
	int security;

	/**
	 * Leaves every string null, wanCount and security at 0, and both status flags false until the
	 * setters run.
	 */
	public MasterAnnexObject()
	{}

	public void setNotReachedStatus(boolean notReached)
	{
		this.notReached = notReached;
	}

	public boolean getNotReachedStatus()
	{
		return(notReached);
	}

	public void setSecurity( int security )
	{
		this.security = security;
	}

	public int getSecurity()
	{
		return( security );
	}

	public void setIPAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
	}

	public String getIPAddress()
	{
		return(ipAddress);
	}

	public void setAnnexName(String annexName)
	{
		this.annexName = annexName;
	}

	public void setReadOnlyStatus(boolean readOnlyAnnex)
	{
		this.readOnlyAnnex = readOnlyAnnex;
	}

	public boolean getReadOnlyStatus()
	{
		return(readOnlyAnnex);
	}

	public void setWanCount(int wanCount)
	{
		this.wanCount = wanCount;
	}

	public String getAnnexName()
	{
		return(annexName);
	}

	public int getWanCount()
	{
		return(wanCount);
	}

	public void setCommunity(String community)
	{
		this.community = community;
	}

	public String getCommunity()
	{
		return(community);
	}

	public void setRetries(String retries)
	{
		this.retries = retries;
	}

	public String getRetries()
	{
		return(retries);
	}

	public void setTimeout(String timeout)
	{
		this.timeout = timeout;
	}

	public String getTimeout()
	{
		return(timeout);
	}

}
