package app.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ui.UiDecorator

/**
 * The base of the join-tab screen, a child of the start-tab screen: it inflates the binding the
 * screen names, styles through its host screen's decorator and hands the view to [setupViews].
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    abstract val fragment: Fragment

    abstract val createBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun getTabName(): String

    abstract fun getTitle(): String

    abstract fun setupViews()

    private var viewBinding: VB? = null

    /** The binding of the current view; only between onCreateView and onDestroyView. */
    val binding: VB get() = viewBinding!!

    /** The name the screen is tracked and stacked under. */
    val screenName: String get() = getTabName()

    /** The decorator of the screen hosting this one. */
    val themeHelper: UiDecorator get() = (parentFragment as app.base.BaseFragment<*, *, *>).uiDecorator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
