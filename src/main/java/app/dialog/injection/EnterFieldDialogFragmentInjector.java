package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

/**
 * EnterFieldDialogFragmentBase casts its component to this type before injecting.
 */
@OriginatingElement(
        topLevelClass = EnterFieldDialogFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface EnterFieldDialogFragmentInjector {
    void inject(EnterFieldDialogFragment dialog);
}
