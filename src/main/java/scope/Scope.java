/*
 * Five experimental opt-in scopes; all() returns a new array of them in declaration order.
 */
package scope;

import lang.RequiresOptIn;

@RequiresOptIn(message = "Experimental API")
public enum Scope {
    SourcesOnly,
    TestsOnly,
    Libraries,
    Project,
    Everywhere;

    public static final Scope[] all() {
        return new Scope[]{SourcesOnly, TestsOnly, Libraries, Project, Everywhere};
    }
}
