/*
 * A ScriptSource that adds one member, url(), which returns a java.net.URL.
 */
package app.scripting;

import java.net.URL;

public interface ScriptUrlSource extends ScriptSource {
    @bh.l_2
    URL url();
}
