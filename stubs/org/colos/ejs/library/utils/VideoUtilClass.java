// Stand-in for the EJS runtime library, written for the functionxy model from its calls.
// Plain: a video recorder is another program, and no job of this model needs it.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
