package markdown;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The entry point that injects {@link MarkdownFragment} (what Hilt's processor generates for it). */
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MarkdownFragment.class)
@InstallIn(FragmentComponent.class)
public interface MarkdownFragmentInjector {
    void inject(MarkdownFragment fragment);
}
