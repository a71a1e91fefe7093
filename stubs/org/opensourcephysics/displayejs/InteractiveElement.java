// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Something drawn in world units on a drawing panel
 */
public abstract class InteractiveElement {
  public boolean visible = true;
  public Color color = Color.BLUE;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
