/*
 * Hilt entry point installed in FragmentComponent whose inject method fills the injectable fields
 * of a TipAmountDialog.
 */
package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = TipAmountDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TipAmountDialogInjector {
    void inject(TipAmountDialog dialog);
}
