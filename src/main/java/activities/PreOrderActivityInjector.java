/*
 * Entry point installed in ActivityComponent; BaseHiltActivity uses it to inject dependencies into
 * a PreOrderOC2Activity instance.
 */
package activities;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;

@OriginatingElement(
    topLevelClass = PreOrderOC2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PreOrderActivityInjector {
  /**
   * Called at most once per activity, from BaseHiltActivity.injectActivity.
   */
  void injectActivity(PreOrderOC2Activity activity);
}
