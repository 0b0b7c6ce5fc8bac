/*
 * Acts as the client side of a semicolon-delimited text protocol with a slave node. start opens a
 * TCP socket to the host and port given to the constructor. Each performQuery overload sends one
 * serialized query and parses the reply into a CstringSlaveResponse. Every query resets the
 * per-query counters, sends once, then relies on sendReceiveRetry, which reconnects, restamps the
 * request id and resends after a failed send or a 90-second read timeout, up to four sends. reqID
 * doubles as the connection-attempt counter, so each reconnect changes the id the reply must echo.
 * Failed queries yield an errorStub placeholder.
 */
package Nortaren.ra.master.com;

import Nortaren.ra.master.gui.MasterMainFrameView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is used by MasterMainFrameView to establish a connection
 * with a slave node. It is a client socket that sends requests to the 
 * slave-according to the communication protocol and receives information
 * to populate its screen.
 */ 
                      
public class MasterSerializer implements SocketConstants {

  /**
   * Socket, reader and writer are replaced together by openConnection; performQuery and
   * sendReceiveRetry always use whichever set is current.
   */
  private Socket          masterSocket        ;
  private BufferedReader  masterIn            ;
  private BufferedWriter  masterOut           ;
  private boolean         masterListener = false;
  private int             conxPort            ; // server port number
  private InetAddress     masterInet          ;
  private String          conxHostAddr        ; // server host
  /**
   * Request id stamped as the first character of each resent request and expected as the first
   * field of the reply; reset to 0 by initialize and incremented on every connection attempt in
   * openConnection.
   */
  private int             reqID               ;
  /**
   * Sends attempted for the current query, counted whether or not the write succeeded; compared
   * with MAXREQSEND (4) to end retries.
   */
  private int             reqSendCnt          ;
  /**
   * Set when reading gave up or a reconnect failed; sendReceiveRetry always leaves it true on
   * return, and the performQuery loops run only while it is false.
   */
  private boolean         timerExpired        = false;
  /**
   * True while the connection comes from start, so a failed first connect returns false instead of
   * telling the view to shut down; cleared once sendReceiveRetry begins.
   */
  private boolean         conxByStart         = false;
  private static final boolean    DEBUG = false;


  public MasterSerializer() {
  }

  /**
   * Only stores the target; no socket is opened until start is called.
   */
  public MasterSerializer(String conxHostAddr, int iPort,
                                       MasterMainFrameView masterFrameView) 
  {
    conxPort     = iPort;
    this.conxHostAddr= conxHostAddr;
    // The view is static, so constructing another instance sends lost-connection notices from
    // every instance to the newest view.
    MasterSerializer.masterFrameView = masterFrameView;
  }

  static MasterMainFrameView masterFrameView = null;

  /**
   * Opens the first connection, with up to three attempts; because conxByStart is set, a total
   * failure only returns false and the view is not notified. Must run before any performQuery,
   * which writes to the streams this creates.
   */
  public boolean start() {
    try {
      conxByStart = true;
      if (!openConnection()) {
        conxByStart = false;
        return false;
      }
    } catch(Exception e) {
      return false;
    }
    return true;
  }

  /**
   * Called at the start of every query so request ids, send counts and the timeout flag count per
   * query.
   */
  private void initialize() {
    reqID = 0;
    reqSendCnt = 0;
    timerExpired = false;
  }

  /**
   * Tries to connect until one attempt succeeds or reqID reaches MAXCONXION (3), with no pause
   * between tries. Because reqID is reset only by initialize, all calls within one query share
   * that budget, and once reqID reaches 3 each further call makes exactly one attempt.
   */
  private boolean openConnection() {
    boolean connectOK = true;

    do {
      connectOK = true;
      try {
        //Create socket
        masterSocket = new Socket(conxHostAddr, conxPort);

        //Create I/O streams
        try {
          // The streams wrap the socket using the platform default charset; if creating either
          // fails, the attempt counts as failed and the socket is closed.
          masterOut = new BufferedWriter(new 
            OutputStreamWriter(masterSocket.getOutputStream()));

          masterIn = new BufferedReader(new InputStreamReader(
                                   masterSocket.getInputStream()));

        } catch(Exception e) {
          connectOK = false;
          closeConnection();
        }
      } catch(ConnectException e) {
        // ConnectException and NoRouteToHostException are IOExceptions and get the same handling:
        // close and count the attempt as failed.
        connectOK = false;
        closeConnection();
      } catch(NoRouteToHostException e) {
        closeConnection();
        connectOK = false;
      } catch(IOException e) {
        closeConnection();
        connectOK = false;
      }

      // Incremented after a success too, so a reconnect that works on its first try still leaves
      // reqID one higher; sendReceiveRetry then stamps this new value on the resent request.
      reqID++;
    } while ((reqID < MAXCONXION) && !(connectOK));

    // Only failures during query retries reach the view; a failed start reports through its return
    // value instead.
    if ((!connectOK) && !conxByStart) {
        masterFrameView.handleLostConnectionShutdown();
    }
    return connectOK;
  }

