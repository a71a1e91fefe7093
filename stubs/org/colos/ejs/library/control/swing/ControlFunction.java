// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * A function of "independent" given by the expression in "variable"
 */
public class ControlFunction extends ControlElement {
  private final FunctionTextField function = new FunctionTextField(this, "variable", "independent");

  @Override
  public Object getObject() { return function; }
}
