// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Run-time settings: look and feel, launcher mode
 */
public class OSPRuntime {
  // Plain: the translator and export tools are other programs
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode;

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }
  public static boolean isLauncherMode() { return launcherMode; }

  /**
   * Sets an installed look and feel by name, case ignored, or by class name. An unknown name is
   * reported and changes nothing.
   */
  public static void setLookAndFeel(boolean decorated, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
      JFrame.setDefaultLookAndFeelDecorated(decorated);
      JDialog.setDefaultLookAndFeelDecorated(decorated);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: "+name);
    }
  }
}
