// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
// Plain: the data tool is another program, and no job of this model needs it.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
