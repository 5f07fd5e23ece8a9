package app.join

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.addDebouncedTextListener
import app.disposable.addTextChangedCallback
import app.rx.errors.WidgetUtils
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentJoinTabBinding
import kotlin.jvm.JvmStatic

/**
 * Join tab for manual PIN entry.
 */
@AndroidEntryPoint
class JoinTabFragment : BaseFragment<FragmentJoinTabBinding>() {

    /**
     * Callback interface supplied through [newInstance].
     */
    interface Callbacks {
        fun onPinSubmitted(pin: String)
        fun isPinValid(pin: String): Boolean
    }

    companion object {
        /**
         * Factory method to create a new instance with the given callbacks.
         *
         * @param callbacks The callback implementation.
         * @return A new JoinTabFragment instance.
         */
        @JvmStatic
        fun newInstance(callbacks: Callbacks): JoinTabFragment {
            // Callbacks are set only here. An instance built any other way has none, so the button
            // stays disabled and PIN entry triggers nothing.
            return JoinTabFragment().apply { this.callbacks = callbacks }
        }

        const val TAG: String = "fragJoinTab"
    }

    private var callbacks: Callbacks? = null
    /**
     * Resolved on the first getTitle call, so the fragment must be attached to a context by then.
     */
    private val title = lazy { getString(R.string.joinTabTitle) }
    private val tabName: String = TAG

    override val fragment: JoinTabFragment = this

    override val createBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentJoinTabBinding
        get() = FragmentJoinTabBinding::inflate


    override fun getTabName(): String = tabName
    override fun getTitle(): String = title.value

    override fun setupViews() {
        with(binding) {
            // Apply insets to the root view
            with(WidgetUtils) { root.applyBottomInsets() }
            // Apply themes
            themeHelper.styleContainer(scrollView)
            themeHelper.styleInputLayout(inputLayout)
            themeHelper.styleEditText(pinEt)
            themeHelper.styleIconButton(fab)
            themeHelper.styleText(titleText)
            themeHelper.styleText(messageText)

            // FAB click triggers callback
            fab.setOnClickListener { callbacks?.onPinSubmitted(pinEt.text?.toString().orEmpty()) }

            // Initialize state
            fab.isEnabled = callbacks?.isPinValid(pinEt.text?.toString().orEmpty()) ?: false
            // React to text changes
            pinEt.addDebouncedTextListener {
                // Submits once typing pauses, applying the same isPinValid check the button uses.
                val pin = pinEt.text?.toString().orEmpty()
                if (callbacks?.isPinValid(pin) == true) callbacks?.onPinSubmitted(pin)
            }
            // The button's enabled state follows isPinValid on every edit. It stays disabled while
            // no callbacks are set.
            pinEt.addTextChangedCallback { s ->
                fab.isEnabled =
                    callbacks?.isPinValid(s) ?: false
            }
        }
    }
}
