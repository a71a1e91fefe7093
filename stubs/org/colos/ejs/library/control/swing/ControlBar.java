// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  private final JProgressBarDouble bar = new JProgressBarDouble();

  @Override
  public Object getObject() { return bar; }
  @Override
  public void update() {
    super.update();
    double value = getDouble("variable", getDouble("minimum", 0.0));
    bar.setValue(toSteps(value, bar.getMaximum()));
    bar.setString(format(value));
  }
}
