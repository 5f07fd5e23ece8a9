package com.elnono.tenants.tenantname.features.main.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The activity component's entry point that injects {@link BrowserActivity}; app.browser.BrowserActivityBase calls it. */
@OriginatingElement(topLevelClass = BrowserActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrowserActivity_GeneratedInjector {
  void injectBrowserActivity(BrowserActivity browserActivity);
}
