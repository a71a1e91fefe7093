// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A line through the points (x[i], y[i])
 */
public class InteractivePoligon extends InteractiveElement {
  public double[] x = {}, y = {};

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    for (int i=1; i<x.length; i++) g.drawLine(panel.xToPix(x[i-1]), panel.yToPix(y[i-1]), panel.xToPix(x[i]), panel.yToPix(y[i]));
  }
}
