/*
 * An empty interface; implementing it adds only the type itself.
 */
package app.scripting;

public interface ScriptMarkerAlt {
}
