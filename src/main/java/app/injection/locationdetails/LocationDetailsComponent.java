/*
 * Entry point in Hilt's fragment component. HiltPresenterFragment.inject() casts the component to
 * this type and calls injectLocationDetails to fill the fragment's injected fields.
 */
package app.injection.locationdetails;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = LocationDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationDetailsComponent {
  void injectLocationDetails(LocationDetailsFragment locationDetailsFragment);
}
