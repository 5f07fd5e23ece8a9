/*
 * Declares the method the fragment component implements, so that BaseInjectedFragment.injectOnce
 * can cast its component to this type and inject HomeFragment fields.
 */
package app.home.injection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * A generated entry point for Hilt components.
 */
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentEntryPoint {
  void inject(HomeFragment fragment);
}
