// Stand-in for the Microsoft VM's com.ms.security.PermissionID (the two ids the code names).
package com.ms.security;

public class PermissionID
{
    public static final PermissionID SYSTEM = new PermissionID();
    public static final PermissionID NETIO = new PermissionID();
}
