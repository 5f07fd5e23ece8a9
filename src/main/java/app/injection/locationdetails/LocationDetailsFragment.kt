/*
 * Shows the details of one location. The fragment reads a location id from its arguments and asks
 * the presenter to load it. Each Location the presenter emits on locationSubject then rebuilds the
 * screen: image, description, address and contacts, social link visibility, and a set of action
 * buttons whose click behaviour depends on the action type and the login state. Taps go through
 * small handlers to presenter methods, and action buttons also report an analytics event. The
 * description starts collapsed to a configured line count, and a layout listener decides whether a
 * show more/less toggle is needed.
 */
package app.injection.locationdetails

import analytics.AnalyticsManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import dialog.CustomDialog
import dialog.DialogType
import app.disposable.isVisibleView
import app.disposable.setVisible
import app.disposable.subscribeOnMainWithError as subscribeObservableOnMainWithError
import pepper.results.PepperResults as CheckInEvents
import app.holder.SideEffectClickListener
import app.model.ActionType
import app.rx.errors.WidgetUtils
import app.util2.SystemUiHelper
import app.util2.loadImage
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentLocationsDetailsBinding
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAListenerFactory
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.locations.LocationButton
import androidx.transition.TransitionManager
import org.greenrobot.eventbus.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt supplies pepperStorageHelper and ctaListenerFactory here; both are lateinit, so reading
 * them before injection throws.
 */
@AndroidEntryPoint
class LocationDetailsFragment : HiltPresenterFragment<LocationDetailsContract.Screen,LocationDetailsContract.Presenter,FragmentLocationsDetailsBinding>(), LocationDetailsContract.Screen {

    /**
     * Title of the tabs button as the location defined it; updateTabsButton puts it back when no
     * open tab matches this location.
     */
    private var tabsButtonText: String? = null
    /**
     * The TABS-action button built by addLocationButtons; null when the location has none, or
     * after onDestroyView.
     */
    private var tabsButton: Button? = null
    /**
     * Title of the check-in button as the location defined it; updateCheckInButton puts it back
     * when the current check-in is elsewhere or absent.
     */
    private var checkInButtonText: String? = null
    private var checkInButton: Button? = null
    /**
     * The listener currently attached to nameText; kept so updateLocation can remove it before
     * adding a new one, otherwise each emission would add one more listener.
     */
    private var descriptionLayoutListener: View.OnLayoutChangeListener? = null
    /**
     * Buttons added to contentLayout at runtime, tracked so the next render removes exactly these
     * and leaves the layout's own children alone.
     */
    private val addedLocationButtons = mutableListOf<View>()

    @Inject
    lateinit var pepperStorageHelper: PepperStorageHelper

    @Inject
    lateinit var ctaListenerFactory: CTAListenerFactory

    /**
     * Value returned by getActivityTitle; empty until the first location arrives.
     */
    private var activityTitle: String = ""

    override fun getScreenName(): String = "fragLocationsDetails"

    override fun getActivityTitle(): String? = activityTitle

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocationsDetailsBinding =
        FragmentLocationsDetailsBinding::inflate

    override fun getMvpView(): LocationDetailsContract.Screen = this

