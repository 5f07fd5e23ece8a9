package app.dialog.injection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import ui.UiDecorator

/**
 * A dialog drawn from a view binding: [getBindingInflater] inflates it, [setupViews] fills it once the
 * view exists; [viewStyler] gives the tenant's look; the TipAmountDialog it bases is injected once attached. A full-screen one fills the window's width.
 */
abstract class ViewBindingDialog<VB : ViewBinding> : DialogFragment() {

    private var binding: VB? = null

    private var injected = false

    /** The Hilt base's part: the TipAmountDialog is injected through its entry point once attached. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (FragmentComponentManager(this).generatedComponent() as TipAmountDialogInjector).inject(this as TipAmountDialog)
        }
    }

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun getDialogTag(): String

    open fun isFullScreen(): Boolean = false

    abstract fun setupViews()

    /** The tenant's look, injected. */
    @javax.inject.Inject
    lateinit var uiDecorator: UiDecorator

    fun viewStyler(): UiDecorator = uiDecorator

    /** The binding, from onCreateView to onDestroyView. */
    fun requireBinding(): VB = binding ?: throw IllegalStateException("${getDialogTag()} has no view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = getBindingInflater()(inflater, container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        if (isFullScreen()) {
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