  /**
   * Any exception, including one from a stream that was never created, is swallowed so a reconnect
   * can go on.
   */
  private void closeConnection() {
    
    try {
      if (masterSocket != null)
        masterSocket.close();

      masterOut.close();
      masterIn.close();
    } catch(Exception e) {
    }
  }

  /**
   * Writes the whole string and flushes so the slave sees the request at once; no line terminator
   * is added. A null string returns false without counting, while every write attempt, successful
   * or not, raises reqSendCnt.
   */
  private boolean sendData(String outstring) {
      boolean sendOK = false;

      if (outstring != null) {
         //Send data
        try {
         masterOut.write(outstring, 0, outstring.length());
         masterOut.flush();
         sendOK = true;
         reqSendCnt++;
        } catch(IOException e) {
            reqSendCnt++;
        }
      }
      return sendOK;
  }

  /**
   * Replaces the first character of the request with the decimal id, e.g. id 1 and "0;1;speed"
   * give "1;1;speed"; a one-digit id keeps the length unchanged. oldstring must be non-empty or
   * substring throws.
   */
  private String updateReqId(int id, String oldstring) {
     String leadingZero = new Integer(id).toString();
     return leadingZero + oldstring.substring(1);
  }

  /**
   * Returns the raw text of one reply, or an empty string when none could be read. If the caller's
   * send failed, it first bounces the connection and resends until a send succeeds or four sends
   * are used. It then reads, and on a timeout or end of stream reconnects and resends while sends
   * remain.
   */
  private String sendReceiveRetry(String queryType, boolean sendOK, 
                                   String outstring) {
     int             readCount = 0;
     boolean         rcvOK = true;
     String instring = "";
     String readStream = "";
     char buf[] = new char[BUFSIZE];

     // From here on, a failed reconnect notifies the view.
     conxByStart = false;
     // Skipped entirely when the caller's send succeeded.
     while ((!sendOK)&&(reqSendCnt < MAXREQSEND)) {
       //bounce the connection
       closeConnection();
       rcvOK = openConnection();
       if (rcvOK) {
         timerExpired = false;
       } else {
         // A failed reconnect ends both loops, since the read loop below needs rcvOK, so the empty
         // readStream is returned.
         timerExpired = true;
         break;
       }

       // Stamp the current reqID on the request
       outstring = updateReqId(reqID, outstring); 
       sendOK = sendData(outstring);
     }

     //Set masterSocket timeout, try reading for 90 sec
      while (rcvOK && !timerExpired) {
        try {
           // MAXINTERVAL is 90000 ms, so a read that waits 90 seconds throws
           // SocketTimeoutException, an IOException caught below.
           masterSocket.setSoTimeout(MAXINTERVAL);

           //Read data
          while ((readCount = masterIn.read(buf, 0, BUFSIZE)) > 0) {
                 // Reading stops as soon as ready() reports nothing more buffered, so the reply is
                 // whatever has arrived by then, gathered in chunks of up to BUFSIZE (8192)
                 // characters.
                 instring = new String(buf, 0, readCount);
                 readStream += instring;
                 if (!masterIn.ready())
                   break;
          }
          // A read of -1 means the slave closed the stream; any text already gathered is dropped
          // and the loop goes on to reconnect.
          if (readCount <= 0) {
             readStream = "";
          }
        } catch(IOException e) {
          // The flags are set here, but the reconnect step below still runs when sends remain and
          // resets them on success, so a timeout leads to a resend rather than an immediate
          // return.
          timerExpired = true;
          rcvOK = false;
        } 

        // A positive chunk count means a reply was read and is returned.
        if (readCount > 0) {
          break;
        }

        // Each reconnect-and-resend costs one send, so at most MAXREQSEND (4) sends happen per
        // query, counting the first one made in performQuery.
        if (reqSendCnt < MAXREQSEND) {
          closeConnection();
          timerExpired = true;
          rcvOK = openConnection();
          if (rcvOK) {
            timerExpired = false;

            outstring = updateReqId(reqID, outstring); 
            // A failed write sets rcvOK false, which ends the loop.
            rcvOK = sendData(outstring);

          } else {
            readStream = "";
            timerExpired = true;
            break;
          }
        } else if (reqSendCnt >= MAXREQSEND) {
          break;
        }
      }
    // Always left true; the callers' loops treat that as done unless they clear it.
    timerExpired = true;
    return readStream;
  }
                    

