// Stand-in for the Microsoft VM's com.ms.security.PolicyEngine: asserts nothing, lets the code run.
package com.ms.security;

public class PolicyEngine
{
    public static void assertPermission(PermissionID id)
    {
    }
}
