/*
 * Shared protocol constants: the field delimiter, one-character query type codes, send and
 * connection caps, the 90-second read timeout and the buffer size.
 */
package Nortaren.ra.master.com;

public interface SocketConstants {

    String DELIMITER = ";";

    /* Query type codes */
    String INTEGER = "1";
    String ULONG = "2";
    String BOOLEAN = "3";
    String ENUMS = "4";
    String STRINGS = "5";

    int MAXREQSEND = 4;
    int MAXINTERVAL = 90000;
    int MAXCONXION = 3;
    int PORTNUM_CLI = 574;
    
    int BUFSIZE = 8192;
    int iSocketTimeout = 1000;


}
