// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/**
 * An applet that shows a model's window inside itself.
 */
@SuppressWarnings({"serial", "removal"})
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /**
   * The frame the applet is shown in, or null
   */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }
  /**
   * Moves the content of the model's window into the applet; the window then never shows
   */
  public void captureWindow(Model model, String name) {
    setContentPane((Container) model._getView().getComponent(name));
  }
  public void _reset() { _model._reset(); }
  public void _initialize() { _model._initialize(); }
}
