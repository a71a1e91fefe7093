// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

/**
 * A bar over a range of doubles, in a thousand steps, showing the formatted value
 */
@SuppressWarnings("serial")
public class JProgressBarDouble extends JProgressBar {
  public JProgressBarDouble() {
    super(0, 1000);
    setStringPainted(true);
  }
}
