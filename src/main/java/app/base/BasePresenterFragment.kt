/*
 * Adds a presenter to the binding-based bottom-sheet base. The presenter receives mvpView in
 * onAttach, is cleared when the view is destroyed and loses its view in onDetach. Activity and
 * permission results are reposted as events on the inherited eventBus.
 */
package app.base

import android.content.Context
import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.inject.factory.ConfigDataManager
import app.injection.activity.Navigator
import pepper.results.PepperResults.ActivityResult
import pepper.results.PepperResults.PermissionResult
import androidx.annotation.EmptySuper
import javax.inject.Inject
import androidx.viewbinding.ViewBinding

abstract class BasePresenterFragment<V : BaseView, T : BasePresenter<V>, VB: ViewBinding> : BaseBottomSheetDialog<VB>() {

    @Inject
    lateinit var navigationCallback: Navigator

    @Inject
    lateinit var configDataManager: ConfigDataManager

    @Inject
    lateinit var presenter: T

    abstract val mvpView: V

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        eventBus.post(ActivityResult(requestCode, resultCode, data))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mvpView must be usable at attach time, before any view has been created.
        presenter.attachView(mvpView)
    }

    override fun onDestroyView() {
        // Clears the presenter before the base class tears down the view.
        presenter.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        presenter.attachView(null)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        eventBus.post(PermissionResult(requestCode, permissions, grantResults))
    }

    /**
     * This is null when detached and throws ClassCastException if the host is not a BaseActivity.
     */
    val baseActivity: BaseActivity<*,*,*>?
        get() = activity as BaseActivity<*,*,*>?

    @EmptySuper
    open fun onRefreshLayoutCreated(refreshLayout: SwipeRefreshLayout?) {}

}
