/*
 * Entry point installed in FragmentComponent. FragmentInjectedBase casts its component to this
 * type to inject a LanroToQuantityDialog.
 */
package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = LanroToQuantityDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void inject(LanroToQuantityDialog dialog);
}
