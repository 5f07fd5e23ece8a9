package app.hilt.fragment;

import generated.OriginatingClass;

import hiltsupport.EntryPointMarker;

import installation.InstalledIn;

/**
 * Hilt entry point in the fragment scope component that injects VerifiedLoginFragment's fields.
 */
@EntryPointMarker
@OriginatingClass(
    topLevelClass = VerifiedLoginFragment.class
)
@InstalledIn(components.FragmentScopeComponent.class)
public interface FragmentComponent {
    void inject(VerifiedLoginFragment injectedField);
}
