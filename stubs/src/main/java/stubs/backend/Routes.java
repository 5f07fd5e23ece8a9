// Part of the backend stand-in (see Backend): one part's endpoints.
package stubs.backend;

/** A part's endpoints; each implementation is listed once in {@link Backend#routes()}. */
public interface Routes {
    void register(Backend backend);
}
