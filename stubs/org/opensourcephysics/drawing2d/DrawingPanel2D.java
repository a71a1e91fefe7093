// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * A drawing area over fixed world bounds; square keeps the two scales equal. It offers its
 * parent's popup menu.
 */
@SuppressWarnings("serial")
public class DrawingPanel2D extends JPanel {
  public final List<InteractiveElement> elements = new ArrayList<InteractiveElement>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private double scaleX = 1, scaleY = 1;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    setInheritsPopupMenu(true);
  }

  public int xToPix(double x) { return (int) Math.round(getWidth()/2.0+(x-(minimumX+maximumX)/2)*scaleX); }
  public int yToPix(double y) { return (int) Math.round(getHeight()/2.0-(y-(minimumY+maximumY)/2)*scaleY); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    scaleX = getWidth()/(maximumX-minimumX);
    scaleY = getHeight()/(maximumY-minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    for (InteractiveElement element : elements) if (element.visible) element.draw(this, (Graphics2D) g);
  }
}
