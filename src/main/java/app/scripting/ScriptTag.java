/*
 * Has no members, so implementing it contributes only the type.
 */
package app.scripting;

public interface ScriptTag {
}
