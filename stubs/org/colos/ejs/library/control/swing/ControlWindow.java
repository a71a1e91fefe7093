// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A window. It shows while its "visible" is true, unless windows are kept hidden, it is the
 * view's own window or its content has been put elsewhere.
 */
public class ControlWindow extends ControlElement {
  private static final List<ControlWindow> windows = new ArrayList<ControlWindow>();
  private static boolean keepHidden;
  private final JFrame frame = new JFrame();

  public ControlWindow() {
    windows.add(this);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!getBoolean("exit", false)) return;
        control.getSimulation().onExit();
        if (!OSPRuntime.isLauncherMode()) System.exit(0);
      }
    });
  }

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    for (ControlWindow window : windows) window.update();
  }

  @Override
  public Object getObject() { return frame; }
  @Override
  protected Container getContainer() { return frame.getContentPane(); }

  @Override
  public ControlElement setProperty(String property, String value) {
    super.setProperty(property, value);
    String[] pair = value.replace("\"", "").split(",");
    if ("title".equals(property)) frame.setTitle(value);
    if ("size".equals(property)) frame.setSize(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim()));
    if ("location".equals(property)) {
      GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
      int screen = EjsControl.getDefaultScreen();
      Rectangle bounds = screen>=0 && screen<screens.length ? screens[screen].getDefaultConfiguration().getBounds() : new Rectangle();
      frame.setLocation(bounds.x+Integer.parseInt(pair[0].trim()), bounds.y+Integer.parseInt(pair[1].trim()));
    }
    return this;
  }

  @Override
  public void update() {
    boolean show = getBoolean("visible", true) && !keepHidden && !name.equals(control.getWindowName())
      && frame.getContentPane().getParent()==frame.getLayeredPane();
    if (frame.isVisible()!=show) frame.setVisible(show);
  }
}
