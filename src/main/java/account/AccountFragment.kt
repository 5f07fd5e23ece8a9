/*
 * Runs the account screen: a header with the user's name, credential and avatar, and a list of
 * sections whose clicks go to the presenter. In onViewReady the fragment styles the views, then
 * awaits the presenter's deferred sections and user values and binds them. The presenter calls
 * back through the view methods to show the logout and photo dialogs or to open other screens
 * through navigationCallback. New avatar bitmaps arrive as event bus posts and are shown as
 * rounded drawables.
 */
package account

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.AnalyticsManager
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentAccountBinding
import com.elnono.tenants.tenantname.managers.AvatarManager
import com.dorvono.peppersdk.model.users.User
import credentials.CredentialType as CredentialProvider
import dialog.CustomDialog
import dialog.DialogType
import pepper.results.PepperResults as AvatarEvents
import app.disposable.setVisible
import app.placeholders.Placeholder as NameFormatter
import app.util2.SystemUiHelper
import app.rx.errors.WidgetUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import app.util2.SystemUiHelper as DialogHelper

@AndroidEntryPoint
class AccountFragment : BaseMvpFragment<AccountContract.View, AccountContract.Presenter, FragmentAccountBinding>(), AccountContract.View {
	companion object Factory {
		fun createFragment(): AccountFragment = AccountFragment()
	}

	override fun getActivityTitle(): String = getString(R.string.account_title)
	/**
	 * Lazy, so uiDecorator and presenter are first read when onViewReady sets the adapter; stable
	 * ids let the list keep item views across submitList calls.
	 */
	private val sectionsAdapter by lazy { AccountSectionsAdapter(uiDecorator, { presenter.onSectionSelected(it) }).apply { setHasStableIds(true) } }
	@Inject lateinit var avatarManager: AvatarManager

	override fun getMvpView(): AccountFragment = this
	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountBinding =
		FragmentAccountBinding::inflate
	override fun getScreenName(): String = "fragAccount"

	override fun showLogoutDialog() {
		val dialog = CustomDialog.newInstance(DialogType.DIALOG_LOGOUT)

		// Button one confirms the logout and then records it; button two only records the
		// cancellation.
		dialog.setButtonOneClickListener {
			presenter.logout()
			AnalyticsManager.trackLogoutConfirmed()
		}

		dialog.setButtonTwoClickListener {
			AnalyticsManager.trackLogoutCancelled()
		}

		DialogHelper.showDialogSafely(dialog, childFragmentManager)
	}

	override fun showLogoutErrorDialog() {
		val dialog = CustomDialog.newInstance(DialogType.DIALOG_ERROR_LOGOUT_OPEN_TAB)
		DialogHelper.showDialogSafely(dialog, childFragmentManager)
	}
	
	override fun showChangePhotoDialog() {
		val dialog = CustomDialog.newInstance(DialogType.DIALOG_CHANGE_PHOTO)

		// Button one starts the camera route by asking for permission first; button two picks an
		// existing photo.
		dialog.setButtonOneClickListener {
			avatarManager.requestCameraPermission()
		}

		dialog.setButtonTwoClickListener {
			avatarManager.openPhotoPicker()
		}

		DialogHelper.showDialogSafely(dialog, childFragmentManager)
	}

	private fun navigateBack() = navigationCallback.onBackPressedAction()

	/**
	 * Tapping the avatar always reopens the change photo dialog.
	 */
	private fun onRetryClick() = showChangePhotoDialog()

	@SuppressLint("StringFormatInvalid")
	private fun bindUser(user: User?) = with(binding) {
		if (user != null) {
			title.text = resourceManager.getString(R.string.account_full_name, NameFormatter.withFirstName(user.firstName), NameFormatter.withLastName(user.lastName))

			val credential = user.primaryCredential

			// Google and Apple sign-ins show the account email; any other provider shows the
			// credential value itself, and a missing primary credential gives null, which hides
			// the container below.
			val subtitleText = when (credential?.providerType) {
				CredentialProvider.GOOGLE, CredentialProvider.APPLE -> user.email
				else -> credential?.credential
			}

			credentialTv.text = subtitleText
			credentialContainer.setVisible(!subtitleText.isNullOrBlank())

			if (credential?.providerType == CredentialProvider.GOOGLE) {
				credentialTypeIv.setImageResource(R.drawable.ic_credential_google)
				credentialTypeIv.setVisible(true)
			} else if (credential?.providerType == CredentialProvider.APPLE) {
				// Tint the logo white when white contrasts better with the background than black
				if (ColorUtils.calculateContrast(Color.BLACK, uiDecorator.palette.backgroundColor) < ColorUtils.calculateContrast(Color.WHITE, uiDecorator.palette.backgroundColor)) {
					// If no drawable comes back, the icon is left unchanged and not made visible.
					// Example: on a black background, black has contrast 1 and white 21, so this
					// white branch runs.
					resourceManager.getMutatedDrawable(R.drawable.ic_credential_apple)?.let {
						DrawableCompat.setTint(it, Color.WHITE)
						credentialTypeIv.setImageDrawable(it)
						credentialTypeIv.setVisible(true)
					}
				} else {
					credentialTypeIv.setImageResource(R.drawable.ic_credential_apple)
					credentialTypeIv.setVisible(true)
				}
			} else {
				credentialTypeIv.setVisible(false)
			}

			button.setText(R.string.account_signed_in_action)
			button.setOnClickListener {
				presenter.onUserProfileClicked()
			}
		} else {
			// With no user, the button leads to sign-in instead of the profile.
			title.text = null
			credentialTv.setVisible(false)
			button.setText(R.string.account_sign_in)
			button.setOnClickListener {
				navigationCallback.openSignIn()
			}
		}
	}

	override fun onViewReady(): Unit = with(binding) {
		// Pads the root by the top system inset so the header clears the status bar.
		with(WidgetUtils) { root.applyTopInsets() }

		uiDecorator.styleHeader(header)
		uiDecorator.styleTitle(title)
		uiDecorator.styleSubtitle(credentialTv)
		uiDecorator.styleBackButton(backButton)
		uiDecorator.styleButton(button)

		list.adapter = sectionsAdapter
		backButton.setOnClickListener {
			navigateBack()
		}
		avatar.setOnClickListener {
			onRetryClick()
		}

		avatarManager.loadAvatar(avatar)

		// repeatOnLifecycle restarts this block each time the view lifecycle reaches CREATED
		// again; a completed deferred returns the same list on each await.
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				sectionsAdapter.submitList(presenter.sectionsState.await())
			}
		}

		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				// Main.immediate runs bindUser at once when already on the main thread, so the
				// header binds without an extra dispatch.
				withContext(Dispatchers.Main.immediate) {
					bindUser(presenter.userState.await())
				}
			}
		}
	}

	override fun openUserDetails() = navigationCallback.openUserDetails()

	/**
	 * The profile and details actions both open the same details screen.
	 */
	override fun openUserProfile() = navigationCallback.openUserDetails()

	override fun openHistory() = navigationCallback.openHistory()

	override fun openPreferences() = navigationCallback.openPreferences()

	override fun openPaymentMethods() = navigationCallback.openPaymentMethods()

	/**
	 * Called by EventBus with each posted bitmap, which avatarManager rounds before it replaces
	 * the avatar image.
	 */
	@Subscribe
	fun onAvatarChanged(result: AvatarEvents.BitmapResult) = binding.avatar.setImageDrawable(avatarManager.createRoundedDrawable(result.bitmap))
}
