/*
 * Hilt entry point in FragmentComponent whose inject method fills the injectable fields of an
 * AppUpdateDialog.
 */
package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = AppUpdateDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VersionUpdateDialogInjector {
    void inject(AppUpdateDialog dialog);
}