  /**
   * Sends an integer query and accepts only a reply whose second field is STRINGS ("5") and whose
   * third echoes the query string. Later fields fill tri-value, enable, status, error code and an
   * optional value. Example: with reqID 0, the reply "0;5;speed;T;T;T;0;42" returns a response
   * with value "42". A missing error-code field, another type code, a mismatched query string or a
   * multi-character id yields the errorStub placeholder. A non-numeric one-character id throws
   * NumberFormatException, which is not caught here.
   */
  public CstringSlaveResponse performQuery(IntegerMasterQuery query) {
    CstringSlaveResponse responseString= null;
    boolean sendOK;
    String outstring;
    String incomebuf;
    StringTokenizer parser;
  
    initialize();

    // typeSerialize receives reqID 0, as set by initialize just above.
    query.typeSerialize(reqID);
    sendOK = sendData(query.getStringBuf());
    // sendReceiveRetry leaves timerExpired true, so another pass happens only after the
    // id-mismatch branch clears it, and only while sends remain.
    while (reqSendCnt < MAXREQSEND && !timerExpired) {
      incomebuf = sendReceiveRetry(INTEGER, sendOK, query.getStringBuf());
      // Empty text means no reply arrived within the retries; errorStub("5") builds a
      // CstringSlaveResponse, so the cast holds.
      if (incomebuf.length() == 0) {
        responseString = 
               (CstringSlaveResponse)errorStub("5", query.getQueryString());
        timerExpired = true;
        return responseString;
      }

      // StringTokenizer skips empty fields, so an empty field between two semicolons shifts every
      // later field one place left.
      parser = new StringTokenizer(incomebuf, DELIMITER);
      if (parser.hasMoreTokens()) {
        String idToken = parser.nextToken();
        // Ids are one character on the wire, so a longer first field ends the query with the
        // placeholder.
        if (idToken.length() > 1) {
          break;
        }
        int idRcv = new Integer(idToken).intValue();
        // A reply carrying another id is discarded; the request is resent on the current
        // connection, stamped with the current reqID, and the loop reads again.
        if (idRcv != reqID) {
          timerExpired = false;

          // throw this request away, resend original request
          outstring = query.getStringBuf();
          sendOK = sendData(updateReqId(reqID, outstring));
          continue;
        }
        if (parser.hasMoreTokens() && 
                  parser.nextToken().compareTo(STRINGS) == 0) {
                 
          responseString = new CstringSlaveResponse();
          if (parser.hasMoreTokens()) {
            responseString.setQueryString(parser.nextToken());
            // The reply must echo the query's own query string; a mismatch falls through to the
            // placeholder.
            if (responseString.getQueryString().compareTo(
                              query.getQueryString())==0) {
              if(parser.hasMoreTokens()) {
                responseString.setIsTriVal(parser.nextToken());
                if(parser.hasMoreTokens()) {
                  responseString.setIsEnable(parser.nextToken());
                  if(parser.hasMoreTokens()) {
                    responseString.setReturnStatus(parser.nextToken());
                    if(parser.hasMoreTokens()) {
                      responseString.setErrorCode(parser.nextToken());
                      if(parser.hasMoreTokens()){
                        responseString.setValue(parser.nextToken());
                      }
                      // The value field is optional; a reply ending at the error code is still
                      // returned, with no value set.
                      return responseString;
                    }
                  }
                }
              }
            }
          }
        }
      } else if (!timerExpired) {
        continue;
      }
      break;
    }
    
    return (CstringSlaveResponse)errorStub("5", query.getQueryString());
  }

