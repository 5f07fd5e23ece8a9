/*
 * Presenter with no behaviour of its own that is injectable for any view type; its onDetach
 * deliberately does nothing.
 */
package ui.presenter;

import app.base.BasePresenter;
import app.base.BaseView;

import javax.inject.Inject;

public final class DefaultPresenter<V extends BaseView> extends BasePresenter<V> {

    @Inject
    public DefaultPresenter() {

    }

    @Override
    public void onDetach() {

    }

}
