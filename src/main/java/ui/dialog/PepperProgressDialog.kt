/*
 * A progress dialog whose headline and message can be set at any time, including before it is
 * shown. Each setter stores its value and calls the matching update method, which writes to the
 * views only once onCreate has inflated the binding and set contentReady. onCreate then sizes the
 * window, applies the UiDecorator styling and replays the stored text, so values set early still
 * appear.
 */
package ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import app.disposable.setVisible
import databinding.DialogProgressBinding
import ui.UiDecorator
import androidx.appcompat.app.AppCompatDialog

class PepperProgressDialog @JvmOverloads constructor(
    context: Context,
    private val uiDecorator: UiDecorator,
    cancelable: Boolean = true,
    listener: DialogInterface.OnCancelListener? = null,
) : AppCompatDialog(context) {

    private var binding: DialogProgressBinding? = null

    var headline: String? = null
        set(value) {
            field = value

            updateHeadline()
        }

    var message: String? = null
        set(value) {
            field = value

            updateMessage()
        }

    /**
     * Stays false until the content view exists, so neither update method can touch views that
     * have not been inflated.
     */
    private var contentReady = false

    init {
        setCancelable(cancelable)
        setOnCancelListener(listener)
    }

    private fun setupWindow() {
        val displayMetrics = context.resources.displayMetrics

        // Full screen width minus 32dp
        val width = displayMetrics.widthPixels
        // For example, with a display density of 2.0, 32dp becomes 64px; on a screen 1080px wide
        // the dialog is 1016px wide.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, displayMetrics).toInt()

        window?.setLayout(width - padding, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding?.run {
            uiDecorator.decorateRoot(root)

            uiDecorator.decorateLoadingIcon(imgLoadingIcon)

            uiDecorator.decorateHeadline(tvPlDialogHeadline)

            uiDecorator.decorateMessage(tvPlDialogMessage)
        }

        updateHeadline()

        updateMessage()
    }

    fun updateMessage() {
        // Before onCreate this returns early, but the value remains in the field and setupWindow
        // applies it later.
        if (!contentReady) return

        binding?.tvPlDialogMessage?.let { textView ->
            textView.text = message

            // The view is shown only when the text is not null or blank.
            textView.setVisible(!message.isNullOrBlank())
        }
    }

    fun updateHeadline() {
        if (!contentReady) return

        binding?.tvPlDialogHeadline?.let { textView ->
            textView.text = headline

            textView.setVisible(!headline.isNullOrBlank())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawable(uiDecorator.dialogBackground())

        binding = DialogProgressBinding.inflate(layoutInflater)

        setContentView(binding!!.root)

        // This must be set before setupWindow, because otherwise its update calls would return
        // early and text set earlier would never be shown.
        contentReady = true

        setupWindow()
    }
}
