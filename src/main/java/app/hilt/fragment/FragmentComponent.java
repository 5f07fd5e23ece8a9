package app.hilt.fragment;

import components.FragmentScopeComponent;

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
@InstalledIn(FragmentScopeComponent.class)
public interface FragmentComponent {
    void inject(VerifiedLoginFragment injectedField);
}
