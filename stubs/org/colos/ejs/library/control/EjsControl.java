// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;

/**
 * A view: a table of the model's variables and the elements that show them. Elements take their
 * bound values from the table at every update; a user's change goes back through read(name).
 */
public abstract class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  private final String windowName;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Set<String> listeners = new HashSet<String>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;

  /**
   * @param windowName the window that is never shown on its own, as its content goes elsewhere
   */
  public EjsControl(Simulation simulation, String windowName, Frame frame) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }
  public Simulation getSimulation() { return simulation; }
  public String getWindowName() { return windowName; }

  // Plain: the user codebase and the elements' menu tell of tools this stand-in has no use for
  public void setUserCodebase(URL codebase) {}
  public void addElementsMenuEntries() {}

  public abstract void propagateValues();
  public abstract void read(String name);
  public abstract void blockVariable(String name);

  public void initialize() {
    values.clear();
    elements.clear();
  }
  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void addListener(String name) { listeners.add(name); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void setValue(String name, Object value) { values.put(name, value); }
  public Object getValue(String name) { return values.get(name); }
  public Map<String, Object> getValues() { return values; }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public String getString(String name) { return (String) values.get(name); }

  /**
   * A user's change: the table takes it, and the model too where it listens to that name
   */
  public void variableChanged(String name, Object value) {
    values.put(name, value);
    if (updateSimulation && listeners.contains(name)) read(name);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }
  public ControlElement getElement(String name) { return elements.get(name); }
  public ControlElement getConfigurableElement(String name) { return getElement(name); }
  /**
   * The element's component; for a window, its content pane
   */
  public Component getComponent(String name) {
    Object object = getElement(name).getObject();
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Component) object;
  }

  /**
   * Calls "target.method()" on a target added by name, or "method()" on the simulation
   */
  public Object invoke(String call) {
    if (call==null) return null;
    int dot = call.indexOf('.');
    Object target = dot<0 ? simulation : targets.get(call.substring(0, dot));
    try {
      return target.getClass().getMethod(call.substring(dot+1, call.indexOf('('))).invoke(target);
    } catch (Exception exc) {
      exc.printStackTrace();
      return null;
    }
  }
}
