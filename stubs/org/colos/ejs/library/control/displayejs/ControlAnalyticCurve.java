// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * The curve (functionx, functiony) of "variable", sampled at "points" values from min to max
 */
public class ControlAnalyticCurve extends ControlElement {
  private final InteractivePoligon poligon = new InteractivePoligon();
  private final FunctionTextField functionX = new FunctionTextField(this, "functionx", "variable");
  private final FunctionTextField functionY = new FunctionTextField(this, "functiony", "variable");

  @Override
  public Object getObject() { return poligon; }
  @Override
  public void update() {
    super.update();
    poligon.color = getColor("color");
    if (!poligon.visible) return;
    int points = (int) getDouble("points", 100.0);
    double minimum = getDouble("min", 0.0), maximum = getDouble("max", 1.0);
    double[] x = new double[points], y = new double[points];
    for (int i=0; i<points; i++) {
      double value = minimum+(maximum-minimum)*i/(points-1);
      x[i] = functionX.evaluate(value);
      y[i] = functionY.evaluate(value);
    }
    poligon.x = x;
    poligon.y = y;
  }
}
