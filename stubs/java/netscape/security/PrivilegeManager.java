// Stand-in for the Netscape browser's netscape.security.PrivilegeManager (no browser here).
// It grants and refuses nothing: the calls just return so that the project's code can run.
package netscape.security;

public class PrivilegeManager
{
    public static void enablePrivilege(String target)
    {
    }
}
