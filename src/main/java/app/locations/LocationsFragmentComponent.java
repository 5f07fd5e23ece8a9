/*
 * Entry point installed in the fragment component; BaseHiltFragment.injectIfNecessary calls its
 * inject method to fill a LocationsFragment's injected fields.
 */
package app.locations;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = LocationsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationsFragmentComponent {
    void inject(LocationsFragment locationsFragment);
}