    /**
     * Builds a failure placeholder for the given type code: tri-value "T", enable and status "F",
     * an empty error code, and a zero, false or empty value, with a null enable list for enums.
     * Every performQuery passes "5", so each receives a CstringSlaveResponse; an unknown code
     * returns null.
     */
    private SlaveResponse errorStub(String queryType, String queryString) {
           IntegerSlaveResponse intResponse;
           LongSlaveResponse longResponse;
           BooleanSlaveResponse boolResponse;
           CstringSlaveResponse stringResponse;
           EnumSlaveResponse enumResponse;

           if(queryType.compareTo(INTEGER)==0) {
               intResponse = new IntegerSlaveResponse();
               intResponse.setQueryString(queryString);
               intResponse.setIsTriVal("T"); 
               intResponse.setIsEnable("F");
               intResponse.setReturnStatus("F");
               intResponse.setErrorCode("");
               intResponse.setValue(0);
               return intResponse;
           } else if (queryType.compareTo(ULONG)==0) {
               longResponse = new LongSlaveResponse();
               longResponse.setQueryString(queryString);
               longResponse.setIsTriVal("T");
               longResponse.setIsEnable("F");
               longResponse.setReturnStatus("F");
               longResponse.setErrorCode("");
               longResponse.setValue(0L);
               return longResponse;
           } else if (queryType.compareTo(BOOLEAN)==0) {
               boolResponse = new BooleanSlaveResponse();
               boolResponse.setQueryString(queryString);
               boolResponse.setIsTriVal("T");
               boolResponse.setIsEnable("F");
               boolResponse.setReturnStatus("F");
               boolResponse.setErrorCode("");
               boolResponse.setValue(false);
               return boolResponse;
           } else if (queryType.compareTo(STRINGS)==0) {
               stringResponse = new CstringSlaveResponse();
               stringResponse.setQueryString(queryString);
               stringResponse.setIsTriVal("T");
               stringResponse.setIsEnable("F");
               stringResponse.setReturnStatus("F");
               stringResponse.setErrorCode("");
               stringResponse.setValue("");
               return stringResponse;
           } else if(queryType.compareTo(ENUMS)==0) {

               enumResponse = new EnumSlaveResponse();
               enumResponse.setQueryString(queryString);
               enumResponse.setIsTriVal("T");
               enumResponse.setIsEnable("F");
               enumResponse.setReturnStatus("F");
               enumResponse.setErrorCode("");
               enumResponse.setEnumEnable(null);
               enumResponse.setValue(0);
               return enumResponse;
           }
           else {
              return (SlaveResponse) null;
           }
    }

  /**
   * Same exchange as the integer overload, for a long query; the reply must still carry type code
   * STRINGS ("5") and comes back as a CstringSlaveResponse.
   */
  public CstringSlaveResponse performQuery(LongMasterQuery query) {
    CstringSlaveResponse responseString= null;
    boolean sendOK; 
    String outstring;
    String incomebuf;
    StringTokenizer parser;
  
    initialize();

    query.typeSerialize(reqID);
    sendOK = sendData(query.getStringBuf());

    while (reqSendCnt < MAXREQSEND && !timerExpired) {
      incomebuf = sendReceiveRetry(ULONG, sendOK, query.getStringBuf());
      if (incomebuf.length() == 0) {
        responseString = 
             (CstringSlaveResponse)errorStub("5", query.getQueryString());
        timerExpired = true;
        return responseString;
      }

      parser = new StringTokenizer(incomebuf, DELIMITER);
      if (parser.hasMoreTokens()) {
        String idToken = parser.nextToken();
        if (idToken.length() > 1) {
          break;
        }
        int idRcv = new Integer(idToken).intValue();
        if (idRcv != reqID) {
          timerExpired = false;

          // throw this request away, resend original request
          outstring = query.getStringBuf();
          sendOK = sendData(updateReqId(reqID, outstring));
          continue;
        }
        if (parser.hasMoreTokens() && 
                  parser.nextToken().compareTo(STRINGS) == 0) {
                 
          responseString = new CstringSlaveResponse();
          if(parser.hasMoreTokens()) {
            responseString.setQueryString(parser.nextToken());
            if (responseString.getQueryString().compareTo(
                              query.getQueryString())==0) {
              if(parser.hasMoreTokens()) {
                responseString.setIsTriVal(parser.nextToken());
                if(parser.hasMoreTokens()) {
                  responseString.setIsEnable(parser.nextToken());
                  if(parser.hasMoreTokens()) {
                    responseString.setReturnStatus(parser.nextToken());
                    if(parser.hasMoreTokens()) {
                      responseString.setErrorCode(parser.nextToken());
                      if(parser.hasMoreTokens()) {
                        responseString.setValue(parser.nextToken());
                      }
                      return responseString;
                    }
                  }
                }
              }
            }
          }
        }
      } else if (!timerExpired) {
        continue;
      }
      break;
    }
       
    return (CstringSlaveResponse)errorStub("5", query.getQueryString());
  }

