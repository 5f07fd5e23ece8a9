package com.elnono.tenants.tenantname.features.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The activity component's entry point that injects {@link WelcomeActivity}; WelcomeActivityBase calls it. */
@OriginatingElement(topLevelClass = WelcomeActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