    companion object {
        /**
         * Bundle key shared by newInstance and onCreate.
         */
        private const val ARG_LOCATION_ID = "location"

        /**
         * Creates a new instance for the given location id.
         */
        fun newInstance(locationId: String?): LocationDetailsFragment {
            // A null id is still stored under the key; onCreate then treats it as missing and
            // navigates back.
            return LocationDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_LOCATION_ID, locationId)
                }
            }
        }
    }

    /**
     * Read lazily because resources are only reachable once the fragment is attached to a context.
     */
    private val collapsedMaxLines: Int by lazy { resources.getInteger(R.integer.location_description_max_lines) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is consulted only when there are no arguments at all; arguments lacking the
        // key still yield a null id.
        val bundle = this.arguments ?: savedInstanceState
        var locationId: String? = null
        if (bundle != null) {
            locationId = bundle.getString(ARG_LOCATION_ID, null)
        }

        // Blank ids are rejected like null: the screen closes itself through the back dispatcher
        // instead of showing empty details.
        if (locationId != null && !locationId.isBlank()) {
            // Loading starts before the view exists; results reach the UI only once onViewReady
            // subscribes to locationSubject.
            presenter.loadLocation(locationId)
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // These buttons belonged to the destroyed view hierarchy; clearing them makes
        // updateCheckInButton and updateTabsButton no-ops until addLocationButtons runs again.
        checkInButton = null
        tabsButton = null
    }

    override fun showMessage(message: String) {
        navigationCallback.showMessage(message)
    }

    override fun onViewReady() {
        presenter.observeLocation()

        binding.apply {
            with(WidgetUtils) { binding.root.applyBottomInsets() }

            // Favourites toggle is only shown to logged in users when favourites are enabled
            if (pepperStorageHelper.isLoggedIn && configDataManager.isFavouritesEnabled) {

                // The star starts unset and is corrected when favouriteSubject emits.
                favouritesToggle.setup(
                    getString(R.string.favourites_toggle_title),
                    getString(R.string.favourites_toggle_subtitle),
                    uiDecorator)
                favouritesToggle.setStar(false)
            } else {
                // Without the toggle, the buy button gets new full-width, wrap-content params so
                // it fills the row alone.
                buyButton.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                favouritesToggle.setVisible(false)
            }

            // Style elements
            uiDecorator.applyCardStyle(infoCard)
            // The description starts collapsed; isDescriptionExpanded relies on maxLines being
            // either this value or Int.MAX_VALUE.
            nameText.maxLines = collapsedMaxLines
            uiDecorator.applyTitleStyle(nameText)
            uiDecorator.applyPrimaryButton(buyButton)
            uiDecorator.applyTextStyle(descriptionShowMoreText)
            // Tints come from the decorator palette: accent for the toggle background, primary for
            // the share arrow.
            descriptionShowMoreText.setBackgroundTintList(ColorStateList.valueOf(uiDecorator.palette.accentColor))
            arrowImage.setImageTintList(ColorStateList.valueOf(uiDecorator.palette.primaryColor))
            uiDecorator.applyTextStyle(address)
            uiDecorator.applyTextStyle(telephone)
            uiDecorator.applyTextStyle(email)

            // Contacts
            telephone.setOnClickListener(::onTelephoneClicked)
            email.setOnClickListener(::onEmailClicked)

            // Directions and links
            buyButton.setOnClickListener(::onDirectionsClicked)
            // The address and the buy button both open directions.
            address.setOnClickListener(::onAddressClicked)
            facebook.setOnClickListener(::onFacebookClicked)
            foursquare.setOnClickListener(::onFoursquareClicked)
            citymapper.setOnClickListener(::onCitymapperClicked)
            uber.setOnClickListener(::onUberClicked)
            twitter.setOnClickListener(::onTwitterClicked)
            instagram.setOnClickListener(::onInstagramClicked)
            // The arrow image acts as the share control.
            arrowImage.setOnClickListener(::onShareClicked)

            // Star
            favouritesToggle.setOnClickListener(::onFavouriteClicked)

            // Details
            nameText.setOnClickListener(::onDescriptionClicked)
            // Tapping the text and tapping the toggle both flip the same expanded state.
            descriptionShowMoreText.setOnClickListener(::onDescriptionToggleClicked)

        }

        addDisposable(
            presenter.locationSubject.subscribeObservableOnMainWithError({
                // Each emitted Location rebuilds the whole screen; errors are only printed.
                updateLocation(it)
            }, {
                it.printStackTrace()
            })
        )

        addDisposable(
            presenter.favouriteSubject.subscribeObservableOnMainWithError({
                // The favourite flag from the presenter drives the star.
                binding.favouritesToggle.setStar(it)
            }, {
                it.printStackTrace()
            })
        )


    }

    private fun onCloseClicked(v: View) {
        // Opens sign-in; used as the click target of gated action buttons when the user is logged
        // out.
        navigationCallback.openSignIn()
    }

    private fun onOpeningTimesClicked(v: View) {
        // Shows the presenter's opening hours text in a dialog on the child fragment manager.
        SystemUiHelper.showDialogSafely(CustomDialog.newInstance(DialogType.DIALOG_OPENING_TIMES, presenter.openingHoursText), childFragmentManager)
    }

    private fun onTelephoneClicked(v: View) {
        dialTelephone()
    }

    private fun onEmailClicked(v: View) {
        composeEmail()
    }

    private fun onShareClicked(v: View) {
        share()
    }

    private fun onFavouriteClicked(v: View) {
        toggleFavourite()
    }

    private fun onDescriptionClicked(v: View) {
        toggleDescription()
    }

    private fun onDescriptionToggleClicked(v: View) {
        toggleDescription()
    }

    private fun onDirectionsClicked(v: View) {
        openDirections()
    }

    private fun onAddressClicked(v: View) {
        openDirections()
    }

    private fun onFacebookClicked(v: View) {
        openFacebook()
    }

    private fun onFoursquareClicked(v: View) {
        openFoursquare()
    }

    private fun onCitymapperClicked(v: View) {
        openCitymapper()
    }

    private fun onUberClicked(v: View) {
        openUber()
    }

    private fun onTwitterClicked(v: View) {
        openTwitter()
    }

    private fun onInstagramClicked(v: View) {
        openInstagram()
    }

    private fun updateLocation(location: Location) {

        activityTitle = location.title

        // The title field is set first so that updateActivityTitle picks up the new value.
        updateActivityTitle()

        // Load image
        val url = location.mainImageUrl
        // The image loads only for a non-blank URL; otherwise the image view is left as it was.
        if (url != null && !url.isBlank()) {
            binding.imageView.loadImage(location.mainImageUrl)
        }

        // Details
        binding.nameText.text = location.description

        // Show the expand toggle only when the description is longer than the collapsed line limit
        descriptionLayoutListener?.let { binding.nameText.removeOnLayoutChangeListener(it) }
        // On each layout the description is measured at the view's current width (right - left).
        // With a limit of 3, a text measuring 5 lines shows the toggle and one measuring 3 hides
        // it. The listener captures this location's description.
        binding.nameText.addOnLayoutChangeListener(View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val lines = WidgetUtils.measureTextLines(binding.nameText.textSize, location.description, right - left)
            updateDescriptionToggle(collapsedMaxLines < lines, isDescriptionExpanded)
        }.also { descriptionLayoutListener = it })

        // The action buttons are rebuilt first, then the social links, then the contacts.
        addLocationButtons(location)
        bindLinks(location)
        bindAddressAndContacts(location)
    }

    private fun bindLinks(location: Location) {
        // When links is null, the social icons keep their current visibility.
        location.links?.also {
            val binding = binding

            binding.twitter.setVisible(it.isTwitterEnabled)
            binding.citymapper.setVisible(it.isCitymapperEnabled)
            binding.facebook.setVisible(it.isFacebookEnabled)
            binding.instagram.setVisible(it.isInstagramEnabled)
            binding.uber.setVisible(it.isUberEnabled)
            binding.foursquare.setVisible(it.isFoursquareEnabled)
        }
    }

    private fun bindAddressAndContacts(location: Location) {
        val binding = binding

        // Address, phone and email are each shown only when non-blank, and hidden otherwise, so
        // stale values from an earlier location do not stay visible.
        if (!location.address.fullAddress.isNullOrBlank()) {
            binding.address.text = location.address.fullAddress
            binding.address.setVisible(true)
        } else {
            binding.address.setVisible(false)
        }
        if (!location.phone.isNullOrBlank()) {
            binding.telephone.text = location.phone
            binding.telephone.setVisible(true)
        } else {
            binding.telephone.setVisible(false)
        }
        if (!location.email.isNullOrBlank()) {
            binding.email.text = location.email
            binding.email.setVisible(true)
        } else {
            binding.email.setVisible(false)
        }
    }

    /**
     * Expanded means maxLines is Int.MAX_VALUE; any other value counts as collapsed.
     */
    private val isDescriptionExpanded: Boolean get() {
        return binding.nameText.maxLines == Int.MAX_VALUE
    }

    private fun setDescriptionExpanded(expanded: Boolean) {
        // The delayed transition must begin before maxLines changes so that the height change is
        // animated.
        TransitionManager.beginDelayedTransition(binding.root)
        // When the height changes, the layout listener from updateLocation runs again and updates
        // the toggle label.
        binding.nameText.maxLines = if (expanded) Int.MAX_VALUE else collapsedMaxLines
    }

    private fun toggleDescription() {
        setDescriptionExpanded(!isDescriptionExpanded)
    }

    fun toggleFavourite() {
        // Logged-out users are sent to sign-in. Otherwise the presenter toggles, and the new state
        // returns through favouriteSubject.
        if (!storageHelper.isLoggedIn) {
            navigationCallback.openSignIn()
            return
        }
        presenter.toggleFavourite()
    }

    fun openDirections() {
        // These public actions only delegate to the presenter, which acts on the location it
        // loaded.
        presenter.openDirections()
    }



    fun share() {
        presenter.shareLocation()
    }



    fun dialTelephone() {
        presenter.callLocation()
    }

    fun composeEmail() {
        presenter.openLocationInApp()
    }

    fun openFacebook() {
        presenter.openFacebook()
    }

    fun openFoursquare() {
        presenter.openFoursquare()
    }

    fun openCitymapper() {
        presenter.openCityMapper()
    }

    fun openUber() {
        presenter.openUber()
    }

    fun openTwitter() {
        presenter.openTwitter()
    }

    fun openInstagram() {
        presenter.openInstagram()
    }

    private fun addLocationButtons(location: Location) {

        // Login state is read once per render, so every gated button in this pass uses the same
        // value.
        val isLoggedIn = storageHelper.isLoggedIn

        // Removes the previous render's buttons before building new ones.
        addedLocationButtons.forEach { binding.contentLayout.removeView(it) }
        addedLocationButtons.clear()

        // Each LocationButton becomes one PepperButton, appended in order after contentLayout's
        // existing children.
        location.buttons.forEach { button ->
            val locationButton = PepperButton(requireContext())
            locationButton.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.location_button_margin_bottom)
            }
            locationButton.text = button.title
            locationButton.isAllCaps = false

            when (button.actionType) {
                // Remembers the button and its title, then sets its label from the current
                // check-in right away.
                ActionType.CHECKIN -> {
                    checkInButton = locationButton
                    checkInButtonText = button.title
                    updateCheckInButton(storageHelper.currentCheckIn)
                }
                // Remembers the button and its title, then sets its label from the stored current
                // tab right away.
                ActionType.TABS -> {
                    tabsButton = locationButton
                    tabsButtonText = button.title
                    updateTabsButton(location)
                }
                else -> {}
            }

            // Only PRIMARY gets primary styling; every other style is styled as secondary.
            if (button.style == LocationButton.ButtonStyle.PRIMARY) {
                uiDecorator.applyPrimaryButton(locationButton)
            } else {
                uiDecorator.applySecondaryButton(locationButton)
            }

            // CHECKIN, PREORDER and TABS need login and otherwise open sign-in. OPENING_TIMES uses
            // the dialog when the alternative text is blank, otherwise a more-info listener with
            // that text. BROWSER opens the button URL, and other types get null.
            val clickListener = when (button.actionType) {
                ActionType.CHECKIN -> if (isLoggedIn) {
                    ctaListenerFactory.createCheckInListener(location)
                } else {
                    View.OnClickListener(::onCloseClicked)
                }
                ActionType.OPENING_TIMES -> if (location.alternativeOpeningHoursText.isNullOrBlank()) {
                    View.OnClickListener(::onOpeningTimesClicked)
                } else {
                    ctaListenerFactory.createMoreInfoListener(getString(R.string.opening_times), location.alternativeOpeningHoursText)
                }
                ActionType.PREORDER -> if (isLoggedIn) {
                    ctaListenerFactory.createPreorderListener(location)
                } else {
                    View.OnClickListener(::onCloseClicked)
                }
                ActionType.TABS -> if (isLoggedIn) {
                    ctaListenerFactory.createLocationSelectListener(location)
                } else {
                    View.OnClickListener(::onCloseClicked)
                }
                ActionType.BROWSER -> {
                    ctaListenerFactory.createLinkListener(button.url)
                }
                else -> null
            }
            if (clickListener != null) {
                // The listener is wrapped so that each click also reports the location id and the
                // button action to analytics.
                locationButton.setOnClickListener(SideEffectClickListener.wrapWithSideEffect(clickListener) {
                    AnalyticsManager.onLocationButtonClick(location.id, button.action)
                })
            } else {
                // A null listener leaves the button inert.
                locationButton.setOnClickListener(null)
            }

            binding.contentLayout.addView(locationButton)
            // Tracked so the next render can remove it.
            addedLocationButtons.add(locationButton)
        }
    }

    /**
     * Called when the user checks out.
     */
    @Subscribe
    fun onUserCheckedOut(event: CheckInEvents.CheckInResult) {
        // EventBus handler; the event's check-in may be null, which restores the original title.
        updateCheckInButton(event.checkIn)
    }

    /**
     * Update checkin button text based on current checkin data.
     */
    fun updateCheckInButton(checkIn: CheckIn?) {
        // Nothing to update when this location has no check-in button.
        if (checkInButton == null) return
        // Checked in at "A" while viewing "A" shows the checked-in label; viewing "B", or no
        // check-in, shows the original title.
        if (checkIn != null && checkIn.locationId == presenter.locationId) {
            checkInButton?.setText(R.string.checked_in)
        } else {
            checkInButton?.setText(checkInButtonText)
        }
    }

    /**
     * Update tabs button text based on tabs data.
     */
    private fun updateTabsButton(location: Location) {
        if (tabsButton == null) return
        val activeTab = storageHelper.currentTab
        // TextUtils.equals is null-tolerant and treats two null ids as equal.
        if (activeTab != null && TextUtils.equals(activeTab.locationId, location.id)) {
            tabsButton?.setText(R.string.tab_open)
        } else {
            tabsButton?.text = tabsButtonText
        }
    }

    private fun updateDescriptionToggle(moreInfoNeed: Boolean, descriptionExpanded: Boolean) {
        val newText = if (descriptionExpanded) {
            getString(R.string.show_less)
        } else {
            getString(R.string.show_more)
        }

        // Visibility and text change only when they differ, so this method, which is called from
        // the layout listener, does not keep making redundant changes.
        if (moreInfoNeed != binding.descriptionShowMoreText.isVisibleView()) {
            binding.descriptionShowMoreText.setVisible(moreInfoNeed)
        }

        if (binding.descriptionShowMoreText.text.toString() != newText) {
            binding.descriptionShowMoreText.text = newText
        }

        // requestLayout is posted rather than called directly, because this runs from inside a
        // layout pass.
        binding.descriptionShowMoreText.post {
            binding.descriptionShowMoreText.requestLayout()
        }
    }

}
