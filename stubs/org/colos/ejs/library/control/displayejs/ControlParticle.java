// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  @Override
  public Object getObject() { return particle; }
  @Override
  public void update() {
    super.update();
    particle.x = getDouble("x", 0.0);
    particle.y = getDouble("y", 0.0);
    particle.sizex = getDouble("sizex", 0.1);
    particle.sizey = getDouble("sizey", 0.1);
  }
}
