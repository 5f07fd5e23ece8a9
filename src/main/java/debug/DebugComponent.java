package debug;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

/**
 * AbstractDebugFragment casts generatedComponent() to this type and calls inject on it.
 */
@OriginatingElement(
    topLevelClass = DebugFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DebugComponent {
  void inject(DebugFragment fragment);
}
