/*
 * Builds and runs the Swing view of an EJS simulation that plots a parametric curve, with x given
 * by fx and y by fy as functions of t. The constructor links the view to its model and builds a
 * frame of sliders, bars, buttons, text fields and a drawing panel on the Swing event thread. It
 * then registers a listener for each model variable the view exchanges. Data moves both ways by
 * variable name: propagateValues copies model fields into the view, and read(name) copies one view
 * value back into its model field. A flag for each variable lets blockVariable stop
 * propagateValues from overwriting that value until read or reset sets the flag again.
 */
package brabelix.learnejs.functionxy_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JProgressBarDouble;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** 
 *  The View class
 */
class functionxyView extends EjsControl implements View {

  /**
   * Both references are set once in the constructor. Every read and propagateValues call
   * dereferences _model, so it has to be in place before any listener can fire.
   */
  private functionxySimulation _simulation=null;
  private functionxy _model=null;

  /**
   * Handles to the built widgets, filled only by createControl from getElement(name).getObject()
   * and cast to the type each control element wraps. They stay null until createControl has run.
   * The field named Frame holds a Component, while the constructor's Frame parameter type is
   * java.awt.Frame.
   */
  public Component Frame;
  public JPanel Panel2;
  public JPanel Panel3;
  public JSliderDouble SliderT1;
  public JSliderDouble SliderT2;
  public JPanel Panel5;
  public JSliderDouble SliderA;
  public JSliderDouble SliderB;
  public JSliderDouble SliderC;
  public JPanel Panel4;
  public JProgressBarDouble Barw1;
  public JProgressBarDouble Barw2;
  public JButton init;
  public JButton play;
  public JPanel Panel;
  public JLabel Label;
  public JTextField TextField;
  public JLabel Label2;
  public JTextField TextField2;
  public JPanel Panel6;
  public FunctionTextField Functionx;
  public FunctionTextField Functiony;
  public DrawingPanel2D DrawingPanel;
  public InteractiveParticle Particle;
  public InteractivePoligon AnalyticCurve;
  public InteractiveTrace Trace;
  /**
   * One flag per exchanged variable, all starting true. blockVariable clears a flag, and
   * read(name) and reset set it again. propagateValues writes a model field into the view only
   * while that field's flag is true.
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __T1_canBeChanged__ = true;
  private boolean __T2_canBeChanged__ = true;
  private boolean __w1_canBeChanged__ = true;
  private boolean __w2_canBeChanged__ = true;
  private boolean __A_canBeChanged__ = true;
  private boolean __B_canBeChanged__ = true;
  private boolean __C_canBeChanged__ = true;
  private boolean __fx_canBeChanged__ = true;
  private boolean __fy_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __l_play_canBeChanged__ = true;
  private boolean __l_pause_canBeChanged__ = true;
  private boolean __l_reset_canBeChanged__ = true;
  private boolean __l_init_canBeChanged__ = true;
  private boolean __label_canBeChanged__ = true;
  private boolean __l_step_canBeChanged__ = true;

  /**
   * Order matters here. The model gets its back link and is reset before initialize and the first
   * update. The controls exist before addElementsMenuEntries and the second update, and the
   * listeners are added last, after update-simulation is switched back on.
   */
  public functionxyView(functionxySimulation simulation, String _name, Frame _frame) {
    super(simulation,_name,_frame);
    _simulation = simulation;
    // getModel() is cast to functionxy; every later field access in read and propagateValues
    // depends on that type.
    _model = (functionxy) simulation.getModel();
    // The model receives a back reference to this view before _resetModel and initialize run.
    _model._view = this;
    // Registers the simulation and the model under the names _simulation and _model. The action
    // and expression strings in createControl, such as _model._method_for_init_action(), use those
    // names.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model._resetModel();
    initialize();
    // Update-simulation is off while the view is built, and is switched back on only after the
    // controls exist and the second update has run.
    setUpdateSimulation(false);
    try {
      // When the jnlp.codebase system property is absent, System.getProperty returns null. new
      // URL(null) then throws MalformedURLException, and the empty catch leaves the user codebase
      // unset.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _ex) { }
    update();
    // Swing components must be built on the event dispatch thread. createControl runs directly
    // when already on it, and otherwise through invokeAndWait, which blocks until it finishes.
    // Either exception from invokeAndWait is only printed, and construction goes on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch (InvocationTargetException _exc) {
        _exc.printStackTrace();
      } catch (InterruptedException _igEx) {
        _igEx.printStackTrace();
      }
    }
    // Called only after createControl has added every element.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Each name added here has one branch in read(String), one guarded block in propagateValues
    // and one case in blockVariable. A name added here without those would never be copied in
    // either direction by this class.
    addListener("range");
    addListener("xmin");
    addListener("xmax");
    addListener("ymin");
    addListener("ymax");
    addListener("t");
    addListener("dt");
    addListener("size");
    addListener("size2");
    addListener("stroke");
    addListener("pi");
    addListener("T1");
    addListener("T2");
    addListener("w1");
    addListener("w2");
    addListener("A");
    addListener("B");
    addListener("C");
    addListener("fx");
    addListener("fy");
    addListener("npt");
    addListener("x");
    addListener("y");
    addListener("l_play");
    addListener("l_pause");
    addListener("l_reset");
    addListener("l_init");
    addListener("label");
    addListener("l_step");
  }

  /**
   * The no-argument read does nothing. In this class, view values reach the model only one at a
   * time through read(String).
   */
  public void read() {
  }

  /**
   * Compares _n with each listened name using independent if tests. Because the names all differ,
   * at most one branch runs. An unknown or null name changes nothing, since "x".equals(null) is
   * false. The matching branch reads the view value with the getter for the field's type and sets
   * its flag back to true, which undoes any earlier blockVariable for that name.
   */
  public void read(String _n) {  // From View to Simulation
    if("range".equals(_n)) {
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_n)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_n)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_n)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_n)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("t".equals(_n)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_n)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_n)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_n)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if("stroke".equals(_n)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("pi".equals(_n)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("T1".equals(_n)) {
      _model.T1 = getDouble("T1");
      __T1_canBeChanged__ = true;
    }
    if("T2".equals(_n)) {
      _model.T2 = getDouble("T2");
      __T2_canBeChanged__ = true;
    }
    if("w1".equals(_n)) {
      _model.w1 = getDouble("w1");
      __w1_canBeChanged__ = true;
    }
    if("w2".equals(_n)) {
      _model.w2 = getDouble("w2");
      __w2_canBeChanged__ = true;
    }
    if("A".equals(_n)) {
      _model.A = getDouble("A");
      __A_canBeChanged__ = true;
    }
    if("B".equals(_n)) {
      _model.B = getDouble("B");
      __B_canBeChanged__ = true;
    }
    if("C".equals(_n)) {
      _model.C = getDouble("C");
      __C_canBeChanged__ = true;
    }
    if("fx".equals(_n)) {
      // fx, fy and the label strings are read with getString; the expression text is stored as
      // typed.
      _model.fx = getString("fx");
      __fx_canBeChanged__ = true;
    }
    if("fy".equals(_n)) {
      _model.fy = getString("fy");
      __fy_canBeChanged__ = true;
    }
    // npt is the only integer read here. The same variable sets the curve's point count and the
    // trace's maxpoints in createControl.
    if("npt".equals(_n)) {
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if("x".equals(_n)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_n)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("l_play".equals(_n)) {
      _model.l_play = getString("l_play");
      __l_play_canBeChanged__ = true;
    }
    if("l_pause".equals(_n)) {
      _model.l_pause = getString("l_pause");
      __l_pause_canBeChanged__ = true;
    }
    if("l_reset".equals(_n)) {
      _model.l_reset = getString("l_reset");
      __l_reset_canBeChanged__ = true;
    }
    if("l_init".equals(_n)) {
      _model.l_init = getString("l_init");
      __l_init_canBeChanged__ = true;
    }
    if("label".equals(_n)) {
      _model.label = getString("label");
      __label_canBeChanged__ = true;
    }
    if("l_step".equals(_n)) {
      _model.l_step = getString("l_step");
      __l_step_canBeChanged__ = true;
    }
  }

  /**
   * _isPlaying and _isPaused are pushed on every call with no flag check; every other variable is
   * pushed only while its flag is true. For example, after blockVariable("T1"), calls here leave
   * the T1 view value untouched even if _model.T1 changes. Once read("T1") copies the slider value
   * into _model.T1, the flag is true again and the next call pushes T1 as usual.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__range_canBeChanged__) {
      setValue("range",_model.range);
    } // end of if (__range_canBeChanged__)
    if(__xmin_canBeChanged__) {
      setValue("xmin",_model.xmin);
    } // end of if (__xmin_canBeChanged__)
    if(__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    } // end of if (__xmax_canBeChanged__)
    if(__ymin_canBeChanged__) {
      setValue("ymin",_model.ymin);
    } // end of if (__ymin_canBeChanged__)
    if(__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax);
    } // end of if (__ymax_canBeChanged__)
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    } // end of if (__t_canBeChanged__)
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    } // end of if (__dt_canBeChanged__)
    if(__size_canBeChanged__) {
      setValue("size",_model.size);
    } // end of if (__size_canBeChanged__)
    if(__size2_canBeChanged__) {
      setValue("size2",_model.size2);
    } // end of if (__size2_canBeChanged__)
    if(__stroke_canBeChanged__) {
      setValue("stroke",_model.stroke);
    } // end of if (__stroke_canBeChanged__)
    if(__pi_canBeChanged__) {
      setValue("pi",_model.pi);
    } // end of if (__pi_canBeChanged__)
    if(__T1_canBeChanged__) {
      setValue("T1",_model.T1);
    } // end of if (__T1_canBeChanged__)
    if(__T2_canBeChanged__) {
      setValue("T2",_model.T2);
    } // end of if (__T2_canBeChanged__)
    if(__w1_canBeChanged__) {
      setValue("w1",_model.w1);
    } // end of if (__w1_canBeChanged__)
    if(__w2_canBeChanged__) {
      setValue("w2",_model.w2);
    } // end of if (__w2_canBeChanged__)
    if(__A_canBeChanged__) {
      setValue("A",_model.A);
    } // end of if (__A_canBeChanged__)
    if(__B_canBeChanged__) {
      setValue("B",_model.B);
    } // end of if (__B_canBeChanged__)
    if(__C_canBeChanged__) {
      setValue("C",_model.C);
    } // end of if (__C_canBeChanged__)
    if(__fx_canBeChanged__) {
      setValue("fx",_model.fx);
    } // end of if (__fx_canBeChanged__)
    if(__fy_canBeChanged__) {
      setValue("fy",_model.fy);
    } // end of if (__fy_canBeChanged__)
    if(__npt_canBeChanged__) {
      setValue("npt",_model.npt);
    } // end of if (__npt_canBeChanged__)
    if(__x_canBeChanged__) {
      setValue("x",_model.x);
    } // end of if (__x_canBeChanged__)
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    } // end of if (__y_canBeChanged__)
    if(__l_play_canBeChanged__) {
      setValue("l_play",_model.l_play);
    } // end of if (__l_play_canBeChanged__)
    if(__l_pause_canBeChanged__) {
      setValue("l_pause",_model.l_pause);
    } // end of if (__l_pause_canBeChanged__)
    if(__l_reset_canBeChanged__) {
      setValue("l_reset",_model.l_reset);
    } // end of if (__l_reset_canBeChanged__)
    if(__l_init_canBeChanged__) {
      setValue("l_init",_model.l_init);
    } // end of if (__l_init_canBeChanged__)
    if(__label_canBeChanged__) {
      setValue("label",_model.label);
    } // end of if (__label_canBeChanged__)
    if(__l_step_canBeChanged__) {
      setValue("l_step",_model.l_step);
    } // end of if (__l_step_canBeChanged__)
  }

  /**
   * Clears the flag for _n so propagateValues stops writing that model field to the view. Unknown
   * or null names are ignored. The block lasts until read(_n) or reset sets the flag back to true.
   */
  public void blockVariable(String _n) {    // prevent a variable from being overwritten
    if("range".equals(_n)) __range_canBeChanged__ = false;
    if("xmin".equals(_n)) __xmin_canBeChanged__ = false;
    if("xmax".equals(_n)) __xmax_canBeChanged__ = false;
    if("ymin".equals(_n)) __ymin_canBeChanged__ = false;
    if("ymax".equals(_n)) __ymax_canBeChanged__ = false;
    if("t".equals(_n)) __t_canBeChanged__ = false;
    if("dt".equals(_n)) __dt_canBeChanged__ = false;
    if("size".equals(_n)) __size_canBeChanged__ = false;
    if("size2".equals(_n)) __size2_canBeChanged__ = false;
    if("stroke".equals(_n)) __stroke_canBeChanged__ = false;
    if("pi".equals(_n)) __pi_canBeChanged__ = false;
    if("T1".equals(_n)) __T1_canBeChanged__ = false;
    if("T2".equals(_n)) __T2_canBeChanged__ = false;
    if("w1".equals(_n)) __w1_canBeChanged__ = false;
    if("w2".equals(_n)) __w2_canBeChanged__ = false;
    if("A".equals(_n)) __A_canBeChanged__ = false;
    if("B".equals(_n)) __B_canBeChanged__ = false;
    if("C".equals(_n)) __C_canBeChanged__ = false;
    if("fx".equals(_n)) __fx_canBeChanged__ = false;
    if("fy".equals(_n)) __fy_canBeChanged__ = false;
    if("npt".equals(_n)) __npt_canBeChanged__ = false;
    if("x".equals(_n)) __x_canBeChanged__ = false;
    if("y".equals(_n)) __y_canBeChanged__ = false;
    if("l_play".equals(_n)) __l_play_canBeChanged__ = false;
    if("l_pause".equals(_n)) __l_pause_canBeChanged__ = false;
    if("l_reset".equals(_n)) __l_reset_canBeChanged__ = false;
    if("l_init".equals(_n)) __l_init_canBeChanged__ = false;
    if("label".equals(_n)) __label_canBeChanged__ = false;
    if("l_step".equals(_n)) __l_step_canBeChanged__ = false;
  }

  /**
   * Builds the element tree by name. Each addElement is followed by setProperty calls, and every
   * parent property names an element added earlier in this method. Bare values such as T1 or xmin
   * name variables, and values inside percent signs are expressions such as model method calls.
   * Action strings name the model method to call.
   */
  private void createControl() {
    // A hidden 100 by 100 frame with waitForReset true is added before any other element.
    addElement(new ControlFrame(),"_TOP_SECRET_");
    getElement("_TOP_SECRET_").setProperty("waitForReset","true");
    getElement("_TOP_SECRET_").setProperty("visible","false");
    getElement("_TOP_SECRET_").setProperty("background","green");
    getElement("_TOP_SECRET_").setProperty("size","100,100");
    // The main frame uses a border layout, with Panel2 at the south and DrawingPanel at the
    // center. Every element also sets _ejs_SecondAction_ to updateAfterModelAction().
    addElement(new ControlFrame(),"Frame");
    Frame = (Component) getElement("Frame").getObject();
    getElement("Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Frame").setProperty("exit","true");
    getElement("Frame").setProperty("waitForReset","true");
    // Title and size are passed through translateString with a key and a default. The size default
    // carries its own quotation marks inside the Java string.
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","Frame"));
    getElement("Frame").setProperty("layout","border");
    getElement("Frame").setProperty("visible","true");
    getElement("Frame").setProperty("location","4,48");
    getElement("Frame").setProperty("size",_simulation.translateString("View.Frame.size","\"369,404\""));
    // Panel2 stacks its children vertically in the order they are added: Panel3, Panel5, Panel4,
    // Panel and Panel6.
    addElement(new ControlPanel(),"Panel2");
    Panel2 = (JPanel) getElement("Panel2").getObject();
    getElement("Panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Panel2").setProperty("position","south");
    getElement("Panel2").setProperty("parent","Frame");
    getElement("Panel2").setProperty("layout","vbox");
    addElement(new ControlPanel(),"Panel3");
    Panel3 = (JPanel) getElement("Panel3").getObject();
    getElement("Panel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Panel3").setProperty("parent","Panel2");
    // With grid:1,0,0,0 the sliders sit in a single row.
    getElement("Panel3").setProperty("layout","grid:1,0,0,0");
    addElement(new ControlSlider(),"SliderT1");
    SliderT1 = (JSliderDouble) getElement("SliderT1").getObject();
    getElement("SliderT1").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("SliderT1").setProperty("position","center");
    getElement("SliderT1").setProperty("parent","Panel3");
    // The slider is bound to T1 and limited to 1.0 through 10.0. Its format default sets the label
    // and one decimal place.
    getElement("SliderT1").setProperty("variable","T1");
    getElement("SliderT1").setProperty("minimum","1.0");
    getElement("SliderT1").setProperty("maximum","10.0");
    getElement("SliderT1").setProperty("format",_simulation.translateString("View.SliderT1.format","T1=0.0"));
    // Enabled takes the value of the model method inside the percent signs, and dragging calls the
    // model's drag method for this slider.
    getElement("SliderT1").setProperty("enabled","%_model._method_for_SliderT1_enabled()%");
    getElement("SliderT1").setProperty("dragaction","_model._method_for_SliderT1_dragaction()");
    addElement(new ControlSlider(),"SliderT2");
    SliderT2 = (JSliderDouble) getElement("SliderT2").getObject();
    getElement("SliderT2").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("SliderT2").setProperty("parent","Panel3");
    getElement("SliderT2").setProperty("variable","T2");
    getElement("SliderT2").setProperty("minimum","1.0");
    getElement("SliderT2").setProperty("maximum","10.0");
    getElement("SliderT2").setProperty("format",_simulation.translateString("View.SliderT2.format","T2=0.0"));
    getElement("SliderT2").setProperty("enabled","%_model._method_for_SliderT2_enabled()%");
    getElement("SliderT2").setProperty("dragaction","_model._method_for_SliderT2_dragaction()");
    addElement(new ControlPanel(),"Panel5");
    Panel5 = (JPanel) getElement("Panel5").getObject();
    getElement("Panel5").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Panel5").setProperty("parent","Panel2");
    getElement("Panel5").setProperty("layout","grid:1,0,0,0");
    // A, B and C share the range 0.0 to 10.0, unlike T1 and T2, whose minimum is 1.0.
    addElement(new ControlSlider(),"SliderA");
    SliderA = (JSliderDouble) getElement("SliderA").getObject();
    getElement("SliderA").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("SliderA").setProperty("parent","Panel5");
    getElement("SliderA").setProperty("variable","A");
    getElement("SliderA").setProperty("minimum","0.0");
    getElement("SliderA").setProperty("maximum","10.0");
    getElement("SliderA").setProperty("format",_simulation.translateString("View.SliderA.format","A=0.0"));
    getElement("SliderA").setProperty("enabled","%_model._method_for_SliderA_enabled()%");
    getElement("SliderA").setProperty("dragaction","_model._method_for_SliderA_dragaction()");
    addElement(new ControlSlider(),"SliderB");
    SliderB = (JSliderDouble) getElement("SliderB").getObject();
    getElement("SliderB").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("SliderB").setProperty("parent","Panel5");
    getElement("SliderB").setProperty("variable","B");
    getElement("SliderB").setProperty("minimum","0.0");
    getElement("SliderB").setProperty("maximum","10.0");
    getElement("SliderB").setProperty("format",_simulation.translateString("View.SliderB.format","B=0.0"));
    getElement("SliderB").setProperty("enabled","%_model._method_for_SliderB_enabled()%");
    getElement("SliderB").setProperty("dragaction","_model._method_for_SliderB_dragaction()");
    addElement(new ControlSlider(),"SliderC");
    SliderC = (JSliderDouble) getElement("SliderC").getObject();
    getElement("SliderC").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("SliderC").setProperty("parent","Panel5");
    getElement("SliderC").setProperty("variable","C");
    getElement("SliderC").setProperty("minimum","0.0");
    getElement("SliderC").setProperty("maximum","10.0");
    getElement("SliderC").setProperty("format",_simulation.translateString("View.SliderC.format","C=0.0"));
    getElement("SliderC").setProperty("enabled","%_model._method_for_SliderC_enabled()%");
    getElement("SliderC").setProperty("dragaction","_model._method_for_SliderC_dragaction()");
    addElement(new ControlPanel(),"Panel4");
    Panel4 = (JPanel) getElement("Panel4").getObject();
    getElement("Panel4").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Panel4").setProperty("parent","Panel2");
    getElement("Panel4").setProperty("layout","hbox");
    // The bars show w1 and w2 on a fixed 0.0 to 1.0 scale with two decimals. No action or drag
    // method is attached to them.
    addElement(new ControlBar(),"Barw1");
    Barw1 = (JProgressBarDouble) getElement("Barw1").getObject();
    getElement("Barw1").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Barw1").setProperty("parent","Panel4");
    getElement("Barw1").setProperty("variable","w1");
    getElement("Barw1").setProperty("minimum","0.0");
    getElement("Barw1").setProperty("maximum","1.0");
    getElement("Barw1").setProperty("format",_simulation.translateString("View.Barw1.format","w1=2*pi/T1=0.00"));
    addElement(new ControlBar(),"Barw2");
    Barw2 = (JProgressBarDouble) getElement("Barw2").getObject();
    getElement("Barw2").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Barw2").setProperty("parent","Panel4");
    getElement("Barw2").setProperty("variable","w2");
    getElement("Barw2").setProperty("minimum","0.0");
    getElement("Barw2").setProperty("maximum","1.0");
    getElement("Barw2").setProperty("format",_simulation.translateString("View.Barw2.format","w2=2*pi/T2=0.00"));
    // init calls _model._method_for_init_action() and has fixed translatable text, unlike the play
    // button.
    addElement(new ControlButton(),"init");
    init = (JButton) getElement("init").getObject();
    getElement("init").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("init").setProperty("parent","Panel4");
    getElement("init").setProperty("text",_simulation.translateString("View.init.text","init"));
    getElement("init").setProperty("action","_model._method_for_init_action()");
    addElement(new ControlButton(),"play");
    play = (JButton) getElement("play").getObject();
    getElement("play").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("play").setProperty("parent","Panel4");
    // The default text is %label%, so unless a translation overrides it the button caption
    // follows the label that playpause() sets.
    getElement("play").setProperty("text",_simulation.translateString("View.play.text","%label%"));
    // Pressing play calls the model's play action method.
    getElement("play").setProperty("action","_model._method_for_play_action()");
    addElement(new ControlPanel(),"Panel");
    Panel = (JPanel) getElement("Panel").getObject();
    getElement("Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Panel").setProperty("position","south");
    getElement("Panel").setProperty("parent","Panel2");
    getElement("Panel").setProperty("layout","hbox");
    // Text labels paired with fields bound to fx and fy. The fields are the visible way to edit
    // the two expressions, which read("fx") and read("fy") copy into the model.
    addElement(new ControlLabel(),"Label");
    Label = (JLabel) getElement("Label").getObject();
    getElement("Label").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Label").setProperty("parent","Panel");
    getElement("Label").setProperty("text",_simulation.translateString("View.Label.text","f(x)="));
    addElement(new ControlTextField(),"TextField");
    TextField = (JTextField) getElement("TextField").getObject();
    getElement("TextField").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("TextField").setProperty("parent","Panel");
    getElement("TextField").setProperty("variable","fx");
    addElement(new ControlLabel(),"Label2");
    Label2 = (JLabel) getElement("Label2").getObject();
    getElement("Label2").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Label2").setProperty("parent","Panel");
    getElement("Label2").setProperty("text",_simulation.translateString("View.Label2.text","f(y)="));
    addElement(new ControlTextField(),"TextField2");
    TextField2 = (JTextField) getElement("TextField2").getObject();
    getElement("TextField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("TextField2").setProperty("parent","Panel");
    getElement("TextField2").setProperty("variable","fy");
    // Panel6 is set invisible. The two function fields it holds still bind fx and fy as
    // expressions in the independent variable t, with javaSyntax off.
    addElement(new ControlPanel(),"Panel6");
    Panel6 = (JPanel) getElement("Panel6").getObject();
    getElement("Panel6").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Panel6").setProperty("parent","Panel2");
    getElement("Panel6").setProperty("layout","hbox");
    getElement("Panel6").setProperty("visible","false");
    addElement(new ControlFunction(),"Functionx");
    Functionx = (FunctionTextField) getElement("Functionx").getObject();
    getElement("Functionx").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Functionx").setProperty("parent","Panel6");
    getElement("Functionx").setProperty("variable","%fx%");
    getElement("Functionx").setProperty("independent","t");
    getElement("Functionx").setProperty("javaSyntax","false");
    addElement(new ControlFunction(),"Functiony");
    Functiony = (FunctionTextField) getElement("Functiony").getObject();
    getElement("Functiony").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Functiony").setProperty("parent","Panel6");
    getElement("Functiony").setProperty("variable","%fy%");
    getElement("Functiony").setProperty("independent","t");
    getElement("Functiony").setProperty("javaSyntax","false");
    // Autoscale is off on both axes, so the plotted area is fixed by the xmin, xmax, ymin and ymax
    // variables. square is set true.
    addElement(new ControlDrawingPanel(),"DrawingPanel");
    DrawingPanel = (DrawingPanel2D) getElement("DrawingPanel").getObject();
    getElement("DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("DrawingPanel").setProperty("position","center");
    getElement("DrawingPanel").setProperty("parent","Frame");
    getElement("DrawingPanel").setProperty("autoscaleX","false");
    getElement("DrawingPanel").setProperty("autoscaleY","false");
    getElement("DrawingPanel").setProperty("minimumX","xmin");
    getElement("DrawingPanel").setProperty("maximumX","xmax");
    getElement("DrawingPanel").setProperty("minimumY","ymin");
    getElement("DrawingPanel").setProperty("maximumY","ymax");
    getElement("DrawingPanel").setProperty("square","true");
    // The particle is placed at the x and y variables, and its width and height both come from
    // size. It is disabled, and its visibility comes from a model method.
    addElement(new ControlParticle(),"Particle");
    Particle = (InteractiveParticle) getElement("Particle").getObject();
    getElement("Particle").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Particle").setProperty("parent","DrawingPanel");
    getElement("Particle").setProperty("x","x");
    getElement("Particle").setProperty("y","y");
    getElement("Particle").setProperty("sizex","size");
    getElement("Particle").setProperty("sizey","size");
    getElement("Particle").setProperty("visible","%_model._method_for_Particle_visible()%");
    getElement("Particle").setProperty("enabled","false");
    // The curve evaluates fx and fy over the parameter t, with npt points. t runs from 0 to the
    // value returned by the model's max method. It is drawn in magenta and its visibility is
    // decided by a model method.
    addElement(new ControlAnalyticCurve(),"AnalyticCurve");
    AnalyticCurve = (InteractivePoligon) getElement("AnalyticCurve").getObject();
    getElement("AnalyticCurve").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("AnalyticCurve").setProperty("parent","DrawingPanel");
    getElement("AnalyticCurve").setProperty("points","npt");
    getElement("AnalyticCurve").setProperty("min","0");
    getElement("AnalyticCurve").setProperty("max","%_model._method_for_AnalyticCurve_max()%");
    getElement("AnalyticCurve").setProperty("variable","t");
    getElement("AnalyticCurve").setProperty("functionx","%fx%");
    getElement("AnalyticCurve").setProperty("functiony","%fy%");
    getElement("AnalyticCurve").setProperty("javaSyntax","false");
    getElement("AnalyticCurve").setProperty("color","magenta");
    getElement("AnalyticCurve").setProperty("visible","%_model._method_for_AnalyticCurve_visible()%");
    getElement("AnalyticCurve").setProperty("enabled","false");
    // The trace follows the x and y variables and keeps at most npt points. The model's methods
    // decide whether it is active and whether its points are connected.
    addElement(new ControlTrace(),"Trace");
    Trace = (InteractiveTrace) getElement("Trace").getObject();
    getElement("Trace").setProperty("_ejs_SecondAction_","updateAfterModelAction()");
    getElement("Trace").setProperty("parent","DrawingPanel");
    getElement("Trace").setProperty("x","x");
    getElement("Trace").setProperty("y","y");
    getElement("Trace").setProperty("maxpoints","npt");
    getElement("Trace").setProperty("active","%_model._method_for_Trace_active()%");
    getElement("Trace").setProperty("norepeat","true");
    getElement("Trace").setProperty("connected","%_model._method_for_Trace_connected()%");
  }

  /**
   * Reapplies only the properties that have constant values. Variable bindings, expressions,
   * actions and parents set in createControl are not repeated here. Calls such as
   * getElement("Panel2") fetch an element and set nothing. The play text is not set here either.
   */
  public void reset() {
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","Frame"));
    getElement("Frame").setProperty("visible","true");
    getElement("Panel2");
    getElement("Panel3");
    getElement("SliderT1").setProperty("minimum","1.0");
    getElement("SliderT1").setProperty("maximum","10.0");
    getElement("SliderT1").setProperty("format",_simulation.translateString("View.SliderT1.format","T1=0.0"));
    getElement("SliderT2").setProperty("minimum","1.0");
    getElement("SliderT2").setProperty("maximum","10.0");
    getElement("SliderT2").setProperty("format",_simulation.translateString("View.SliderT2.format","T2=0.0"));
    getElement("Panel5");
    getElement("SliderA").setProperty("minimum","0.0");
    getElement("SliderA").setProperty("maximum","10.0");
    getElement("SliderA").setProperty("format",_simulation.translateString("View.SliderA.format","A=0.0"));
    getElement("SliderB").setProperty("minimum","0.0");
    getElement("SliderB").setProperty("maximum","10.0");
    getElement("SliderB").setProperty("format",_simulation.translateString("View.SliderB.format","B=0.0"));
    getElement("SliderC").setProperty("minimum","0.0");
    getElement("SliderC").setProperty("maximum","10.0");
    getElement("SliderC").setProperty("format",_simulation.translateString("View.SliderC.format","C=0.0"));
    getElement("Panel4");
    getElement("Barw1").setProperty("minimum","0.0");
    getElement("Barw1").setProperty("maximum","1.0");
    getElement("Barw1").setProperty("format",_simulation.translateString("View.Barw1.format","w1=2*pi/T1=0.00"));
    getElement("Barw2").setProperty("minimum","0.0");
    getElement("Barw2").setProperty("maximum","1.0");
    getElement("Barw2").setProperty("format",_simulation.translateString("View.Barw2.format","w2=2*pi/T2=0.00"));
    getElement("init").setProperty("text",_simulation.translateString("View.init.text","init"));
    getElement("play");
    getElement("Panel");
    getElement("Label").setProperty("text",_simulation.translateString("View.Label.text","f(x)="));
    getElement("TextField");
    getElement("Label2").setProperty("text",_simulation.translateString("View.Label2.text","f(y)="));
    getElement("TextField2");
    getElement("Panel6").setProperty("visible","false");
    getElement("Functionx").setProperty("javaSyntax","false");
    getElement("Functiony").setProperty("javaSyntax","false");
    getElement("DrawingPanel").setProperty("autoscaleX","false");
    getElement("DrawingPanel").setProperty("autoscaleY","false");
    getElement("DrawingPanel").setProperty("square","true");
    getElement("Particle").setProperty("enabled","false");
    getElement("AnalyticCurve").setProperty("min","0");
    getElement("AnalyticCurve").setProperty("javaSyntax","false");
    getElement("AnalyticCurve").setProperty("color","magenta");
    getElement("AnalyticCurve").setProperty("enabled","false");
    getElement("Trace").setProperty("norepeat","true");
    // Every flag returns to true before super.reset(), so no variable stays blocked after a reset.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __T1_canBeChanged__ = true;
    __T2_canBeChanged__ = true;
    __w1_canBeChanged__ = true;
    __w2_canBeChanged__ = true;
    __A_canBeChanged__ = true;
    __B_canBeChanged__ = true;
    __C_canBeChanged__ = true;
    __fx_canBeChanged__ = true;
    __fy_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __l_step_canBeChanged__ = true;
    super.reset();
  }

}
