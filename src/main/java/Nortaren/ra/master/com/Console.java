/*
 * Reads console input from System.in one byte at a time, and each byte becomes one char.
 * readString collects a line up to a newline or end of input, dropping carriage returns, and
 * stores in the shared inputEnded flag whether end of input was reached. readInt and readDouble
 * prompt, read through readString, and keep prompting until the trimmed line parses, using that
 * flag to stop at end of input. readWord stops at whitespace and leaves the flag alone.
 */
package Nortaren.ra.master.com;

import java.io.IOException;
import java.util.NoSuchElementException;

public class Console  {
  /**
   * Only readString sets this, to true once System.in returns -1; readInt and readDouble check it
   * after a parse failure.
   */
  private static boolean inputEnded = false;
  public static void printPrompt(String prompt) {
    System.out.print(prompt + " ");
    System.out.flush();
  }

  public static String readString() {
    String name = "";
    int x;
    boolean done = false;

    while (! done) {
      try {
        x = System.in.read();
        // Updated on every byte, so after the loop it tells whether the line ended at end of input
        // rather than at a newline.
        inputEnded = (x < 0);
        if ((x < 0) || ((char)x == '\n')) break;
        // Dropping '\r' makes lines ended by CR LF come back without the CR.
        if ((char)x != '\r')
          name += (char)x;
      }
      catch (IOException e ) { done = true; }
    }
    return name;
  }

  public static String readString(String prompt) {
    printPrompt(prompt);
    return readString();
  }

  public static String readWord() {
    String name = "";
    int x;
    boolean done = false;

    while (! done) {
      try {
        x = System.in.read();
        // Consumes the delimiter it stops on, so leading whitespace yields an empty string.
        if ((x < 0) || Character.isWhitespace((char)x)) break;
        name += (char)x;
      }
      catch (IOException e ) { done = true; }
    }
    return name;
  }

  /**
   * Prompts again until the trimmed line parses as an int; at end of input it throws
   * NoSuchElementException.
   */
  public static int readInt(String prompt) {
    int val = 0;
    boolean done = false;

    while (! done) {
      printPrompt(prompt);

    try{
    // Example: ' 42 ' trims to '42' and returns 42; 'abc' throws NumberFormatException and the
    // loop prompts again.
    val = Integer.valueOf(readString().trim()).intValue();
    done = true;
    }
      catch(NumberFormatException e) {
        // Without this, an unparsable line at end of input would reprompt forever, since every
        // further read returns an empty string.
        if (inputEnded) throw new NoSuchElementException("end of input");
      };
    }
    return val;
  }

  /**
   * Prompts again until the trimmed line parses as a double; at end of input it throws
   * NoSuchElementException.
   */
  public static double readDouble(String prompt) {
    double val = 0;
    boolean done = false;

    while (! done) {
      printPrompt(prompt);

      try{
        val = Double.valueOf(readString().trim()).doubleValue();
        done = true;

      } catch (NumberFormatException e) {
        if (inputEnded) throw new NoSuchElementException("end of input");
      };
    }
    return val;
  }
}
