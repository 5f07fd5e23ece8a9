package app.dialog.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The entry point that injects {@link ScenarioHolder} (what Hilt's processor generates for it). */
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ScenarioHolder.class)
@InstallIn(FragmentComponent.class)
public interface WidgetInjector {
    void inject(ScenarioHolder dialog);
}
