package app.fragment.context;

import android.content.Context;

import dagger.Module;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.Preconditions;
import dagger.multibindings.Multibinds;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import java.util.Set;

import javax.inject.Qualifier;
import dagger.hilt.android.EntryPointAccessors;

public final class FragmentContextFix {

  /** Qualifier annotation indicating the binding for a boolean flag. */
  @Qualifier
  @Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
  public @interface Flag {}

  /** Declares the multibound set of flags with the `@Flag` qualifier. */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class FlagHolder {
    @Multibinds
    @Flag
    public abstract Set<Boolean> getFlags();
  }

  /** Entry point exposing the flags. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface FlagSource {
    @Flag
    Set<Boolean> getFlags();
  }

  /**
   * Returns the single bound flag, or {@code true} when no flag is bound.
   */
  public static boolean isFragmentGetContextFixDisabled(Context context) {
    // FlagHolder declares the multibound set, so the set is empty unless some module contributes a
    // flag.
    Set<Boolean> flags = EntryPointAccessors.fromApplication(context, FlagSource.class).getFlags();
    // Two or more bound flags fail here, so an app may contribute the flag at most once.
    Preconditions.checkState(
        flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    // With no flag bound, the fix counts as disabled.
    if (flags.isEmpty()) {
      return true;
    }
    return flags.iterator().next();
  }
}
