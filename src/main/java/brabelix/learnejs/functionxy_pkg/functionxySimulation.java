/*
 * Connects a functionxy model to its single view and fixes the setup order. The constructor
 * registers the model, builds the "Frame" view, sets 20 frames per second and one step per
 * display, and resets. It then adds the intro description page and applies a locale. setViewLocale
 * pushes translated titles, slider formats and labels onto named view elements before handing off
 * to the base class. initMoodle extends the base applet lookup with an optional upload connection.
 */
package brabelix.learnejs.functionxy_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

@SuppressWarnings("serial")
class functionxySimulation extends Simulation {
  private functionxyView mMainView;
	public functionxySimulation (functionxy _model, String _viewName, Frame _mainFrame, URL _codebase, boolean _resetFirst)  {
    videoUtil = new VideoUtilClass();
    // Reading a system property can throw a SecurityException, for example in a restricted applet,
    // so any failure counts as not running under EJS.
    try {
      this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) { this.setUnderEjs(false); }
		this.setCodebase(_codebase);
		this.setModel(_model);
		_model._simulation = this;
		// The one view instance is stored both on the model and in mMainView, so setViewLocale
		// edits the same elements the model reads.
		mMainView = _model._view  = new functionxyView(this,_viewName,_mainFrame);
    this.setView(_model._view);
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "Frame");
  setFPS(20);
  this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

  // auto-generated description page stuff
  if (_resetFirst) {
          // With _resetFirst, autoplay is switched off before reset; otherwise reset runs first
          // and autoplay is switched off after it.
          this.setAutoplay(false);
          this.reset();
  } else {
          this.reset();
          this.setAutoplay(false);
  }
  this.addDescriptionPage("Intro Page", 693, 326, true);
  this.recreateDescriptionPanel();
  {
          LauncherApplet _applet = _model._getApplet();
          // An applet "locale" parameter takes precedence; without an applet or that parameter,
          // the current locale item is applied again.
          if (_applet!=null && _applet.getParameter("locale")!=null) this.setLocaleItem(LocaleItem.getLocaleItem(_applet.getParameter("locale")), false );
          else  this.setLocaleItem(this.getLocaleItem(),false);
  }
  // end of auto-generated description page stuff
	}

  // The application uses a single window
  @Override
  public List<String> getWindowsList() {
     // The "Frame" name must match getMainWindow and the window captured for applets.
     List<String> list = new ArrayList<String>();
     list.add("Frame");
     return list;
  }
  @Override
  public String getMainWindow() { return "Frame"; }

  @Override
  protected void setViewLocale() {
		// The default size text "369,404" matches the 369 by 404 applet dimension that the model
		// reports.
		mMainView.getConfigurableElement("Frame").setProperty("title", translateString("View.Frame.title", "Frame")).setProperty("size", translateString("View.Frame.size","\"369,404\""));
		mMainView.getConfigurableElement("Panel2");
		mMainView.getConfigurableElement("Panel3");
		mMainView.getConfigurableElement("SliderT1").setProperty("format", translateString("View.SliderT1.format","T1=0.0"));
		mMainView.getConfigurableElement("SliderT2").setProperty("format", translateString("View.SliderT2.format","T2=0.0"));
		mMainView.getConfigurableElement("Panel5");
		mMainView.getConfigurableElement("SliderA").setProperty("format", translateString("View.SliderA.format","A=0.0"));
		mMainView.getConfigurableElement("SliderB").setProperty("format", translateString("View.SliderB.format","B=0.0"));
		mMainView.getConfigurableElement("SliderC").setProperty("format", translateString("View.SliderC.format","C=0.0"));
		mMainView.getConfigurableElement("Panel4");
		mMainView.getConfigurableElement("Barw1").setProperty("format", translateString("View.Barw1.format","w1=2*pi/T1=0.00"));
		mMainView.getConfigurableElement("Barw2").setProperty("format", translateString("View.Barw2.format","w2=2*pi/T2=0.00"));
		mMainView.getConfigurableElement("init").setProperty("text", translateString("View.init.text","init"));
		mMainView.getConfigurableElement("play");
		mMainView.getConfigurableElement("Panel");
		mMainView.getConfigurableElement("Label").setProperty("text", translateString("View.Label.text","f(x)="));
		mMainView.getConfigurableElement("TextField");
		mMainView.getConfigurableElement("Label2").setProperty("text", translateString("View.Label2.text","f(y)="));
		mMainView.getConfigurableElement("TextField2");
		mMainView.getConfigurableElement("Panel6");
		mMainView.getConfigurableElement("Functionx");
		mMainView.getConfigurableElement("Functiony");
		mMainView.getConfigurableElement("DrawingPanel");
		mMainView.getConfigurableElement("Particle");
		mMainView.getConfigurableElement("AnalyticCurve");
		mMainView.getConfigurableElement("Trace");
    super.setViewLocale();
  }
  @Override
  public LauncherApplet initMoodle() {
    LauncherApplet applet = super.initMoodle();
    // A connection is created only when the base call returns an applet and all six parameters are
    // present; otherwise moodle is left unchanged.
    if (applet!=null &&
        applet.getParameter("moodle_upload_file")!=null &&
        applet.getParameter("ejsapp_id")!=null &&
        applet.getParameter("user_id")!=null &&
        applet.getParameter("context_id")!=null &&
        applet.getParameter("language")!=null &&
        applet.getParameter("username")!=null) moodle = new MoodleConnection(applet,this);
    return applet;
  }
}
