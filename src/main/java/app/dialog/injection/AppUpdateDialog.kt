/*
 * Shows a non-cancelable update prompt in one of two forms, chosen by the "mustUpdate" argument
 * that newInstance stores. In the required form the close button finishes the activity and exits
 * the process. In the optional form the close button just dismisses. In both forms the update
 * button is rebound once the dialog is shown, so it opens the store through openAppStore without
 * closing the dialog. On any dismissal, the listener passed to newInstance is told before the
 * fragment's own dismissal handling runs.
 */
package app.dialog.injection

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.inject.factory.ConfigDataManager
import app.placeholders.Placeholder
import com.elnono.tenants.tenantname.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Dialog asking the user to update the app.
 */
@AndroidEntryPoint
class AppUpdateDialog : BaseDialogFragment() {

    interface DismissListener {
        fun onDismissed()
    }

    companion object {
        fun newInstance(required: Boolean, listener: DismissListener?): AppUpdateDialog {
            return AppUpdateDialog().apply {
                // The flag goes into the arguments bundle so it survives fragment recreation; the
                // listener is only an in-memory field and is not saved with it.
                arguments = Bundle(1).apply { putBoolean("mustUpdate", required) }
                dismissListener = listener
            }
        }
    }

    @Inject
    lateinit var configDataManager: ConfigDataManager

    var dismissListener: DismissListener? = null

    /**
     * Reads the flag stored by newInstance; a bundle without the key yields false, which selects
     * the optional form.
     */
    private val isMustUpdate: Boolean
        get() = requireArguments().getBoolean("mustUpdate", false)

    private fun buildUpdateDialog(): Dialog {
        // The positive button gets a null listener here and a real one in the show listener; a
        // click listener set directly on the shown button replaces AlertDialog's own handling, so
        // tapping it does not dismiss the dialog.
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setMessage(
                getString(
                    R.string.forceUpdateMessage,
                    Placeholder.withApplicationName(configDataManager.appName)
                )
            )
            .setPositiveButton(R.string.updateButtonLabel, null)
            .setNegativeButton(R.string.closeButtonLabel) { di, _ -> onExitClick(di, 0) }
            .setCancelable(false)

        val alertDialog = builder.create()
        // getButton only returns the button once the dialog has been shown, so the binding waits
        // for the show callback.
        alertDialog.setOnShowListener { di -> bindPositiveButton(alertDialog, di) }
        return alertDialog
    }

    /**
     * Same structure as buildUpdateDialog, but closing is a neutral button with no listener, so
     * AlertDialog's default handling simply dismisses the dialog, which then reaches onDismiss.
     */
    private fun buildOptionalDialog(): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setMessage(
                getString(
                    R.string.optionalUpdateMessage,
                    Placeholder.withApplicationName(configDataManager.appName)
                )
            )
            .setNeutralButton(R.string.closeButtonLabel, null)
            .setPositiveButton(R.string.updateButtonLabel, null)
            .setCancelable(false)

        val alertDialog = builder.create()
        alertDialog.setOnShowListener { di -> bindUpdateButton(alertDialog, di) }
        return alertDialog
    }

    private fun onExitClick(di: DialogInterface, i: Int) {
        // Finishes the host activity and then terminates the process, so the app cannot be used
        // past a required update.
        requireActivity().finish()
        System.exit(0)
    }

    private fun bindPositiveButton(dialog: AlertDialog, di: DialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(::onUpdateNowClick)
    }

    private fun onUpdateNowClick(view: View?) {
        openAppStore()
    }

    private fun bindUpdateButton(dialog: AlertDialog, di: DialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(::onUpdateLaterClick)
    }

    private fun onUpdateLaterClick(view: View?) {
        openAppStore()
    }

    fun openAppStore() {
        val updateUrl = configDataManager.appUpdateUrl
        if (updateUrl.isNullOrBlank()) {
            val packageName = requireContext().packageName
            try {
                val marketUri = Uri.parse("market://details?id=$packageName")
                val appStoreIntent = Intent(Intent.ACTION_VIEW, marketUri)
                startActivity(appStoreIntent)
            } catch (anfe: ActivityNotFoundException) {
                // Reached when no installed activity handles the market scheme; the same listing
                // is opened as a web page instead.
                val playStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                val webStoreIntent = Intent(Intent.ACTION_VIEW, playStoreUri)
                startActivity(webStoreIntent)
            }
        } else {
            // A configured URL is opened as given with ACTION_VIEW; this path has no fallback.
            val updateIntent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
            startActivity(updateIntent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (isMustUpdate) buildUpdateDialog() else buildOptionalDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Blocks back-press cancel, and the next line blocks outside taps, matching
        // setCancelable(false) on both builders.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal, whichever button or action caused it.
        dismissListener?.onDismissed()
        super.onDismiss(dialog)
    }
}
