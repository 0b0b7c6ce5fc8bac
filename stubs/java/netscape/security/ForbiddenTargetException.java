// Stand-in for the Netscape browser's netscape.security.ForbiddenTargetException (unchecked).
package netscape.security;

public class ForbiddenTargetException extends RuntimeException
{
}
