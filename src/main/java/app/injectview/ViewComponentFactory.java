/*
 * Hilt module in the fragment component binding PreOrderMenuCategoriesFragment as
 * PreOrderContract.View2 and PreOrderCategoryGroupsPresenter as PreOrderContract.Presenter, both
 * fragment-scoped.
 */
package app.injectview;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ViewComponentFactory {
    @bh.l_2
    @dagger.Binds
    @dagger.hilt.android.scopes.FragmentScoped
    PreOrderContract.View2 createFragmentComponentBuilder(@bh.l_2 PreOrderMenuCategoriesFragment fragment);

    @bh.l_2
    @dagger.Binds
    @dagger.hilt.android.scopes.FragmentScoped
    PreOrderContract.Presenter createViewComponentBuilder(@bh.l_2 PreOrderCategoryGroupsPresenter presenter);
}
