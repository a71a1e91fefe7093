// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library;

import java.awt.Component;

/**
 * What the simulation asks of a model's view.
 */
public interface View {
  void update();
  void reset();
  Component getComponent(String name);
}
