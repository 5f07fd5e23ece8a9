/*
 * Hilt entry point in the fragment component; BaseHiltFragment casts its generated component to
 * this type to inject a LocationsDialogFragment.
 */
package app.fragment.hilt;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = LocationsDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HiltFragmentComponent {
  void injectLocationsDialogFragment(LocationsDialogFragment fragment);
}