  /**
   * Same exchange for a boolean query, with the same reply layout and the same STRINGS type code
   * required.
   */
  public CstringSlaveResponse performQuery(BooleanMasterQuery query) {
    CstringSlaveResponse responseString= null;
    boolean sendOK;
    String outstring;
    String incomebuf;
    StringTokenizer parser;
  
    initialize();

    query.typeSerialize(reqID);
    sendOK = sendData(query.getStringBuf());
    while (reqSendCnt < MAXREQSEND && !timerExpired) {
      incomebuf = sendReceiveRetry(BOOLEAN, sendOK, query.getStringBuf());
      if (incomebuf.length() == 0) {
        responseString = 
             (CstringSlaveResponse)errorStub("5", query.getQueryString());
        timerExpired = true;
        return responseString;
      }
      parser = new StringTokenizer(incomebuf, DELIMITER);
      if (parser.hasMoreTokens()) {
        String idToken = parser.nextToken();
        if (idToken.length() > 1) {
          break;
        }
        int idRcv = new Integer(idToken).intValue();
        if (idRcv != reqID) {
          timerExpired = false;

          // throw this request away, resend original request
          outstring = query.getStringBuf();
          sendOK = sendData(updateReqId(reqID, outstring));
          continue;
        }
        if (parser.hasMoreTokens() && 
                  parser.nextToken().compareTo(STRINGS) == 0) {
                 
          responseString = new CstringSlaveResponse();
          if(parser.hasMoreTokens()) {
            responseString.setQueryString(parser.nextToken());
            if (responseString.getQueryString().compareTo(
                              query.getQueryString())==0) {
              if(parser.hasMoreTokens()) {
                responseString.setIsTriVal(parser.nextToken());
                if(parser.hasMoreTokens()) {
                  responseString.setIsEnable(parser.nextToken());
                  if(parser.hasMoreTokens()) {
                    responseString.setReturnStatus(parser.nextToken());
                    if(parser.hasMoreTokens()) {
                      responseString.setErrorCode(parser.nextToken());
                      if(parser.hasMoreTokens()) {
                        responseString.setValue(parser.nextToken());
                      }
                      return responseString;
                    }
                  }
                }
              }
            }
          }
        }
      } else if (!timerExpired) {
        continue;
      }
      break;
    }

    return (CstringSlaveResponse)errorStub("5", query.getQueryString());
  }

  
  /**
   * Same exchange for a string query, where the expected reply type code matches the query's own
   * type.
   */
  public CstringSlaveResponse performQuery(CstringMasterQuery query) {
    CstringSlaveResponse responseString= null;
    boolean sendOK;
    String outstring;
    String incomebuf;
    StringTokenizer parser;
    
    initialize();

    query.typeSerialize(reqID);
    sendOK = sendData(query.getStringBuf());
    while (reqSendCnt < MAXREQSEND && !timerExpired) {
      incomebuf = sendReceiveRetry(STRINGS, sendOK, query.getStringBuf());
      if (incomebuf.length() == 0) {
        responseString = 
               (CstringSlaveResponse)errorStub("5", query.getQueryString());
        timerExpired = true;
        return responseString;
      }
      parser = new StringTokenizer(incomebuf, DELIMITER);
      if (parser.hasMoreTokens()) {
        String idToken = parser.nextToken();
        if (idToken.length() > 1) {
          break;
        }
        int idRcv = new Integer(idToken).intValue();
        if (idRcv != reqID) {
          timerExpired = false;

          // throw this request away, resend original request
          outstring = query.getStringBuf();
          sendOK = sendData(updateReqId(reqID, outstring));
          continue;
        }
        if (parser.hasMoreTokens() && 
                  parser.nextToken().compareTo(STRINGS) == 0) {
                 
          responseString = new CstringSlaveResponse();
          if(parser.hasMoreTokens()) {
            responseString.setQueryString(parser.nextToken());
            if (responseString.getQueryString().compareTo(
                              query.getQueryString())==0) {
              if(parser.hasMoreTokens()) {
                responseString.setIsTriVal(parser.nextToken());
                if(parser.hasMoreTokens()) {
                  responseString.setIsEnable(parser.nextToken());
                  if(parser.hasMoreTokens()) {
                    responseString.setReturnStatus(parser.nextToken());
                    if(parser.hasMoreTokens()) {
                      responseString.setErrorCode(parser.nextToken());
                      if(parser.hasMoreTokens()) {
                        responseString.setValue(parser.nextToken());
                      }
                      return responseString;
                    }
                  }
                }
              }
            }
          }
        }
      } else if (!timerExpired) {
        continue;
      }
      break;
    }

    return (CstringSlaveResponse)errorStub("5", query.getQueryString());
  }

