/*
 * A Hilt entry point in the fragment component. BaseHiltFragment.inject casts the generated
 * component to this interface to inject VerifiedLoginFragment's members.
 */
package app.hilt.fragment;



import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = VerifiedLoginFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FragmentComponent {
    void inject(VerifiedLoginFragment injectedField);
}
