package app.banner;

/**
 * Groups the view and presenter types used by the banner fragment.
 */
public interface BaseFragmentTypes {
    /**
     * Base view interface
     */
    interface BaseView extends app.base.BaseView {

    }

    /**
     * Base presenter class
     */
    abstract class BasePresenter extends app.base.BasePresenter<BaseView> {

    }
}
