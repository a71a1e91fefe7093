// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks texts up in a resource bundle; a text that no bundle holds keeps its default
 */
public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  public String getString(String key, LocaleItem item, String defaultValue) {
    try {
      return ResourceBundle.getBundle(bundleName, item.getLocale()).getString(key);
    } catch (MissingResourceException exc) { return defaultValue; }
  }
}
