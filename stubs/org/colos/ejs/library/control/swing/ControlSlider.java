// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.swing;

import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean updating;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (updating) return;
      double minimum = getDouble("minimum", 0.0), maximum = getDouble("maximum", 1.0);
      userChanged(minimum+(maximum-minimum)*slider.getValue()/slider.getMaximum(), "dragaction");
    });
  }
  @Override
  public Object getObject() { return slider; }
  @Override
  public void update() {
    super.update();
    double value = getDouble("variable", getDouble("minimum", 0.0));
    updating = true;
    slider.setValue(toSteps(value, slider.getMaximum()));
    updating = false;
    ((TitledBorder) slider.getBorder()).setTitle(format(value));
    slider.repaint();
  }
}
