// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> userChanged(null, "action"));
  }
  @Override
  public Object getObject() { return button; }
  @Override
  public void update() {
    super.update();
    button.setText(getString("text"));
  }
}
