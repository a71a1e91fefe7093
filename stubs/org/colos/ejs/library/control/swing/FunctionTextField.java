// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.swing;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JTextField;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A function of one variable, read from two properties of an element: the expression and the
 * name of the independent variable. Every other name takes its number from the view's table. An
 * expression that does not parse leaves the last good one in use.
 */
@SuppressWarnings("serial")
public class FunctionTextField extends JTextField {
  private final ControlElement element;
  private final String expressionProperty, independentProperty;
  private String source;
  private Expression expression;

  public FunctionTextField(ControlElement element, String expressionProperty, String independentProperty) {
    this.element = element;
    this.expressionProperty = expressionProperty;
    this.independentProperty = independentProperty;
  }

  public double evaluate(double value) {
    Map<String, Object> values = element.getControl().getValues();
    String independent = element.getProperty(independentProperty), text = element.getString(expressionProperty);
    if (!text.equals(source)) {
      source = text;
      Set<String> names = new HashSet<String>();
      values.forEach((name, number) -> { if (number instanceof Number) names.add(name); });
      names.add(independent);
      try {
        expression = new ExpressionBuilder(text).variables(names).build();
        setText(text);
      } catch (RuntimeException exc) {
        System.err.println("Not a valid expression: "+text+" ("+exc.getMessage()+")");
      }
    }
    if (expression==null) return Double.NaN;
    for (String name : expression.getVariableNames()) {
      expression.setVariable(name, name.equals(independent) ? value : ((Number) values.get(name)).doubleValue());
    }
    return expression.evaluate();
  }
}
