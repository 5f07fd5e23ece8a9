/*
 * Adds no members; implementing it only makes a type Serializable.
 */
package app.scripting;

import java.io.Serializable;

public interface SerializableScript extends Serializable {
}
