package com.elnono.tenants.tenantname.features.startup.boot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The activity component's entry point that injects {@link BootActivity}; base.BaseActivity calls it. */
@OriginatingElement(topLevelClass = BootActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BootActivity_GeneratedInjector {
  void injectBootActivity(BootActivity bootActivity);
}
