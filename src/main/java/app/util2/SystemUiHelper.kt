package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dialog.CustomDialog
import dialog.DialogType

/**
 * UI helper utilities commonly used across activities and fragments.
 */
object SystemUiHelper {

    /**
     * Retrieves the navigation bar height or width from config settings depending on screen config
     * of the device.
     *
     * @param context The application's environment.
     * @return The device's navigation bar height.
     */
    @SuppressLint("DiscouragedApi")
    fun getNavigationBarHeight(context: Context): Int {
        val viewConfig = ViewConfiguration.get(context)
        val hasMenuKey = viewConfig.hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)

        // Only devices with neither a permanent menu key nor a hardware back key are treated as
        // having an on-screen navigation bar.
        if (!hasMenuKey && !hasBackKey) {
            return run {
                val resources = context.resources
                val resourceId: Int
                // The dimen name depends on orientation and screen size. Landscape on non-large
                // screens reads navigation_bar_width instead of a height.
                if (resources.configuration.orientation ==
                    Configuration.ORIENTATION_PORTRAIT
                ) {
                    resourceId = if (isLargeScreen(context)) {
                        resources.getIdentifier(
                            "navigation_bar_height", "dimen", "android"
                        )
                    } else {
                        resources.getIdentifier(
                            "navigation_bar_height", "dimen", "android"
                        )
                    }
                } else {
                    resourceId = if (isLargeScreen(context)) {
                        resources.getIdentifier(
                            "navigation_bar_height_landscape", "dimen", "android"
                        )
                    } else {
                        resources.getIdentifier(
                            "navigation_bar_width",
                            "dimen",
                            "android"
                        )
                    }
                }
                // A missing framework dimen yields id 0, which gives 0 pixels.
                if (resourceId > 0) {
                    resources.getDimensionPixelSize(resourceId)
                } else 0
            }
        }
        return 0
    }

    /**
     * Retrieves the height of the system status bar from whatever app is being displayed.
     *
     * @param context the application's environment.
     * @return the height in pixels of the system status bar.
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // status_bar_height is a framework dimen looked up by name, which is what the lint
        // suppressions cover. If it is missing, the result is 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    fun isLargeScreen(context: Context): Boolean {
        val screenLayoutSizeMask =
            context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // Size buckets are ordered, so LARGE and XLARGE count as large. SMALL, NORMAL and
        // UNDEFINED (0) do not.
        return screenLayoutSizeMask >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * Safely shows a DialogFragment, swallowing [IllegalStateException] if the fragment manager
     * state has been saved.
     *
     * @param dialog The DialogFragment to show.
     * @param fragmentManager The FragmentManager to use.
     * @return `true` if the dialog was shown, `false` if it couldn't be shown.
     */
    fun showDialogSafely(dialog: DialogFragment, fragmentManager: FragmentManager): Boolean {
        // show() commits a fragment transaction, which throws IllegalStateException once the host
        // has saved its state. In that case the dialog is dropped and false is returned. Every
        // dialog shown here uses the tag "dialog".
        return try {
            dialog.show(fragmentManager, "dialog")
            true
        } catch (_: IllegalStateException) {
            false
        }
    }

    /**
     * Shows a generic error dialog with the given message.
     *
     * @param message The error message to display, or `null` for default messaging.
     * @param fragmentManager The FragmentManager for fragment transactions.
     * @param listener Optional click listener for button press.
     */
    fun showErrorDialog(
        message: String?,
        fragmentManager: FragmentManager,
        listener: View.OnClickListener? = null
    ) {
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_REST_ERROR, message)
        dialog.setButtonOneClickListener(listener)
        // The result is not checked, so an error shown after state is saved is silently not
        // displayed.
        showDialogSafely(dialog, fragmentManager)
    }

    /**
     * Shows a generic error dialog with a title and message.
     *
     * @param title The dialog title, or `null` for default.
     * @param message The error message to display, or `null` for default messaging.
     * @param fragmentManager The FragmentManager for fragment transactions.
     * @param listener Optional click listener for button press.
     */
    fun showErrorDialogWithTitle(
        title: String?,
        message: String?,
        fragmentManager: FragmentManager,
        listener: View.OnClickListener? = null
    ) {
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_REST_ERROR, title, message)
        dialog.setButtonOneClickListener(listener)
        showDialogSafely(dialog, fragmentManager)
    }
}
