// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.utils;

/**
 * A description page: its locale, title and file
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title, file;

  public HtmlPageInfo(LocaleItem localeItem, String title, String file) {
    this.localeItem = localeItem;
    this.title = title;
    this.file = file;
  }
  public LocaleItem getLocaleItem() { return localeItem; }
  public String getTitle() { return title; }
  public String getFile() { return file; }
}
