/*
 * Runs the functionxy model inside an applet. init adds resource search paths and the help page,
 * then builds the model, which creates its own simulation and view, and copies both into the
 * applet's fields. Reset and initialize go to that model, and stop tells its simulation to exit.
 */
package brabelix.learnejs.functionxy_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
* An applet that runs a Model
*/
@SuppressWarnings("serial")
public class functionxyApplet extends LauncherApplet {
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }
  // Methods
  public functionxyApplet() {
    super();
  }
  @Override
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/"+functionxy._getModelDirectory());
    ResourceLoader.addSearchPath(this.getCodeBase()+functionxy._getModelDirectory());
    ResourceLoader.addSearchPath(functionxy._getModelDirectory());
    // Translations for the help
    functionxy._addHtmlPageInfo("Intro Page","_default_", "Intro Page", "./"+"functionxy_Intro_1.html");

    // With a parent frame, the model's "Frame" window is bound to it; otherwise no window name or
    // frame is passed.
    if (getParentFrame()!=null) {
      _model = new functionxy("Frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new functionxy(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();

    }
    // This runs last because it needs _simulation, which is set only once the model exists.
    _simulation.initMoodle();

  }
  @Override
  public void _reset() { // customizes the reset behavior
    _model._reset();
  }
  @Override
  public void _initialize() { // customizes the initialize behavior
    _model._initialize();
  }
  @Override
  public void stop() {
    _model.getSimulation().onExit();
  }
}
