// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Adds (x, y) to the trace at every update while "active"; reset() empties it
 */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() { return trace; }
  @Override
  public void update() {
    super.update();
    trace.maxPoints = (int) getDouble("maxpoints", 0.0);
    trace.norepeat = getBoolean("norepeat", false);
    trace.connected = getBoolean("connected", true);
    if (getBoolean("active", true)) trace.addPoint(getDouble("x", 0.0), getDouble("y", 0.0));
  }
  @Override
  public void reset() { trace.points.clear(); }
}
