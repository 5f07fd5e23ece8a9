/*
 * A Serializable version, comparable with other versions, that exposes major and minor numbers.
 */
package app.scripting;

import java.io.Serializable;

public interface Versioned extends Serializable, Comparable<Versioned> {
    int major();
    int minor();
}
