package brabelix.learnejs.functionxy_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class functionxy extends Model {
  @Override
  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  @Override
  public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }

  @Override
  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  /**
  * Returns the path name of the EJS model file
  * @return String
  */
  public static String _getEjsModel() {return "/brabelix/learnejs/functionxy.xml";}
  /**
  * Returns the default size of the applet
  * @return Dimension
  */
  public static Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(369, 404);
  }
  /**
  * Returns a list with the additional resources used by this model
  * @return Set
  */
  public static Set<String> _getEjsResources() {
    Set<String> _list = new HashSet<String>();

    return _list;
  }

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  public static void _addHtmlPageInfo(String _pageKey, String _localeName, String _title, String _filename) {
    Set<HtmlPageInfo> pagesInfo = __htmlPagesMap.get(_pageKey);
    // The page set for a key is created on its first use.
    if (pagesInfo==null) __htmlPagesMap.put(_pageKey,pagesInfo=new HashSet<HtmlPageInfo>());
    LocaleItem localeItem = LocaleItem.getLocaleItem(_localeName);
    if (localeItem!=null) pagesInfo.add(new HtmlPageInfo(localeItem, _title, _filename));
  }
  /**
   * An exact locale match wins. Otherwise a default-locale page is returned, or null when the key
   * was never added. If several pages are default, the last one met in HashSet order is returned.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String _pageKey, LocaleItem _localeItem) {
    Set<HtmlPageInfo> pagesInfo = __htmlPagesMap.get(_pageKey);
    if (pagesInfo==null) return null;
    HtmlPageInfo defaultPage = null;
    for (HtmlPageInfo page : pagesInfo) {
      if (page.getLocaleItem().isDefaultItem()) defaultPage = page;
      if (page.getLocaleItem().equals(_localeItem)) return page;
    }
    return defaultPage;
  }
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String _pageKey, LocaleItem _localeItem) {
    return _getHtmlPageClassInfo(_pageKey,_localeItem);
  }

  /**
  * Returns the default model directory for this model
  * @return String
  */
  public static String _getModelDirectory() {
    return "brabelix/learnejs/";
  }

  // Static variables
  public static boolean _sSwingView = true;
  /**
   * -1 means no server port was given or the value could not be parsed.
   */
  public static int _getServerPort() { return _sServerPort;}
  public static int _sServerPort = -1;

  // Static initializer
  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("brabelix.learnejs.functionxy_pkg.functionxy");
  }

  // Class variables
  public functionxySimulation _simulation = null;
  public functionxyView _view = null;
  public functionxy _model = this;

	// Initialization method
  public static boolean _common_initialization(String[] args) {
    // We need to define three fundamental elements:
    // 1. Look & feel and whether windows are decorated or not
    // 2. Make sure all the resources are found
    String lookAndFeel = null;
    boolean decorated = true;
    if (args!=null) {
      // Flags that take a value consume the next argument as well.
      for (int i=0; i<args.length; i++) {
        if (args[i].equals("-_lookAndFeel")) {
          lookAndFeel = args[++i];
        } else if (args[i].equals("-_decorateWindows")) {
          decorated = true;
        } else if (args[i].equals("-_doNotDecorateWindows")) {
          decorated = false;
        } else if (args[i].equals("-_noSwingView")) {
          _sSwingView = false;
        } else if (args[i].equals("-_serverPort")) {
          // A non-numeric port is reported and leaves the port at -1.
          try {_sServerPort = Integer.parseInt(args[++i]);} catch(Exception exc) {_sServerPort = -1; exc.printStackTrace();}
        }
      }
    }
    if (lookAndFeel != null) OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean isEJS = false;
    boolean alreadySet = false;
    try {
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception exc) {}
    try {
      if (System.getProperty("osp_ejs") != null) {
        isEJS = true;
        String path = "/Users/someuser/Public/EjsS_5.33/bin/config/";
        Simulation.setPathToLibrary(path);
        alreadySet = true;
      }
    } catch (Exception exc) { alreadySet = false; }
    try {
      // A missing or non-numeric "screen" property leaves the default screen unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {}
    // The library path is set here only when the osp_ejs branch did not set it.
    if (!alreadySet) {
      String path = "/Users/someuser/Public/EjsS_5.33/bin/config/";
      Simulation.setPathToLibrary(path);
    }

    // 3. Add a general html page
    _addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./"+"functionxy_Intro_1.html");
    return true;
  }
  /**
  * Main method to start a Simulation as a Java application without EJS
  * @param args String[]
  */
  public static void main(String[] args) {
    if (!_common_initialization(args)) {if (OSPRuntime.isLauncherMode()) return; System.exit(-1);}
    new functionxy(args);
  }
  /**
  * This returns the model's window as a JComponent that can be inserted into a Frame instead
  * of getting a window of its own
  * @param args String[]
  * @param _theFrame_ JFrame
  * @return JComponent
  */
  public static JComponent getModelPane(String[] args, JFrame _theFrame_) {
    if (!_common_initialization(args)) return null;
    // Builds the model into the caller's frame and returns only the contents of its "Frame"
    // window.
    functionxy _theModel_ = new functionxy("Frame",_theFrame_,null,null,args,true);
    return (JComponent) _theModel_._getView().getComponent("Frame");
  }
  /**
  * Constructor
  */
  public functionxy() {
  	this(null,null, null,null,null/*args*/, false);
  }
  /**
  * Constructor
  * @param args String[]
  */
  public functionxy(String[] args) {
  	this(null,null, null,null,args, true);
  }
  /**
  * Constructor
  * @param _windowName_ String
  * @param _theFrame_ Frame
  * @param _theCodeBase_ URL
  * @param _theApplet_ LauncherApplet
  * @param args String[]
  * @param _resetFirst_ boolean
  */
  public functionxy(String _windowName_, Frame _theFrame_, URL _theCodeBase_, LauncherApplet _theApplet_, String[] args, boolean _resetFirst_) {
    // Windows stay hidden while the simulation is built; they are shown only when the Swing view
    // is enabled.
    ControlWindow.setKeepHidden(true);
    __theArguments = args;
    __theApplet = _theApplet_;
	  NumberFormat formatter =NumberFormat.getInstance();
		if (formatter instanceof DecimalFormat) {
		  DecimalFormatSymbols symbols = ((DecimalFormat) formatter).getDecimalFormatSymbols();
		  symbols.setDecimalSeparator('.');
		  ((DecimalFormat) formatter).setDecimalFormatSymbols(symbols);
		}
		_simulation = new functionxySimulation(this,_windowName_,_theFrame_,_theCodeBase_,_resetFirst_);
    _simulation.processArguments(args);
    if (functionxy._sSwingView) ControlWindow.setKeepHidden(false);
  }

  @Override
  public View _getView() {
    return _view;
  }

  @Override
  public Simulation _getSimulation() {
    return _simulation;
  }

 /**
  * Method to reset the model
  */
  @Override
  public void _resetModel() { // start auto-generated by EjsS _resetModel
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		// auto-generated code to initialize variables
		range = 20.0;
		// With range = 20 the axes run from -10 to 10, size is 0.5 and size2 is 0.25.
		xmin = -range/2.0;
		xmax = range/2.0;
		ymin = -range/2.0;
		ymax = range/2.0;
		t = 0.0;
		dt = 0.05;
		size = range/40.0;
		size2 = size/2.0;
		stroke = 2.0;
		pi = Math.PI;
		T1 = 2.00008;
		T2 = 10.0;
		// Example: T1 = 2.00008 gives w1 ≈ 3.1414, and T2 = 10 gives w2 ≈ 0.6283.
		w1 = 2.0*pi/T1;
		w2 = 2.0*pi/T2;
		A = 5.0001;
		B = 4.9999;
		C = 0.5;
		fx = "A*sin(w1*t)";
		fy = "B*cos(w1*t)+C*sin(w2*t)";
		npt = 500;
		x = 0.0;
		y = 0.0;
		l_play = "play";
		l_pause = "pause";
		l_reset = "reset";
		l_init = "initialize";
		label = "play";
		l_step = "step";
		// end auto-generated code to initialize variables
  }

 /**
  * Method to initialize the model
  */
  @Override
  public void _initializeModel() {
		// If the initialization page sets __shouldBreak, the solvers are not initialized.
		__shouldBreak = false; // auto-generated code to make initialize work
		if (_isEnabled_initialization1) _initialization1(); // auto-generated code to run the proper initialize method
		if (__shouldBreak) return;

    _initializeSolvers();
  }
 /**
  * Method to initialize the solvers
  */
  public void _initializeSolvers() {
  }
 /**
  * Method to restart automatically model and solvers when parameters changed
  */
  @Override
  public void _automaticResetSolvers() {
  }
 /**
  * Method to reset the solvers
  */
  @Override
  public void _resetSolvers() {
  }
 /**
  * Method to step the model
  */
  @Override
  public void _stepModel() {
		__shouldBreak = false; // auto-generated code to make step work
		if (_isEnabled_evolution1) _evolution1(); // auto-generated code to run the proper step method
		if (__shouldBreak) return;

  }
	@Override
	public int _getPreferredStepsPerDisplay() { return 1;} // auto-generated by EjsS
 /**
  * Method to update the model
  */
  @Override
  public void _updateModel() {
		__shouldBreak = false; // auto-generated code to make update work
		if (_isEnabled_constraints1) _constraints1(); // auto-generated code to run the proper update method
		if (__shouldBreak) return;

  }
 /**
  * Method to read each model and solver values from the view after an update phase
  */
  @Override
  public void _readFromViewAfterUpdate() {
  }

  @Override
  public void _freeMemory() {
    // Ends the simulation before asking the JVM to collect garbage.
    getSimulation().setEnded();
		System.gc();
  }
		public void _setPageEnabled(String pageName, boolean _state) { // auto-generated by EjsS
			boolean found = false;
			// Page names must match the model's page names exactly; an unknown name only prints a
			// warning and changes nothing.
			if ("init".equals(pageName)) {found = true; _isEnabled_initialization1 = _state;}
			if ("\ufffdt\ufffd\u0726\ufffd".equals(pageName)) {found = true; _isEnabled_evolution1 = _state;}
			if ("\ufffd\ufffd\ufffdY\ufffd\ufffd".equals(pageName)) {found = true; _isEnabled_constraints1 = _state;}
			if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
		} // end auto-generated code for _setPageEnabled()

  	public double range = 20.0;
  	public double xmin = -range/2.0;
  	public double xmax = range/2.0;
  	public double ymin = -range/2.0;
  	public double ymax = range/2.0;
  	public double t = 0.0;
  	public double dt = 0.05;
  	public double size = range/40.0;
  	public double size2 = size/2.0;
  	public double stroke = 2.0;
  	public double pi = Math.PI;
  	public double T1 = 2.00008;
  	public double T2 = 10.0;
  	public double w1 = 2.0*pi/T1;
  	public double w2 = 2.0*pi/T2;
  	public double A = 5.0001;
  	public double B = 4.9999;
  	public double C = 0.5;
  	public String fx = "A*sin(w1*t)";
  	public String fy = "B*cos(w1*t)+C*sin(w2*t)";
  	public int npt = 500;
  	public double x = 0.0;
  	public double y = 0.0;
  	public String l_play = "play";
  	public String l_pause = "pause";
  	public String l_reset = "reset";
  	public String l_init = "initialize";
  	public String label = "play";
  	public String l_step = "step";
  	private boolean _isEnabled_initialization1 = true;
  	private boolean _isEnabled_evolution1 = true;
  	private boolean _isEnabled_constraints1 = true;

		public void _initialization1() {
	t = 0;// initialization
	// Reinitializing restarts time and clears the trace; this needs _view to exist already.
	_view.getElement("Trace").reset();//initialization
		} // end initialization block
		public void _evolution1() {
	t=t+dt;// evolution
		} // end evolution block
		public void _constraints1() {
	// x and y always follow the current t through the view's function elements.
	x = fx(t);// update
	y = fy(t);// update
		} // end update block
  public void zh_tw() {
	l_play = "\ufffd\ufffd\ufffd\ufffd";
	l_init = "\ufffd\ufffdl\ufffd\ufffd";
	l_reset = "\ufffd\ufffd\ufffd]";
	l_pause = "\ufffd\u0230\ufffd";
	l_step = "\ufffde\ufffdi\ufffd@\ufffd\ufffd";
	// label must point at the new l_play object; otherwise playpause's identity check would take
	// the pause branch on the next click.
	label = l_play;
  }
  public void locale(String lang) {
	if (lang.equals("zh_tw")) zh_tw();
	_initialize();
  }
  // Toggles between playing and paused, updating the button label
  public void playpause() {
	// label only ever holds the l_play or l_pause object itself, so an identity test picks the
	// branch. String literals are interned, so after _resetModel label and l_play are still the
	// same object.
	if (label == l_play) {
	label = l_pause;
	_play();
	} else {
	label = l_play;
	_pause();
	}
  }

   // Evaluates the x function element of the view, or 0 if it is missing
   public double fx(double x){
	// If the view has no Functionx element, x stays at 0.
	if (_view.Functionx == null){
	return 0.0;
	} else {
	return _view.Functionx.evaluate(x);
		 }
  }

   // Evaluates the y function element of the view, or 0 if it is missing
   public double fy(double x){
	if (_view.Functiony == null){
	return 0.0;
	} else {
	return _view.Functiony.evaluate(x);
	}
  }
  public void init(){
	_initialize();
  }

/**
 * The sliders can be edited only while paused, so parameters never change under a running trace.
 */
public boolean _method_for_SliderT1_enabled() { return _isPaused();}
public void _method_for_SliderT1_dragaction() {
  // w1 is derived from T1 and must be recomputed before reinitializing, or the old frequency stays
  // in use.
  w1=2*pi/T1;
init();
}

public boolean _method_for_SliderT2_enabled() { return _isPaused();}
public void _method_for_SliderT2_dragaction() {
  w2=2*pi/T2;
init();
}

public boolean _method_for_SliderA_enabled() { return _isPaused();}
/**
 * No stored value is derived from A, so reinitializing is enough.
 */
public void _method_for_SliderA_dragaction() {init();
}

public boolean _method_for_SliderB_enabled() { return _isPaused();}
public void _method_for_SliderB_dragaction() {init();
}

public boolean _method_for_SliderC_enabled() { return _isPaused();}
public void _method_for_SliderC_dragaction() {init();
}

public void _method_for_init_action() {
  _initialize();
}


public void _method_for_play_action() {
  playpause();
}

public boolean _method_for_Particle_visible() { return t>0;}
/**
 * The preview curve is drawn over one full period of the parameter, 0 to 2π.
 */
public double _method_for_AnalyticCurve_max() { return 2*pi;}
/**
 * Shown only at t == 0, while Particle needs t > 0, so the preview curve and the moving particle
 * never appear together.
 */
public boolean _method_for_AnalyticCurve_visible() { return t==0;}
/**
 * The trace records and connects points only while playing, so stepping while paused adds nothing
 * to it.
 */
public boolean _method_for_Trace_active() { return _isPlaying();}
public boolean _method_for_Trace_connected() { return _isPlaying();}

} // end of functionxy class
