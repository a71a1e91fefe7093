// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Finds resources, such as description pages, on the class path or as files under its search paths
 */
public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<String>();

  public static void addSearchPath(String path) { searchPaths.add(path); }
  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

  public static URL getResource(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      String resource = (path+name).replaceFirst("^/", "");
      URL url = ResourceLoader.class.getClassLoader().getResource(resource);
      if (url!=null) return url;
      try {
        if (new File(path+name).isFile()) return new File(path+name).toURI().toURL();
      } catch (MalformedURLException exc) {}
    }
    return null;
  }
}
