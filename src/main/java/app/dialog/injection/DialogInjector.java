/*
 * Hilt entry point installed in FragmentComponent. DialogInjectedBase casts its component to this
 * type to inject an EnterFieldBottomSheetDialogFragment.
 */
package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = EnterFieldBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogInjector {
    void inject(EnterFieldBottomSheetDialogFragment dialog);
}