  /**
   * Same exchange for an enum query, except that the field after the error code is a list of
   * enable flags, and the value, if present, follows that list.
   */
  public CstringSlaveResponse performQuery(EnumMasterQuery query) {
    CstringSlaveResponse responseString= null;
    boolean sendOK;
    String outstring;
    String incomebuf;
    StringTokenizer parser;
    
    initialize();

    query.typeSerialize(reqID);
    sendOK = sendData(query.getStringBuf());
    while (reqSendCnt < MAXREQSEND && !timerExpired) {
      incomebuf = sendReceiveRetry(ENUMS, sendOK, query.getStringBuf());
      if (incomebuf.length() == 0) {
        responseString = 
               (CstringSlaveResponse)errorStub("5", query.getQueryString());
        timerExpired = true;
        return responseString;
      }
      parser = new StringTokenizer(incomebuf, DELIMITER);
      if (parser.hasMoreTokens()) {
        String idToken = parser.nextToken();
        if (idToken.length() > 1) {
          break;
        }
        int idRcv = new Integer(idToken).intValue();
        if (idRcv != reqID) {
          timerExpired = false;

          // throw this request away, resend original request
          outstring = query.getStringBuf();
          sendOK = sendData(updateReqId(reqID, outstring));
          continue;
        }
        if (parser.hasMoreTokens() && 
                  parser.nextToken().compareTo(STRINGS) == 0) {
                 
          responseString = new CstringSlaveResponse();
          // Attached to the response only when the flags field is present.
          Vector enumEnable = new Vector();
          if(parser.hasMoreTokens()) {
            responseString.setQueryString(parser.nextToken());
            if (responseString.getQueryString().compareTo(
                              query.getQueryString())==0) {
              if(parser.hasMoreTokens()) {
                responseString.setIsTriVal(parser.nextToken());
                if(parser.hasMoreTokens()) {
                  responseString.setIsEnable(parser.nextToken());
                  if(parser.hasMoreTokens()) {
                    responseString.setReturnStatus(parser.nextToken());
                    if(parser.hasMoreTokens()) {
                      responseString.setErrorCode(parser.nextToken());
                      if(parser.hasMoreTokens()){
                        // comma-separated enable flags
                        String temp = parser.nextToken();
                        // Each comma-separated flag becomes a Boolean that is true only for "true"
                        // in any letter case, e.g. "true,FALSE,1" gives [true, false, false].
                        StringTokenizer parser0 = new StringTokenizer(temp, ",");
                        while(parser0.hasMoreTokens()){
                          temp = parser0.nextToken();
                          enumEnable.addElement(new Boolean(temp));
                        }
                        responseString.setEnumEnable(enumEnable);
                      }
                      // With the flags present, the value is the next field; a reply that ends at
                      // the error code is returned without flags or value.
                      if(parser.hasMoreTokens()){
                        responseString.setValue(parser.nextToken());
                      }
                      return responseString;
                    }
                  }
                }
              }
            }
          }
        }
      } else if (!timerExpired) {
        continue;
      }
      break;
    }

    return (CstringSlaveResponse)errorStub("5", query.getQueryString());
  }
}
