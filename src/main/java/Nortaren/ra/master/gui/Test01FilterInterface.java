/*
 * Contract for a text filter that supplies its menu label and transforms text.
 */
package Nortaren.ra.master.gui;

import java.awt.Frame;

public interface Test01FilterInterface {

  public String getMenuString();

  public String filterText(Frame caller, String text);

}
