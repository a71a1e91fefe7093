// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A text field for a String variable: Enter sets it. Until then the view keeps the variable
 * blocked and the field keeps the typed text.
 */
public class ControlTextField extends ControlElement {
  private final JTextField field = new JTextField();
  private String shown;

  public ControlTextField() {
    field.addActionListener(e -> userChanged(shown = field.getText(), "action"));
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent event) {
        if (event.getKeyChar()!='\n') control.blockVariable(properties.get("variable"));
      }
    });
  }
  @Override
  public Object getObject() { return field; }
  @Override
  public void update() {
    super.update();
    String value = getString("variable");
    if (!value.equals(shown)) field.setText(shown = value);
  }
}
