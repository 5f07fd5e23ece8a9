/*
 * Hilt module in the fragment component binding SignUpDOBFragment as FragmentContract.FragmentView
 * and SignUpDOBPresenter as FragmentPresenter, each fragment-scoped, so one instance per fragment
 * component.
 */
package app.injectfragment;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ComponentFactory {
    @bh.l_2
    @dagger.Binds
    @dagger.hilt.android.scopes.FragmentScoped
    FragmentContract.FragmentView createFragmentComponentBuilder(@bh.l_2 SignUpDOBFragment fragment);

    @bh.l_2
    @dagger.Binds
    @dagger.hilt.android.scopes.FragmentScoped
    FragmentContract.FragmentPresenter createViewComponentBuilder(@bh.l_2 SignUpDOBPresenter presenter);
}
