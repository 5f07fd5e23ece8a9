/*
 * Hilt entry point installed in the fragment component. BaseHiltFragment.inject() casts its
 * component to this type and calls inject with the PreferencesFragment.
 */
package app.ui.tip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = PreferencesFragment.class
)
@InstallIn(FragmentComponent.class)
public interface PreferencesComponent {
  void inject(PreferencesFragment fragment);
}
