// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
// Plain: a Moodle server is not rebuilt here, so the connection only stands for one being made.
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
  }
}
