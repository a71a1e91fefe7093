// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A drawing area with fixed world bounds, drawing the elements added to it
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }
  @Override
  protected void addChild(ControlElement child) { panel.elements.add((InteractiveElement) child.getObject()); }
  @Override
  public void update() {
    super.update();
    panel.minimumX = getDouble("minimumX", -1.0);
    panel.maximumX = getDouble("maximumX", 1.0);
    panel.minimumY = getDouble("minimumY", -1.0);
    panel.maximumY = getDouble("maximumY", 1.0);
    panel.square = getBoolean("square", false);
    panel.repaint();
  }
}
