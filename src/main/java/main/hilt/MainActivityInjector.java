/*
 * Entry-point interface installed in the activity component. HiltBaseActivity casts its generated
 * component to this type and calls injectMainActivity once.
 */
package main.hilt;

import com.elnono.tenants.tenantname.features.main.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

    @OriginatingElement(
            topLevelClass = MainActivity.class
    )
    @GeneratedEntryPoint
    @InstallIn(ActivityComponent.class)
public interface MainActivityInjector{

  void injectMainActivity(MainActivity mainInsideActivity);
}
