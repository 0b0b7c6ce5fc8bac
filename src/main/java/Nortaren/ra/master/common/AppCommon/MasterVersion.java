package Nortaren.ra.master.common.AppCommon;

public interface MasterVersion {
  /**
   * Compile-time constants are inlined into the classes that use them, so those classes must be
   * recompiled after a change.
   */
  public final static String ID_VERSION_PRIMARY   = "Versalar Config Utility Release 1.1";
  public final static String ID_VERSION_SECONDARY = "Build R1.1-1";
  public final static String ID_COPYRIGHT         = "Copyright 1998 Example Corp.  ALL RIGHTS RESERVED";
}
