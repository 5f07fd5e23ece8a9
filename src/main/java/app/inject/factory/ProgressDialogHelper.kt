/*
 * Builds and shows loading dialogs for one activity. buildDialog creates a dialog without showing
 * it. showDialogOnMainThread builds a dialog, posts the show call to the main looper, and returns
 * the dialog at once. The res-id entry points turn ids into text through resolveTitle and then go
 * down one of these two paths. The many short-named methods at the end all lead to
 * createLoadingDialogFor, whose message is the default title text.
 */
package app.inject.factory

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import androidx.annotation.StringRes
import com.elnono.tenants.tenantname.R
import ui.UiDecorator
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import ui.dialog.PepperProgressDialog as LoadingDialog

/**
 * Hilt gives one instance per activity scope, so the context here is that activity.
 */
@ActivityScoped
class ProgressDialogHelper @Inject constructor(
	@ActivityContext private val context: Context,
	private val decorator: UiDecorator
) {
	companion object {
		/**
		 * Exposed as a static field to Java callers.
		 */
		@JvmField
		val DEFAULT_TITLE_RES = R.string.progress_dialog_default_title

		fun showNow(dialog: LoadingDialog) {
			dialog.show()
		}
	}

	/**
	 * Resolved once when the helper is created. resolveTitle returns this cached string instead of
	 * looking it up again.
	 */
	private val defaultTitle: String = context.getString(DEFAULT_TITLE_RES)

	/**
	 * Bound to the context's main looper, so the show call runs on the main thread whatever thread
	 * the caller is on.
	 */
	private val handler = Handler(context.mainLooper)

	fun buildDialog(message: String? = null, title: String = defaultTitle, cancelable: Boolean = false, listener: DialogInterface.OnCancelListener? = null): LoadingDialog {
		return LoadingDialog(context, decorator, cancelable, listener).apply {
			headline = title
			this.message = message
		}
	}

	/**
	 * Builds the dialog but does not show it. If messageRes is left at its default, the message is
	 * the default title text.
	 */
	fun buildDialogFromResIds(titleRes: Int, messageRes: Int = DEFAULT_TITLE_RES, cancelable: Boolean = false, listener: DialogInterface.OnCancelListener? = null): LoadingDialog {
		val message = resolveTitle(messageRes)
		val title = resolveTitle(titleRes)
		return buildDialog(message, title, cancelable, listener)
	}

	/**
	 * Returns an empty string for a null or zero [integer] and the cached default title for [DEFAULT_TITLE_RES].
	 */
	private fun resolveTitle(@StringRes integer: Int?): String {
		return when (integer) {
			null, 0 -> ""
			DEFAULT_TITLE_RES -> defaultTitle
			else -> context.getString(integer)
		}
	}

	fun showDialogOnMainThread(message: String? = null, title: String = defaultTitle, cancelable: Boolean = false, listener: DialogInterface.OnCancelListener? = null): LoadingDialog {
		val dialog = buildDialog(message, title, cancelable, listener)
		// Showing is posted even on the main thread, so the caller gets the dialog back before it
		// is visible.
		handler.post { showNow(dialog) }
		return dialog
	}

	/**
	 * A null or 0 titleRes gives an empty title, following resolveTitle.
	 */
	fun createDialogWithTitles(titleRes: Int?, messageRes: Int = DEFAULT_TITLE_RES, cancelable: Boolean = false, listener: DialogInterface.OnCancelListener? = null): LoadingDialog {
		val message = resolveTitle(messageRes)
		val title = resolveTitle(titleRes)
		return showDialogOnMainThread(message, title, cancelable, listener)
	}

	/**
	 * The dialog is not cancelable, but the listener is still attached.
	 */
	fun createLoadingDialog(titleRes: Int, onLoadingCanceled: DialogInterface.OnCancelListener): LoadingDialog {
		return createDialogWithTitles(titleRes, DEFAULT_TITLE_RES, false, onLoadingCanceled)
	}

	/**
	 * logoutScreenVisible is passed on as the cancelable argument. For example,
	 * createLoadingDialogFor(id) gives a non-cancelable dialog titled with that string and
	 * carrying the default message.
	 */
	fun createLoadingDialogFor(titleRes: Int?, logoutScreenVisible: Boolean = false): LoadingDialog {
		return createDialogWithTitles(titleRes, DEFAULT_TITLE_RES, logoutScreenVisible)
	}

	// The names screens ask for a loading dialog by: each shows one titled with the given text.

	fun showLoading(titleRes: Int): LoadingDialog = createLoadingDialogFor(titleRes)

	fun loader(titleRes: Int): LoadingDialog = createLoadingDialogFor(titleRes)

	fun withProgress(titleRes: Int): LoadingDialog = createLoadingDialogFor(titleRes)

	fun loadingListener(titleRes: Int): LoadingDialog = createLoadingDialogFor(titleRes)

	fun progressDialog(titleRes: Int): LoadingDialog = createLoadingDialogFor(titleRes)

	fun createProgressDialog(titleRes: Int): LoadingDialog = createLoadingDialogFor(titleRes)

	/**
	 * Passes cancelable on through the logoutScreenVisible parameter.
	 */
	fun showProgress(titleRes: Int, cancelable: Boolean = false): LoadingDialog = createLoadingDialogFor(titleRes, cancelable)

	fun createLoadingDialog(titleRes: Int, cancelable: Boolean): LoadingDialog = createLoadingDialogFor(titleRes, cancelable)

	/** Not cancelable: the user waits for the work to end. */
	fun showBlockingLoading(titleRes: Int): LoadingDialog = createLoadingDialogFor(titleRes, false)

	/**
	 * Behaves the same as showBlockingLoading.
	 */
	fun createBlockingLoadingDialog(titleRes: Int): LoadingDialog = createLoadingDialogFor(titleRes, false)
}
