// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * An element of a view. A property holds a constant, a variable of the view's table (a bare name
 * or %name%), or %target.method()%, whose result is taken again at every update.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  protected final Map<String, String> properties = new HashMap<String, String>();

  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if ("parent".equals(property)) control.getElement(value).addChild(this);
    if ("layout".equals(property)) setLayout(value);
    return this;
  }
  /**
   * Takes the bound values again
   */
  public void update() {
    Object object = getObject();
    if (object instanceof Component) {
      Component component = (Component) object;
      component.setVisible(getBoolean("visible", true));
      component.setEnabled(getBoolean("enabled", true));
      if (properties.containsKey("background")) component.setBackground(getColor("background"));
    }
    if (object instanceof InteractiveElement) ((InteractiveElement) object).visible = getBoolean("visible", true);
  }
  public void reset() {}

  public EjsControl getControl() { return control; }
  public String getProperty(String property) { return properties.get(property); }
  public Object getValue(String property) {
    String value = properties.get(property);
    if (value==null) return null;
    if (value.length()>1 && value.startsWith("%") && value.endsWith("%")) {
      value = value.substring(1, value.length()-1);
      return value.endsWith(")") ? control.invoke(value) : control.getValue(value);
    }
    Object variable = control.getValue(value);
    return variable!=null ? variable : value;
  }
  public String getString(String property) {
    Object value = getValue(property);
    return value==null ? null : value.toString();
  }
  public double getDouble(String property, double defaultValue) {
    Object value = getValue(property);
    if (value instanceof Number) return ((Number) value).doubleValue();
    return value==null ? defaultValue : Double.parseDouble(value.toString());
  }
  public boolean getBoolean(String property, boolean defaultValue) {
    Object value = getValue(property);
    return value==null ? defaultValue : Boolean.parseBoolean(value.toString());
  }
  public Color getColor(String property) {
    try {
      return (Color) Color.class.getField(getString(property)).get(null);
    } catch (Exception exc) { return Color.BLACK; }
  }
  /**
   * The value in the element's format: what stands up to the last '=' as written, the rest a
   * DecimalFormat pattern
   */
  protected String format(double value) {
    String format = getString("format");
    int equals = format.lastIndexOf('=');
    return format.substring(0, equals+1)+new DecimalFormat(format.substring(equals+1)).format(value);
  }
  /**
   * Where value stands between "minimum" and "maximum", counted in the given number of steps
   */
  protected int toSteps(double value, int steps) {
    double minimum = getDouble("minimum", 0.0), maximum = getDouble("maximum", 1.0);
    return (int) Math.round((value-minimum)/(maximum-minimum)*steps);
  }
  /**
   * A user's change: the variable takes the value, then the action runs, then the second action
   */
  protected void userChanged(Object value, String action) {
    if (properties.containsKey("variable")) control.variableChanged(properties.get("variable"), value);
    control.invoke(properties.get(action));
    control.invoke(properties.get("_ejs_SecondAction_"));
  }

  protected Container getContainer() { return (Container) getObject(); }
  protected void addChild(ControlElement child) {
    Container container = getContainer();
    String position = child.properties.getOrDefault("position", "center");
    boolean border = container.getLayout() instanceof BorderLayout;
    container.add((Component) child.getObject(), border ? Character.toUpperCase(position.charAt(0))+position.substring(1) : null);
  }
  private void setLayout(String layout) {
    Container container = getContainer();
    String[] parts = layout.split("[:,]");
    if ("vbox".equals(parts[0])) container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
    else if ("hbox".equals(parts[0])) container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS));
    else if ("grid".equals(parts[0])) container.setLayout(new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4])));
    else container.setLayout(new BorderLayout());
  }
}
