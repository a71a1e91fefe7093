// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
package org.colos.ejs.library.control.swing;

/**
 * A frame window
 */
public class ControlFrame extends ControlWindow {
}
