package app.dialog.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point through which a VersionUpdateDialog's injected fields are filled.
 */
@OriginatingElement(
        topLevelClass = AppUpdateDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface VersionUpdateDialogInjector {
    void inject(AppUpdateDialog dialog);
}
