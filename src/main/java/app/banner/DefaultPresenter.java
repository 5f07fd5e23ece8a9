/*
 * Injectable banner presenter with no state; onDetach does nothing.
 */
package app.banner;

public final class DefaultPresenter extends BaseFragmentTypes.BasePresenter {

    @javax.inject.Inject
    public DefaultPresenter() {

    }

    @Override
    public void onDetach() {

    }
}
