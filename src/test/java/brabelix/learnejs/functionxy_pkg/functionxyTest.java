/*
 * Tests drive the functionxy model the way its entry points do and then read the model's fields
 * and its view's components directly. start mirrors main, onSwing runs clicks and edits on the
 * event thread, and most checks follow from there. Play runs on a timer, so those tests sleep for
 * a while and then check elapsed time with wide margins. Some tests change global state (the look
 * and feel, the launcher property, the static _sSwingView flag) and put it back in finally blocks.
 * The other helpers find a component in a tree and build an applet around a map of parameters.
 */
package brabelix.learnejs.functionxy_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class functionxyTest {
  /** Starts the model as main does */
  static functionxy start(String... args) {
    // _common_initialization must succeed before the constructor runs, and asserting it makes a
    // rejected argument fail the test at once rather than later.
    assertTrue(functionxy._common_initialization(args));
    return new functionxy(args);
  }
  /**
   * invokeAndWait blocks until the action has run on the event thread, so the next line sees its
   * effects; an assertion failing inside the action comes back wrapped and still fails the test.
   */
  static void onSwing(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }
  /**
   * The slider shows its label only as the title of its TitledBorder, so the cast fails if the
   * border is of another kind.
   */
  static String title(JSliderDouble slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }
  /**
   * The window is reached by walking up from the drawing panel, so this also works when it sits in
   * a frame the caller made.
   */
  static JFrame window(functionxy model) { return (JFrame) SwingUtilities.getWindowAncestor(model._view.DrawingPanel); }

  @Test
  void startShowsTheWindowWithEveryControl() {
    functionxy model = start();
    functionxyView view = model._view;
    assertTrue(window(model).isShowing());
    assertEquals("Frame", window(model).getTitle());
    assertEquals(new Rectangle(4, 48, 369, 404), window(model).getBounds());
    // Worked numbers: w1 = 2*pi/2 = 3.14159 shows as 3.14, and w2 = 2*pi/10 = 0.628 shows as 0.63.
    assertEquals("T1=2.0 T2=10.0 A=5.0 B=5.0 C=0.5", String.join(" ", title(view.SliderT1), title(view.SliderT2),
      title(view.SliderA), title(view.SliderB), title(view.SliderC)));
    assertEquals("w1=2*pi/T1=3.14 w2=2*pi/T2=0.63", view.Barw1.getString()+" "+view.Barw2.getString());
    assertEquals("init play f(x)= f(y)=", String.join(" ", view.init.getText(), view.play.getText(), view.Label.getText(), view.Label2.getText()));
    assertEquals("A*sin(w1*t) B*cos(w1*t)+C*sin(w2*t)", view.TextField.getText()+" "+view.TextField2.getText());
    assertTrue(view.AnalyticCurve.visible);
    assertFalse(view.Particle.visible);
    assertEquals(500, view.AnalyticCurve.x.length);
    assertEquals(java.awt.Color.magenta, view.AnalyticCurve.color);
    // With A = B = 5 the point (5 sin, 5 cos + 0.5 sin) lies within 0.5 of radius 5, which the 0.6
    // tolerance covers.
    assertEquals(5.0, Math.hypot(view.AnalyticCurve.x[100], view.AnalyticCurve.y[100]), 0.6);
  }

  @Test
  void playMovesThePointAndPauseStopsIt() throws Exception {
    functionxy model = start();
    functionxyView view = model._view;
    onSwing(view.play::doClick);
    assertEquals("pause", view.play.getText());
    assertFalse(view.SliderT1.isEnabled());
    // One second of play is expected to give t between 0.3 and 1.3; the margin absorbs timer
    // start-up and scheduling delays.
    Thread.sleep(1000);
    // The state is read and pause is clicked in one event-thread task, so no timer step can run
    // between the checks and the click.
    onSwing(() -> {
      assertTrue(view.Particle.visible);
      assertFalse(view.AnalyticCurve.visible);
      assertTrue(view.Trace.connected);
      view.play.doClick();
    });
    assertEquals("play", view.play.getText());
    assertTrue(view.SliderT1.isEnabled());
    assertTrue(model.t>0.3 && model.t<1.3, "t = "+model.t);
    // x must follow fx = A*sin(w1*t) at whatever t the run reached.
    assertEquals(model.A*Math.sin(model.w1*model.t), model.x, 1e-9);
    assertEquals(model.x, view.Particle.x, 1e-9);
    assertTrue(view.Trace.points.size()>5);
    double t = model.t;
    // If t is unchanged after a further 200 ms, the timer has stopped.
    Thread.sleep(200);
    assertEquals(t, model.t);
  }

  @Test
  void initSetsTimeBackAndEmptiesTheTrace() throws Exception {
    functionxy model = start();
    functionxyView view = model._view;
    onSwing(view.play::doClick);
    Thread.sleep(300);
    // Pause and init run in one task, so no step can move t after init has zeroed it.
    onSwing(() -> { view.play.doClick(); view.init.doClick(); });
    assertEquals(0.0, model.t);
    assertTrue(view.Trace.points.isEmpty());
    assertTrue(view.AnalyticCurve.visible);
    assertFalse(view.Particle.visible);
  }

  @Test
  void slidersSetTheParametersAndReinitialize() throws Exception {
    functionxy model = start();
    functionxyView view = model._view;
    model.t = 1.0;
    // Slider step 333 must give T1 = 3.997, so w1 = 2*pi/3.997 = 1.572. That value shows as 1.57,
    // and the title rounds T1 to 4.0.
    onSwing(() -> view.SliderT1.setValue(333));
    assertEquals(3.997, model.T1, 1e-9);
    assertEquals(2*Math.PI/model.T1, model.w1, 1e-9);
    assertEquals("T1=4.0", title(view.SliderT1));
    assertEquals("w1=2*pi/T1=1.57", view.Barw1.getString());
    assertEquals(0.0, model.t);
    onSwing(() -> view.SliderA.setValue(800));
    assertEquals(8.0, model.A, 1e-9);
    // The tolerance allows for the 500 samples missing the exact peak of A*sin.
    assertEquals(8.0, Arrays.stream(view.AnalyticCurve.x).max().getAsDouble(), 0.01);
  }

  @Test
  void typedFunctionDrivesTheCurveAndThePoint() throws Exception {
    functionxy model = start();
    functionxyView view = model._view;
    // postActionEvent fires the field's action as Enter would, which makes the model take the new
    // text.
    onSwing(() -> { view.TextField.setText("A*cos(w1*t)"); view.TextField.postActionEvent(); });
    assertEquals("A*cos(w1*t)", model.fx);
    // cos(0) = 1, so at t = 0 the new function puts x at exactly A.
    assertEquals(model.A, model.x, 1e-9);
    assertEquals(model.A, view.AnalyticCurve.x[0], 1e-9);
    // The unfinished "A*sin(" is stored in fx, yet x stays A, showing the last expression that
    // parsed is kept.
    onSwing(() -> { view.TextField.setText("A*sin("); view.TextField.postActionEvent(); });
    assertEquals("A*sin(", model.fx);
    assertEquals(model.A, model.x, 1e-9);
  }

  @Test
  void functionsTakeNamesFromTheModelAndKeepTheLastGoodExpression() throws Exception {
    functionxy model = start();
    functionxyView view = model._view;
    model.A = 2.0;
    model.t = 3.0;
    onSwing(view::update);
    // t is the independent variable: the value given wins over the model's t
    assertEquals(2.0*Math.sin(model.w1*0.5), view.Functionx.evaluate(0.5), 1e-9);
    // q is not a model variable, so this expression fails and the earlier one, using A = 2, still
    // answers.
    model.fx = "q*t";
    onSwing(view::update);
    assertEquals(2.0*Math.sin(model.w1*0.5), view.Functionx.evaluate(0.5), 1e-9);
  }

  @Test
  void optionsAtStart() throws Exception {
    functionxy._common_initialization(new String[] {"-_serverPort", "8080"});
    assertEquals(8080, functionxy._getServerPort());
    // A port that is not a number gives -1.
    functionxy._common_initialization(new String[] {"-_serverPort", "x"});
    assertEquals(-1, functionxy._getServerPort());
    functionxy._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_decorateWindows"});
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    // Metal is put back so later tests do not run under Nimbus.
    OSPRuntime.setLookAndFeel(false, "Metal");
    try {
      assertFalse(window(start("-_noSwingView")).isShowing());
    } finally { functionxy._sSwingView = true; }
    System.setProperty("org.osp.launcher", "true");
    try {
      functionxy model = start();
      model._play();
      // When the launcher property is set, closing the window ends the run, so the later _play
      // leaves the model not playing.
      window(model).dispatchEvent(new WindowEvent(window(model), WindowEvent.WINDOW_CLOSING));
      model._play();
      assertFalse(model._isPlaying());
    } finally {
      System.clearProperty("org.osp.launcher");
      OSPRuntime.setLauncherMode(false);
    }
  }

  @Test
  void modelPaneWorksInTheCallersFrame() throws Exception {
    // The count of showing windows titled "Frame" must be the same after getModelPane, so the pane
    // opens no window of its own.
    long windows = showingFrames();
    JFrame frame = new JFrame();
    JComponent pane = functionxy.getModelPane(new String[0], frame);
    onSwing(() -> { frame.setContentPane(pane); frame.pack(); frame.setVisible(true); });
    assertEquals(windows, showingFrames());
    JButton play = (JButton) find(pane, c -> c instanceof JButton && "play".equals(((JButton) c).getText()));
    assertSame(frame, SwingUtilities.getWindowAncestor(find(pane, c -> c instanceof DrawingPanel2D)));
    onSwing(play::doClick);
    assertEquals("pause", play.getText());
    onSwing(play::doClick);
    assertEquals("play", play.getText());
  }
  static long showingFrames() {
    return Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && "Frame".equals(((JFrame) w).getTitle())).count();
  }
  /**
   * Depth-first search that returns the first match, the component itself included, or null when
   * nothing matches.
   */
  static Component find(Component component, Predicate<Component> wanted) {
    if (wanted.test(component)) return component;
    for (Component child : ((Container) component).getComponents()) {
      Component found = find(child, wanted);
      if (found!=null) return found;
    }
    return null;
  }

  /**
   * The frame is never shown, and only init is called, not start.
   */
  @SuppressWarnings("removal")
  static functionxyApplet applet(Map<String, String> parameters) throws Exception {
    functionxyApplet applet = new functionxyApplet();
    URL codeBase = new java.io.File(".").toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    JFrame frame = new JFrame();
    frame.add(applet);
    applet.init();
    return applet;
  }

  @Test
  void appletShowsTheViewAndConnectsToMoodleWithAllSixParameters() throws Exception {
    // A mutable copy, so that username can be added later. locale is not among the six Moodle
    // parameters; without username there must be no connection.
    Map<String, String> parameters = new HashMap<String, String>(Map.of("locale", "es", "moodle_upload_file", "f",
      "ejsapp_id", "1", "user_id", "2", "context_id", "3", "language", "es"));
    functionxyApplet applet = applet(parameters);
    assertNull(applet._simulation.moodle);
    parameters.put("username", "u");
    applet = applet(parameters);
    assertNotNull(applet._simulation.moodle);
    assertSame(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
    functionxy model = (functionxy) applet._model;
    assertTrue(applet.getContentPane().isAncestorOf(model._view.DrawingPanel));
    model.A = 7.0;
    model.t = 2.0;
    // _initialize sets t back to 0 but keeps A = 7. _reset then restores A to its starting value
    // 5.0001.
    applet._initialize();
    assertEquals(0.0, model.t);
    applet._reset();
    assertEquals(5.0001, model.A);
    applet.stop();
    // Once the applet has stopped, play no longer starts the run.
    model._play();
    assertFalse(model._isPlaying());
  }

  @Test
  void introPageOpensFromTheDrawingArea() throws Exception {
    functionxyView view = start()._view;
    // The drawing panel's popup menu lists the description pages, and its first item opens the
    // intro page.
    onSwing(() -> ((JMenuItem) view.DrawingPanel.getComponentPopupMenu().getComponent(0)).doClick());
    for (Window window : Window.getWindows()) {
      if (window.isShowing() && "Intro Page".equals(((JFrame) window).getTitle())) {
        assertEquals(new java.awt.Dimension(693, 326), window.getSize());
        JEditorPane page = (JEditorPane) ((JScrollPane) ((JFrame) window).getContentPane().getComponent(0)).getViewport().getView();
        assertTrue(page.getPage().toString().endsWith("brabelix/learnejs/functionxy_Intro_1.html"));
        // Finding the page ends the test as a pass; running out of windows falls through to fail.
        return;
      }
    }
    fail("no Intro Page window");
  }

  @Test
  void pagesPreferTheExactLocaleThenTheDefault() {
    // An exact locale match wins ("es"); any other locale ("fr") falls back to the _default_
    // entry; an unknown page key gives null.
    functionxy._addHtmlPageInfo("Test Page", "_default_", "Default", "default.html");
    functionxy._addHtmlPageInfo("Test Page", "es", "Spanish", "es.html");
    assertEquals("Spanish", functionxy._getHtmlPageClassInfo("Test Page", LocaleItem.getLocaleItem("es")).getTitle());
    assertEquals("Default", functionxy._getHtmlPageClassInfo("Test Page", LocaleItem.getLocaleItem("fr")).getTitle());
    assertNull(functionxy._getHtmlPageClassInfo("No Page", LocaleItem.getLocaleItem("es")));
  }

  @Test
  void modelCallsLocalePagesAndFreeMemory() throws Exception {
    functionxy model = start();
    onSwing(() -> model.locale("zh_tw"));
    assertEquals(model.l_play, model._view.play.getText());
    // After the locale change, the play button's text must come from the translated l_play, which
    // is not the English "play".
    assertNotEquals("play", model.l_play);
    // With the "init" page disabled, init() leaves t at 3.0.
    model._setPageEnabled("init", false);
    model.t = 3.0;
    onSwing(model::init);
    assertEquals(3.0, model.t);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is captured to read the message for an unknown page, and restored in finally.
    System.setOut(new PrintStream(printed));
    try { model._setPageEnabled("nopage", false); } finally { System.setOut(out); }
    assertTrue(printed.toString().contains("Page not found: nopage"));
    model._freeMemory();
    // After _freeMemory, playpause no longer starts the run.
    onSwing(model::playpause);
    assertFalse(model._isPlaying());
  }
}
