// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.ArrayDeque;
import java.util.Deque;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The last maxPoints points added, as lines between them or as dots; with norepeat a point equal
 * to the last one is not added
 */
public class InteractiveTrace extends InteractiveElement {
  public final Deque<double[]> points = new ArrayDeque<double[]>();
  public int maxPoints;
  public boolean norepeat, connected;

  public void addPoint(double x, double y) {
    double[] last = points.peekLast();
    if (norepeat && last!=null && last[0]==x && last[1]==y) return;
    points.add(new double[] {x, y});
    while (maxPoints>0 && points.size()>maxPoints) points.removeFirst();
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    double[] previous = null;
    for (double[] point : points) {
      int x = panel.xToPix(point[0]), y = panel.yToPix(point[1]);
      if (!connected) g.fillRect(x-1, y-1, 3, 3);
      else if (previous!=null) g.drawLine(panel.xToPix(previous[0]), panel.yToPix(previous[1]), x, y);
      previous = point;
    }
  }
}
