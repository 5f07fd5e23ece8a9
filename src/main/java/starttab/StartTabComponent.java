/*
 * Hilt entry point in the fragment component; InjectableTabFragment casts its generated component
 * to this type and calls injectStartTab once per fragment to fill its fields.
 */
package starttab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elnono.tenants.tenantname.features.tabs.start_tab.StartTabFragment;

/**
 * This component injects dependencies into the {@link StartTabFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = StartTabFragment.class)
public interface StartTabComponent {

    void injectStartTab(StartTabFragment startTabFragment);

}
