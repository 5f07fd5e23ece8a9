package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

/**
 * FragmentInjectedBase casts its component to this type before injecting.
 */
@OriginatingElement(
        topLevelClass = LanroToQuantityDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void inject(LanroToQuantityDialog dialog);
}
