/*
 * Five source scopes; all() builds a new array, in declaration order, on every call.
 */
package app.scripting;

public enum SourceSet {
    Sources,
    Tests,
    Libraries,
    Project,
    Everywhere;

    public static final SourceSet[] all() {
       return new SourceSet[]{Sources, Tests, Libraries, Project, Everywhere};
    }
}
