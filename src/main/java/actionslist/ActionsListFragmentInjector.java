package actionslist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects {@link ActionsListFragment} (what Hilt would generate for it).
 */
@OriginatingElement(topLevelClass = ActionsListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActionsListFragmentInjector {
    void inject(ActionsListFragment actionsListFragment);
}
