// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model and its view: reset, initialize, and the play loop on the Swing thread.
 */
public abstract class Simulation {
  public VideoUtilClass videoUtil;
  public MoodleConnection moodle;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay, ended;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Map<String, Dimension> descriptionPages = new LinkedHashMap<String, Dimension>();
  private final Timer timer = new Timer(100, e -> step());

  // Plain: these tell of the EJS editor and the web start, which this stand-in has no use for
  public static void setPathToLibrary(String path) {}
  public void setUnderEjs(boolean underEjs) {}
  public void setCodebase(URL codebase) {}
  public void processArguments(String[] args) {}

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public void setFPS(int fps) { timer.setDelay(1000/fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void reset() {
    model._resetModel();
    view.reset();
    initialize();
    if (autoplay) play();
  }
  public void initialize() {
    model._initializeModel();
    updateAfterModelAction();
  }
  private void step() {
    for (int i=0; i<stepsPerDisplay; i++) model._stepModel();
    updateAfterModelAction();
  }
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }
  public void play() { if (!ended) timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !isPlaying(); }
  /**
   * Ends the run for good: play() does nothing afterwards
   */
  public void setEnded() {
    ended = true;
    pause();
  }
  public void onExit() {
    setEnded();
    model._freeMemory();
  }

  public String translateString(String key, String defaultValue) {
    return Model.__translatorUtil.getString(key, localeItem, defaultValue);
  }
  public void setLocaleItem(LocaleItem item, boolean flag) {
    localeItem = item;
    setViewLocale();
  }
  public LocaleItem getLocaleItem() { return localeItem; }
  protected void setViewLocale() {}
  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();
  public LauncherApplet initMoodle() { return model._getApplet(); }

  public void addDescriptionPage(String name, int width, int height, boolean flag) {
    descriptionPages.put(name, new Dimension(width, height));
  }
  /**
   * A right-click on the main window's drawing area offers each description page
   */
  public void recreateDescriptionPanel() {
    JPopupMenu menu = new JPopupMenu();
    for (String name : descriptionPages.keySet()) menu.add(name).addActionListener(e -> showDescriptionPage(name));
    ((JComponent) view.getComponent(getMainWindow())).setComponentPopupMenu(menu);
  }
  private void showDescriptionPage(String name) {
    HtmlPageInfo page = model._getHtmlPageInfo(name, localeItem);
    JFrame frame = new JFrame(page.getTitle());
    try {
      frame.add(new JScrollPane(new JEditorPane(ResourceLoader.getResource(page.getFile()))));
    } catch (IOException exc) { exc.printStackTrace(); }
    frame.setSize(descriptionPages.get(name));
    frame.setVisible(true);
  }
}
