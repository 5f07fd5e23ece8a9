/*
 * Runs the home screen: it inflates the module-based layout through the injected inflater, starts
 * and stops the presenter with the fragment's resume and pause, and forwards loading and error
 * states to navigationCallback. onViewReady wires the views in a fixed order, because
 * headerImageView must be looked up before loadHeaderImage and setupAvatarClick read it.
 * loadHeaderImage and alignTopAnchorImage position the brand image against the avatar's midpoint
 * and can replace it with a taller bitmap. Event-bus handlers then keep moduleItemFactory items
 * and the avatar in step with order, check-in and user events, while Rx subscriptions are tracked
 * so they can be disposed.
 */
package app.home.injection

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import analytics.AnalyticsManager
import analytics.FragmentLayoutInflater

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import dagger.hilt.android.AndroidEntryPoint
import app.disposable.DisposableDelegate
import app.disposable.hideKeyboardForActivity
import app.disposable.setVisible
import app.disposable.subscribeOnMainWithHandlers as subscribeSingleOnMainWithHandlers
import app.loyalty.ui.ModuleItemFactory
import app.model.SectionType

import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentMainV4Binding
import com.elnono.tenants.tenantname.managers.AnchorCheckInAutoPromptManager
import com.elnono.tenants.tenantname.managers.AvatarManager

import dialog.CustomDialog
import dialog.DialogType

import pepper.results.PepperResults as AppEvents

import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

import kotlin.math.ceil

