package markdown

import javax.inject.Inject

/** The markdown page's view and its presenter, which has nothing to do beyond the base's view handling. */
interface PhysicalStampAwardContract {
    interface HomeView : app.base.BaseView

    class BasePresenter @Inject constructor() : app.base.BasePresenter<HomeView>()
}
