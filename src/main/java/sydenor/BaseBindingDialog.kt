package sydenor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dialog.BaseBindingDialogFragment
import ui.UiDecorator

/**
 * The split-mode picker's base: [BaseBindingDialogFragment] under the names the picker uses (it
 * injects nothing, so its Hilt base adds no injection).
 */
internal abstract class BaseBindingDialog<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {

    abstract fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun setupViews()

    override val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB get() = bindingInflater()

    override fun bindContent() = setupViews()

    val viewStyler: UiDecorator get() = textStyler
}
