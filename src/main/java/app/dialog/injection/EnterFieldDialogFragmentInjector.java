/*
 * Entry point in Hilt's FragmentComponent. EnterFieldDialogFragmentBase casts its component to
 * this interface to inject an EnterFieldDialogFragment.
 */
package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = EnterFieldDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnterFieldDialogFragmentInjector {
    void inject(EnterFieldDialogFragment dialog);
}
