package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

/**
 * DialogInjectedBase casts its component to this type before injecting.
 */
@OriginatingElement(
        topLevelClass = EnterFieldBottomSheetDialogFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface DialogInjector {
    void inject(EnterFieldBottomSheetDialogFragment dialog);
}
