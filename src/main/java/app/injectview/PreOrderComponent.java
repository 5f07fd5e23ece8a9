/*
 * Entry point InjectableMvpFragment casts its generated component to, injecting a
 * PreOrderMenuCategoriesFragment's fields.
 */
package app.injectview;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PreOrderMenuCategoriesFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PreOrderComponent {
    void inject(PreOrderMenuCategoriesFragment fragment);
}
