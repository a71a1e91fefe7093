// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A filled ellipse of sizex by sizey around (x, y)
 */
public class InteractiveParticle extends InteractiveElement {
  public double x, y, sizex, sizey;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int left = panel.xToPix(x-sizex/2), top = panel.yToPix(y+sizey/2);
    g.setColor(color);
    g.fillOval(left, top, panel.xToPix(x+sizex/2)-left, panel.yToPix(y-sizey/2)-top);
  }
}
