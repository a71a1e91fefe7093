// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One item a locale: "_default_" names the default item, "es" or "zh_TW" the item of that locale
 */
public class LocaleItem {
  private static final Map<Locale, LocaleItem> items = new HashMap<Locale, LocaleItem>();
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  public static synchronized LocaleItem getLocaleItem(String name) {
    String[] parts = "_default_".equals(name) ? new String[] {""} : name.split("_");
    return items.computeIfAbsent(new Locale(parts[0], parts.length>1 ? parts[1] : ""), LocaleItem::new);
  }
  public Locale getLocale() { return locale; }
  public boolean isDefaultItem() { return locale.getLanguage().isEmpty(); }
}
