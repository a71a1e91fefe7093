// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider over a range of doubles, in a thousand steps; its border shows the formatted value
 */
@SuppressWarnings("serial")
public class JSliderDouble extends JSlider {
  public JSliderDouble() {
    super(0, 1000, 0);
    setBorder(new TitledBorder(""));
  }
}
