/*
 * Declares an empty singleton-scoped Hilt component with no members of its own.
 */
package Id;

import dagger.hilt.DefineComponent;

import javax.inject.Singleton;

@Singleton
@DefineComponent
public interface a_2 {}
