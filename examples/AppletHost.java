// Does an applet host's part for functionxyApplet, as no browser runs applets on this Java:
//   java -cp target/functionxy.jar examples/AppletHost.java [name=value ...]
// Each name=value is an applet parameter (locale, moodle_upload_file, ...).
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import brabelix.learnejs.functionxy_pkg.functionxyApplet;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<String, String>();
    // Each argument is split at its first '=', so a value may itself hold '='; a repeated name
    // keeps its last value.
    for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=')+1));
    // The current directory serves as both document base and code base, so the applet resolves
    // relative resources from there.
    URL codeBase = new File(".").toURI().toURL();
    functionxyApplet applet = new functionxyApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      // Parameters not given on the command line come back as null, as for a missing applet param
      // tag.
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    JFrame frame = new JFrame("functionxyApplet");
    frame.add(applet);
    frame.setSize(369, 404);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        // The applet is stopped before the process exits, so its run ends before shutdown.
        applet.stop();
        System.exit(0);
      }
    });
    // init and start run before the frame becomes visible, so the applet's content is in place
    // when it first shows.
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