import app.util2.SystemUiHelper as DialogUtils
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : BaseInjectedFragment<HomeContract.ContractView, HomeContract.PresenterBase, FragmentMainV4Binding>(), HomeContract.ContractView {

    companion object {
        /**
         * Takes no arguments, so there is no Bundle for the fragment to read.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private var titleText: String? = null
    /**
     * Also returned by getScreenName as the screen name.
     */
    private val fragmentTag = "fragMain"
    /**
     * Delegated with the shared disposables; disposeAutoCheckIn disposes it and sets it back to
     * null in onDestroyView.
     */
    private var autoCheckInDisposable: Disposable? by DisposableDelegate(disposables)
    private var headerImageView: ImageView? = null
    private var actionButton: android.widget.Button? = null

    private var progressBar: ProgressBar? = null

    @Inject
    lateinit var moduleItemFactory: ModuleItemFactory

    @Inject
    lateinit var layoutManager: FragmentLayoutInflater

    @Inject
    lateinit var avatarManager: AvatarManager

    @Inject
    lateinit var anchorCheckInAutoPromptManager: AnchorCheckInAutoPromptManager


    override fun getMvpView(): HomeContract.ContractView = this

    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentMainV4Binding = FragmentMainV4Binding::inflate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates R.layout.fragment_home through the injected inflater, using the fragment's own
        // layoutInflater rather than the inflater parameter, and passes moduleItemFactory along
        // with it.
        val v = layoutManager.inflateFragmentView(
            layoutInflater,
            container,
            this,
            R.layout.fragment_home,
            moduleItemFactory
        )
        return v
    }

    override fun onPause() {
        super.onPause()
        // The presenter is stopped before navigationCallback hears about the pause.
        presenter.stop()
        navigationCallback.onFragmentPaused()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden before the presenter starts, and only then is navigationCallback
        // given this fragment as the resumed one.
        activity?.hideKeyboardForActivity()
        presenter.start()
        navigationCallback.onFragmentResumed(this)
    }

    override fun showError() {
        navigationCallback.showError()
    }

    override fun showContent() {
        // Shows the layout-update error dialog: button one calls presenter.release() and button
        // two defers to navigationCallback.
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_ERROR_UPDATING_LAYOUT)
        dialog.setButtonOneClickListener { presenter.release() }
        dialog.setButtonTwoClickListener { navigationCallback.onErrorDialogButtonTwoClicked() }
        DialogUtils.showDialogSafely(dialog, childFragmentManager)
    }

    override fun showLoading() {
        navigationCallback.showLoading()
    }

    override fun hideLoading() {
        navigationCallback.hideLoading()
    }

    override fun getScreenName(): String = fragmentTag

    override fun getActivityTitle(): String? {
        return titleText
    }

    override fun onViewReady() {
        // Pads the root by the top and bottom window insets
        requireView().findViewById<ViewGroup>(R.id.root)?.let { group ->
            ViewCompat.setOnApplyWindowInsetsListener(group) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.ime())
                // Left and right padding stay as they are. Because ime() is in the mask, the
                // bottom padding grows while the keyboard is open.
                v.setPadding(v.paddingLeft, insets.top, v.paddingRight, insets.bottom)
                // The insets are returned as received, so child views still get them.
                windowInsets
            }
        }

        // Must be assigned before loadHeaderImage and setupAvatarClick run, because both read this
        // field and quietly skip their work when it is null.
        headerImageView = requireView().findViewById(R.id.avatar)
        actionButton = requireView().findViewById<android.widget.Button>(R.id.sign_in_button)
        progressBar = requireView().findViewById(R.id.loading_progress_bar)

        // The button stays hidden and the progress bar shown while the state request runs.
        // doFinally restores both on success, error or disposal. A result is dropped; an error is
        // shown.
        actionButton?.setOnClickListener {
            addDisposable(
                presenter.observeState()
                    .doOnSubscribe {
                        actionButton?.setVisible(false)
                        progressBar?.setVisible(true)
                    }
                    .doFinally {
                        actionButton?.setVisible(true)
                        progressBar?.setVisible(false)
                    }
                    .subscribeSingleOnMainWithHandlers(Functions.emptyConsumer(), { showError() })
            )
        }

        loadHeaderImage()
        setupAvatarClick()
        presenter.onDetach()
        subscribeAutoCheckIn()
        setupScrollListener()
    }

    private fun loadHeaderImage() {
        // Prefers the custom brand image view and falls back to the simple anchor background. If
        // the layout has neither, it returns without aligning anything.
        var anchorImageView = requireView().findViewById<ImageView>(R.id.custom_title_brand_image)
        if (anchorImageView != null) {
            anchorImageView.setImageDrawable(resourceManager.getDrawableByName("title_brand_image"))
        } else {
            val anchorImageViewSimple = requireView().findViewById<ImageView>(R.id.simple_anchor_background)
            if (anchorImageViewSimple != null) {
                anchorImageViewSimple.setImageDrawable(resourceManager.getDrawableByName("simple_anchor_background"))
            } else {
                return
            }
            anchorImageView = anchorImageViewSimple
        }
        val headerImageView = this.headerImageView
        val image = anchorImageView.drawable
        // Alignment needs the bitmap's pixels, so any drawable that is not a BitmapDrawable is
        // left as it is.
        if (headerImageView != null && image is BitmapDrawable) {
            // Positions are only valid after layout, so alignment runs at once only when the
            // avatar is laid out and no new layout is pending.
            if (headerImageView.isLaidOut && !headerImageView.isLayoutRequested) {
                alignTopAnchorImage(anchorImageView, headerImageView, image)
            } else {
                headerImageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first, so the alignment runs once and later
                        // layout passes do not build another extended bitmap.
                        v.removeOnLayoutChangeListener(this)
                        alignTopAnchorImage(anchorImageView, headerImageView, image)
                    }
                })
            }
        }
    }

    // Moves the anchor image so it lines up with the avatar's midpoint and, when a gap
    // opens above it, extends the bitmap upwards to fill that gap.
    private fun alignTopAnchorImage(
        topAnchorImageView: ImageView,
        avatarIv: ImageView,
        image: BitmapDrawable
    ) {
        // Precondition: the anchor's parent must be an ancestor of the avatar. The loop adds each
        // ancestor's top until it reaches that parent, which gives the avatar's top in the
        // parent's coordinates.
        val topAnchorParent = topAnchorImageView.parent as ViewGroup
        var avatarIvTop = avatarIv.top
        var vv: View = avatarIv.parent as ViewGroup
        while (vv != topAnchorParent) {
            avatarIvTop += vv.top
            vv = vv.parent as ViewGroup
        }
        // Example: an avatar with top 300 and height 100 has its midpoint at 350. With the
        // anchor's top at 0, the offset is 350.
        val avatarIvMidpointFromActivityContent = avatarIvTop + avatarIv.height.toFloat() / 2
        val topAnchorImageYOffset = avatarIvMidpointFromActivityContent - topAnchorImageView.top

        // The subtracted term uses Int arithmetic, left to right, with truncation. With a 1280-px
        // bitmap in a 1080-px view: 108*1280/640 = 216, then 216*1080/1280 = 182. So 350 - 182
        // gives 168f.
        val layoutParams =
            topAnchorImageYOffset - 108 * image.bitmap.width / 640 * topAnchorImageView.width / image.bitmap.width

        // A zero or negative result is kept as a translation. A positive one leaves a gap above
        // the image, which the code below fills.
        topAnchorImageView.translationY = layoutParams
        if (layoutParams > 0) {
            val imageWidth = image.bitmap.width
            val pixels = IntArray(imageWidth)
            // Reads only the bitmap's first row, to find out whether it is a single solid color.
            image.bitmap.getPixels(
                pixels,
                0,
                image.bitmap.width,
                0,
                0,
                image.bitmap.width,
                1
            )
            val fillColor = pixels[0]
            var isSolidColor = true
            var i = 0
            while (i < imageWidth) {
                if (pixels[i] != fillColor) {
                    isSolidColor = false
                    break
                }
                i++
            }
            // If the first row is solid and equals the screen background, the translated gap
            // already blends in, so the translation is kept and no new bitmap is made.
            if (isSolidColor && fillColor == uiDecorator.colors().backgroundColor()) {
                return
            }
            // Converts the gap from view pixels to bitmap pixels. Example: 1280/1080 ≈ 1.185, and
            // 1.185*168 ≈ 199.1, which ceil turns into 200 extra rows held in dstWidth.
            val scaleDiff =
                image.bitmap.width.toFloat() / topAnchorImageView.width
            val dstWidth =
                ceil((scaleDiff * layoutParams).toDouble()).toFloat()
            val dstHeight = image.bitmap.height + dstWidth
            // The new bitmap has the source's width, is dstWidth rows taller and uses the same
            // config, which the !! requires to be non-null.
            val transformedImage = Bitmap.createBitmap(
                requireContext().resources.displayMetrics,
                image.bitmap.width,
                dstHeight.toInt(),
                image.bitmap.config!!,
                false
            )
            val destCanvas = Canvas(transformedImage)
            val destRect = RectF()
            // The original bitmap is drawn unscaled below the added rows.
            destRect.set(
                0f,
                dstWidth,
                image.bitmap.width.toFloat(),
                dstWidth + image.bitmap.height
            )
            destCanvas.drawBitmap(image.bitmap, null, destRect, null)
            // A solid first row is filled with its color, otherwise the first row is repeated
            if (isSolidColor) {
                destRect.set(0f, 0f, image.bitmap.width.toFloat(), dstWidth)
                val resizePaint = Paint()
                resizePaint.color = fillColor
                destCanvas.drawRect(destRect, resizePaint)
            } else {
                val sourceRect =
                    Rect(0, 0, image.bitmap.width, 1)
                destRect.set(
                    0f,
                    0f,
                    image.bitmap.width.toFloat(),
                    1f
                )
                var z = 0
                // Copies source row 0 into each added row, one row at a time, moving the one-pixel
                // destination strip down after each draw.
                while (z < dstWidth.toInt()) {
                    destCanvas.drawBitmap(
                        image.bitmap,
                        sourceRect,
                        destRect,
                        null
                    )
                    destRect.offset(0f, 1f)
                    ++z
                }
            }
            // The added rows now cover the gap, so the translation is cleared before the taller
            // bitmap is shown.
            topAnchorImageView.translationY = 0f
            topAnchorImageView.setImageBitmap(transformedImage)
        }
    }

    private fun setupAvatarClick() {
        // Does nothing if the layout has no avatar view. Otherwise the avatar loads now and a tap
        // is forwarded to navigationCallback.
        val avatarImageView = headerImageView ?: return
        avatarManager.loadAvatar(avatarImageView)
        avatarImageView.setOnClickListener { navigationCallback.onAvatarClicked() }
    }

    private fun setupScrollListener() {
        // The listener is only registered until the user has once reached the end. This is tracked
        // by a flag kept in storageHelper.
        if (!storageHelper.isUserScrolledToEndOfAnchor) {
            requireView().findViewById<NestedScrollView>(R.id.home_main_scrollView)?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                if (!v.canScrollVertically(1)) {
                    AnalyticsManager.onAnchorScrolledToEnd()
                    storageHelper.setUserScrolledToEndOfAnchor()
                    v.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                }
            })
        }
    }

    private fun subscribeAutoCheckIn() {
        // Completion and errors are both ignored. The disposable is kept only so that leaving the
        // view cancels a pending check-in prompt.
        autoCheckInDisposable =
            anchorCheckInAutoPromptManager.createPendingCheckInCompletable()
                .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer())
    }

    private fun disposeAutoCheckIn() {
        autoCheckInDisposable?.dispose()
        autoCheckInDisposable = null
    }

    override fun setupRefreshLayout(refreshLayout: SwipeRefreshLayout) {
        AnalyticsManager.onAnchorScreenPullToRefresh()
        // An error is shown, and doFinally always stops the refresh spinner. The analytics
        // event fires each time this is called.
        val d = presenter.observeState()
            .doOnSuccess { refreshLayout.setRefreshing(true) }
            .doFinally { refreshLayout.setRefreshing(false) }
            .subscribe(Functions.emptyConsumer(), { showError() })
        // Registered with addDisposable, like the button's state request.
        addDisposable(d)
    }

    @Subscribe
    fun onCurrentOTTChanged(event: AppEvents.OrderResult) {
        // Passes the order from the event to the table-order item.
        moduleItemFactory.updateTableOrderItem(event.order)
    }

    @Subscribe
    fun onCurrentOrderOC2Changed(event: AppEvents.PendingOrderResult) {
        moduleItemFactory.updatePreorderItem(event.pendingOrder)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposeAutoCheckIn()
    }

    @Suppress("unused")
    @Subscribe
    fun onExternalLoyaltyAccountCreated(dismissed: AppEvents.Dismissed?) {
        // The event parameter may be null and is never read. Any Dismissed event posts a
        // TypeResult for the AWARDS section.
        eventBus.post(AppEvents.TypeResult(SectionType.AWARDS))
    }

    @Subscribe
    fun onUserCheckInStatusChanged(event: AppEvents.CheckInResult) {
        // The check-in item is updated first, and then TypeResults are posted for the marketing,
        // primary-action and awards sections in that order.
        moduleItemFactory.updateCheckInItem(event.checkIn)

        eventBus.post(AppEvents.TypeResult(SectionType.MARKETING))
        eventBus.post(AppEvents.TypeResult(SectionType.PRIMARY_ACTION))
        eventBus.post(AppEvents.TypeResult(SectionType.AWARDS))
    }

    @Subscribe
    fun onUserDataUpdated(event: AppEvents.UserResult) {
        headerImageView?.let {
            // Reloads the avatar through avatarManager whenever user data changes, if the avatar
            // view exists.
            avatarManager.loadAvatar(it)
        }
    }

    @Subscribe
    fun userTabChanged(event: AppEvents.CancelledOrderResult) {
        // Both items get the same flag: true when the event has a cancelled order, false when it
        // is null.
        moduleItemFactory.updateTabsItem(event.cancelledOrder != null)
        moduleItemFactory.updatePayAtTableItem(event.cancelledOrder != null)
    }

    @Subscribe
    fun onAvatarChanged(event: AppEvents.BitmapResult) {
        // Unlike onUserDataUpdated, this sets the rounded drawable built from the event's bitmap
        // directly instead of reloading it.
        headerImageView?.setImageDrawable(avatarManager.createRoundedDrawable(event.bitmap))
    }
}
