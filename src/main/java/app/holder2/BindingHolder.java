package app.holder2;

import androidx.annotation.Nullable;

/**
 * Implementations expose a single binding accessor that returns LayoutEngineType.
 */
public interface BindingHolder {

    @Nullable
    LayoutEngineType binding();

}
