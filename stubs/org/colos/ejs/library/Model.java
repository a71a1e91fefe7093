// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library;

import java.util.Set;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

/**
 * A simulation model: the generated class fills in the abstract methods; the others go to its
 * simulation.
 */
public abstract class Model {
  static protected TranslatorResourceUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public abstract String _getClassEjsModel();
  public abstract Set<String> _getClassEjsResources();
  public abstract String _getClassModelDirectory();
  public abstract HtmlPageInfo _getHtmlPageInfo(String _pageKey, LocaleItem _localeItem);
  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _automaticResetSolvers();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract void _updateModel();
  public abstract void _readFromViewAfterUpdate();
  public abstract void _freeMemory();

  public Simulation getSimulation() { return _getSimulation(); }
  public boolean _isApplet() { return __theApplet!=null; }
  public LauncherApplet _getApplet() { return __theApplet; }
  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }
  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public boolean _isPlaying() { return getSimulation().isPlaying(); }
  public boolean _isPaused() { return getSimulation().isPaused(); }
}
