package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import com.elnono.tenants.tenantname.R
import ui.UiDecorator

/**
 * A dialog drawn from a view binding: [bindingFactory] inflates it, [bindContent] fills it once
 * the view exists. A styled dialog takes the tenant's background and corners.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {

    /** The decorator of the hosting activity. */
    val textStyler: UiDecorator get() = (requireActivity() as BaseActivity<*, *, *>).uiDecorator

    abstract val dialogTag: String

    abstract val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB

    private var _binding: VB? = null

    /** The binding, from onCreateView to onDestroyView. */
    val binding: VB get() = _binding ?: throw IllegalStateException("$dialogTag has no view")

    /** The least height of the dialog's content. */
    val dialogMinHeight: Int get() = resources.getDimensionPixelSize(R.dimen.dialog_min_height)

    open fun isStyledDialog(): Boolean = false

    abstract fun bindContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = bindingFactory(inflater, container, false)
        _binding = created
        if (isStyledDialog()) created.root.background = textStyler.dialogBackground()
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    override fun onStart() {
        super.onStart()
        if (isStyledDialog()) {
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
