package starttab;

import dagger.hilt.InstallIn;
import ud.c_2;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.elnono.tenants.tenantname.features.tabs.start_tab.StartTabFragment;

/**
 * This component injects dependencies into the {@link StartTabFragment}.
 */
@Jd.e_2
@sd.e_2(c_2.class)
@Hd.a_2(topLevelClass = StartTabFragment.class)
public interface StartTabComponent {

    /**
     * Called only from InjectableTabFragment.inject, guarded by its injected flag.
     */
    void injectStartTab(StartTabFragment startTabFragment);

}
