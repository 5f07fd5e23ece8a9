/*
 * Builds the views for home-screen modules: generic and CTA item rows, static tiles, award cards,
 * location tiles, a map, a progress card, the user balance view and a card that wraps another
 * module. Each create method inflates or constructs a view, binds data and templated colours, and
 * attaches a click listener from CTAListenerFactory. Most of them also pass the result through
 * UiDecorator. For five action types the factory keeps the CTA row it created, so the update
 * methods can later switch that row's active state and text. Until the matching row has been
 * created, those updates do nothing.
 */
package app.loyalty.ui

import analytics.AnalyticsManager
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import app.disposable.hasText
import app.holder.SideEffectClickListener.Companion.withSideEffect as addSideEffect
import app.holder2.TemplatedUiSettings
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.locations.callbacks.TextShadowSpan
import app.model.ActionType
import app.model.SectionType
import app.pepper.helper.PepperSdkHelper
import app.placeholders.Placeholder
import app.rx.errors.AwardUtils
import app.ui.binding.MapCardBinding
import app.ui.binding.ProgressCardBinding
import app.util2.DateUtils
import app.di.provider.MockLocationSource
import awards.ui.AdHocAwardItem
import awards.ui.DynamicStampCardAwardItem
import awards.ui.TickerAwardItem
import com.google.android.material.card.MaterialCardView
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.secretdj.SecretDjUiModuleFactory
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAItemView
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAListenerFactory
import com.elnono.tenants.tenantname.ui.customViews.v4.ItemView
import com.elnono.tenants.tenantname.ui.customViews.v4.SimpleLocationView
import com.elnono.tenants.tenantname.ui.customViews.v4.StaticItemView
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.ModuleItem
import ui.UiDecorator
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class ModuleItemFactory(
    val templatedUiSettings: TemplatedUiSettings,
    val ctaListenerFactory: CTAListenerFactory,
    val storageHelper: PepperStorageHelper,
    val uiDecorator: UiDecorator,
    val resourceManager: ContextResources,
    val eventBus: EventBus,
    val configDataManager: ConfigDataManager,
    val sdkHelper: PepperSdkHelper,
    val currentSession: MockLocationSource
) {
    companion object {
        const val TAG = "ModuleItemFactory"
    }

    /**
     * Each field holds the latest CTA row built for one action type. A later createModuleItemView
     * call for the same type replaces the reference, so only the newest row gets updates. A field
     * stays null until its row is created, and while it is null the matching update method's
     * ?.apply does nothing.
     */
    private var checkInItemView:    CTAItemView? = null
    private var tabsItemView:       CTAItemView? = null
    private var payAtTableItemView: CTAItemView? = null
    private var preorderItemView:   CTAItemView? = null
    private var tableOrderItemView: CTAItemView? = null

    //
    // generic section view
    //
    fun createItemView(parent: ViewGroup, text: String?, image: Drawable?): View {
        // The view is inflated with attachToRoot false, so parent only supplies layout params and
        // the caller must add the returned view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view, parent, false) as ItemView
        itemView.setTitleText(text, templatedUiSettings)
        itemView.setImage(image)
        // Every generic item gets the login-required listener, including the placeholders built
        // through this method; createExternalAwardsPlaceholder overwrites it afterwards.
        itemView.setOnClickListener(ctaListenerFactory.createLoginRequiredListener())
        uiDecorator.decorate(itemView)

        return itemView
    }

    fun createModuleItemView(item: ModuleItem, parent: ViewGroup): View {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cta_item_view, parent, false) as CTAItemView
        itemView.bindItem(item, templatedUiSettings)

        // Each branch stores the view before calling its update method, because the update method
        // reads the stored field. Swapping the two steps would refresh the previous row, or
        // nothing on the first build.
        when (item.type) {
            ActionType.TABLE_ORDER -> {
                tableOrderItemView = itemView
                // The table-order row reads ottOrder from storage, while the preorder row reads
                // preOrder.
                updateTableOrderItem(storageHelper.ottOrder)
            }

            ActionType.TABS -> {
                tabsItemView = itemView
                updateTabsItem(storageHelper.hasCurrentTab())
            }

            ActionType.PAY_AT_TABLE -> {
                payAtTableItemView = itemView
                // Pay-at-table and tabs both take their active state from hasCurrentTab, so one
                // open tab activates both rows.
                updatePayAtTableItem(storageHelper.hasCurrentTab())
            }

            ActionType.PREORDER -> {
                preorderItemView = itemView
                updatePreorderItem(storageHelper.preOrder)
            }

            ActionType.CHECKIN -> {
                checkInItemView = itemView
                updateCheckInItem(storageHelper.currentCheckIn)
            }

            else -> {}
        }

        // The item listener is set after the when, so it applies to every action type, including
        // the ones that are not tracked.
        itemView.setOnClickListener(ctaListenerFactory.createItemListener(item))
        uiDecorator.decorate(itemView)

        return itemView
    }

    fun createStaticModuleItemView(module: Module, item: ModuleItem, parent: ViewGroup): View {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.static_item_view, parent, false) as StaticItemView

        itemView.setSize(module.moduleDisplay.height)
        itemView.setTitleWithTextColor(item.title, templatedUiSettings)
        itemView.bindBackground(item, templatedUiSettings)
        itemView.bindProperties(item.properties, templatedUiSettings)

        // For FAVOURITES the title set above is replaced with item.properties?.locationId, which
        // is null whenever properties is null.
        if (module.type == SectionType.FAVOURITES) {
            itemView.setTitleWithTextColor(item.properties?.locationId, templatedUiSettings)
        }

        itemView.setOnClickListener(ctaListenerFactory.createItemListener(item))
        uiDecorator.decorate(itemView)

        return itemView
    }

    //
    // awards
    //
    fun createAwardView(award: Award, parent: ViewGroup): View {
        // The template type picks the award view class: STAMP_CARD and PSEUDO_CURRENCY get
        // dedicated items, and any other type falls back to AdHocAwardItem. UiDecorator is passed
        // into each constructor, because this method never calls decorate itself.
        val itemView = when(award.templateType) {
            Award.TemplateType.STAMP_CARD -> DynamicStampCardAwardItem(parent.context, eventBus, uiDecorator)
            Award.TemplateType.PSEUDO_CURRENCY -> TickerAwardItem(parent.context, uiDecorator, configDataManager)
            else -> AdHocAwardItem(parent.context, uiDecorator)
        }

        itemView.setUpWithAward(award)
        // The info button opens the award's details, while a tap on the whole card redeems it.
        itemView.setOnInfoClickListener(ctaListenerFactory.createAwardSelectListener(award))
        itemView.setOnClickListener(ctaListenerFactory.createAwardRedeemListener(award))

        return itemView
    }

    fun createAwardsPlaceholder(parent: ViewGroup): View {
        // Because this goes through createItemView, the placeholder has no title but keeps the
        // login-required listener and decoration.
        return createItemView(parent, null, resourceManager.getMipmapByName("awards_placeholder"))
    }

    fun createAwardsPlaceholderItem(parent: ViewGroup): View {
        // Shows the same image as createAwardsPlaceholder but sets no title and no click listener.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view, parent, false) as ItemView

        itemView.setImage(resourceManager.getMipmapByName("awards_placeholder"))
        uiDecorator.decorate(itemView)

        return itemView
    }

    fun createExternalAwardsPlaceholder(parent: ViewGroup): View {
        val itemView = createItemView(parent, null, resourceManager.getMipmapByName("external_awards_placeholder"))
        // Replaces the login-required listener that createItemView attached with the default
        // check-in listener.
        itemView.setOnClickListener(ctaListenerFactory.createCheckInListenerDefault())
        return itemView
    }

    //
    // Order Tabs
    //
    fun updateTabsItem(hasTabs: Boolean) {
        tabsItemView?.apply {
            setActive(hasTabs)
            // The active text is set even when hasTabs is false, so the row keeps the same label
            // in both states.
            setActiveText(resourceManager.getString(R.string.active_tabs))
        }
    }

    fun updatePayAtTableItem(isActive: Boolean) {
        payAtTableItemView?.apply {
            setActive(isActive)
            setActiveText(resourceManager.getString(R.string.active_pay_at_table))
        }
    }

    /**
     * The lint suppression covers the format-argument check on the preorder status strings passed
     * to getString.
     */
    @SuppressLint("StringFormatInvalid")
    fun updatePreorderItem(preOrder: OrderV4?) {
        preorderItemView?.apply {
            if (preOrder != null) {
                val timeSlot = preOrder.orderTimeSlot
                val preorderInfo = SpannableStringBuilder()

                // A null checkId becomes an empty string before it is wrapped in a Placeholder, so
                // the format call always receives both arguments.
                val checkId = preOrder.checkId.orEmpty()
                // With a time slot, the status_string_2 line is appended and the slot start is
                // formatted as a relative date. Without one, status_string_1 is appended and there
                // is no place string.
                val preOrderPlaceString = if (timeSlot != null) {
                    preorderInfo.append(resourceManager.getString(R.string.preorder_status_string_2, Placeholder.withCheckId(checkId), Placeholder.withOrderNumber(preOrder.id)))

                    val slotStart = timeSlot.start
                    DateUtils.formatRelativeDateWithOption(slotStart, resourceManager, true).run {
                        // The formatted time is upper-cased with Locale.ROOT only when hasText
                        // reports that preorderInfo already holds the status line. This keeps the
                        // result independent of the device language.
                        if (preorderInfo.hasText()) { toUpperCase(Locale.ROOT) } else { this }
                    }
                } else {
                    preorderInfo.append(resourceManager.getString(R.string.preorder_status_string_1, Placeholder.withCheckId(checkId), Placeholder.withOrderNumber(preOrder.id)))
                    null
                }

                val preOrderDescription = PreOrderOC2Helper.buildSubtitle(preOrder, resourceManager, configDataManager, shouldHighlightMain = false)
                // When the subtitle is null or blank, nothing else is appended, and the formatted
                // slot time is dropped even if it exists.
                if (!preOrderDescription.isNullOrBlank()) {
                    preorderInfo.append("\n")
                    // The slot time is put in front of the description. For example, a place
                    // string of TODAY 12:30 and a description of Collect at counter give TODAY
                    // 12:30 Collect at counter.
                    val preOrderDescriptionString =
                        if (!preOrderPlaceString.isNullOrBlank() && timeSlot != null) {
                            "$preOrderPlaceString $preOrderDescription"
                        } else {
                            preOrderDescription
                        }

                    // The shadow span covers only this second line. SPAN_EXCLUSIVE_EXCLUSIVE keeps
                    // it from spreading to text later inserted at either edge.
                    preorderInfo.append(preOrderDescriptionString, TextShadowSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // Any non-null order marks the row active, even when only the status line was
                // built.
                setActive(true)
                setActiveText(preorderInfo)
            } else {
                // A null order only deactivates the row; the previous active text is not cleared
                // here.
                setActive(false)
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun updateTableOrderItem(preOrder: OrderV4?) {
        tableOrderItemView?.apply {
            if (preOrder != null) {
                val tableOrderInfo = SpannableStringBuilder()
                val checkId = preOrder.checkId.orEmpty()

                tableOrderInfo.append(
                    resourceManager.getString(
                        R.string.table_order_status_string_2,
                        Placeholder.withCheckId(checkId),
                        Placeholder.withOrderNumber(preOrder.id)
                    )
                )

                // The second status string gets the same placeholders as the first. It is appended
                // on its own shadowed line only when it resolves to non-blank text, otherwise the
                // row shows just the first line.
                val statusString = resourceManager.getString(
                    R.string.table_order_status_string_3,
                    Placeholder.withCheckId(checkId),
                    Placeholder.withOrderNumber(preOrder.id)
                )

                if (statusString.isNotBlank()) {
                    tableOrderInfo.append("\n").append(statusString, TextShadowSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                setActive(true)
                setActiveText(tableOrderInfo)
            } else {
                setActive(false)
            }
        }
    }

    //
    // Check In
    //
    fun updateCheckInItem(checkIn: CheckIn?) {
        checkInItemView?.apply {
            // No current check-in deactivates the row. Otherwise the text is the active_check_in
            // heading, a newline, and the location title with a text shadow.
            if (checkIn == null) {
                setActive(false)
            } else {
                val checkInInfo = SpannableStringBuilder(
                    resourceManager.getString(R.string.active_check_in)
                )
                checkInInfo.append("\n")
                checkInInfo.append(checkIn.locationTitle, TextShadowSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                setActive(true)
                setActiveText(checkInInfo)
            }
        }
    }

    //region Layout Factories

    fun createAddLocationView(parent: ViewGroup, isAdded: Boolean): View {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view, parent, false) as ItemView

        // isAdded chooses between the add-another and the first-favourite image, while the click
        // target stays the same.
        val image = if (isAdded) {
            resourceManager.getMipmapByName("add_another_fav_location")
        } else {
            resourceManager.getMipmapByName("add_fav_location")
        }

        itemView.setImage(image)
        // addSideEffect wraps the locations listener so that the analytics callback also runs on
        // the same click.
        itemView.setOnClickListener(ctaListenerFactory.createLocationsListener().addSideEffect(
                AnalyticsManager::onLocationWidgetAddAnotherLocation
        ))
        uiDecorator.decorate(itemView)

        return itemView
    }

    fun createAddFavouriteView(parent: ViewGroup): View {
        return createItemView(parent, null, resourceManager.getMipmapByName("add_fav_location"))
    }

    fun createLocationView(location: Location, parent: ViewGroup): View {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.location_item_view, parent, false) as StaticItemView

        itemView.setTitle(location.getTitle(), templatedUiSettings.anchorBackgroundColor)
        itemView.setBackgroundImageUrl(location.listingImageUrl)
        itemView.setTitleBackgroundGradient(templatedUiSettings.bodyColor)
        // The lambda captures location.id when the view is built, so the analytics event reports
        // the location this tile was created for.
        itemView.setOnClickListener(ctaListenerFactory.createLocationRowListener(location).addSideEffect {
            AnalyticsManager.onLocationWidgetItemClick(location.id)
        })
        uiDecorator.decorate(itemView)

        return itemView
    }

    fun createMapView(module: Module?, parent: ViewGroup): View {
        val itemBinding = MapCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val mapView = itemBinding.mapView
        // The map receives the module, which may be null, the event bus and the current session
        // location at creation time.
        mapView.initialize(module, eventBus, currentSession.getLocation())
        mapView.setOnMapClickListener(ctaListenerFactory.createLocationsListener().addSideEffect(AnalyticsManager::onLocationMapClick))
        uiDecorator.decorate(itemBinding.root)

        return itemBinding.root
    }

    fun createSimpleLocationView(parent: ViewGroup): View {
        val sla = LayoutInflater.from(parent.context).inflate(R.layout.simple_location_view, parent, false) as SimpleLocationView
        sla.bind(eventBus, configDataManager)
        // The text and background colours come from the decorator's cardTheme and are applied
        // before decorate runs on the view.
        sla.setTextColor(uiDecorator.cardTheme.textColor)
        sla.setBackgroundColor(uiDecorator.cardTheme.backgroundColor)
        uiDecorator.decorate(sla)
        sla.setOnClickListener(ctaListenerFactory.createLocationSelectListener().addSideEffect(
                AnalyticsManager::onLocationMapClick
        ))

        return sla
    }

    fun createCardView(parent: ViewGroup): View {
        // The binding's apply block styles the progress bar and card background, decorates the
        // root, and then returns that root.
        return ProgressCardBinding.inflateAttached(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            uiDecorator.decorateProgressBar(progressBar)
            root.setCardBackgroundColor(uiDecorator.cardBackgroundColor)

            uiDecorator.decorate(root) }.root
    }

    fun createUserModuleView(module: Module, parent: ViewGroup): View {
        return when {
            // The checks run in order. A logged-out user gets the awards placeholder. A user with
            // external loyalty enabled but no external loyalty id, or with no user at all, gets
            // the external placeholder. Only otherwise is the balance view built.
            !storageHelper.isLoggedIn -> createAwardsPlaceholder(parent)
            configDataManager.isExternalLoyaltyEnabled() && storageHelper.user?.externalLoyaltyId.isNullOrBlank() -> createExternalAwardsPlaceholder(parent)
            else -> {
                val v = LoyaltyBalanceView(parent.context, uiDecorator, configDataManager, sdkHelper)
                // One award is built from the module and shared by both listeners, so the info
                // button and a tap on the whole view both open the award's details and neither
                // redeems it.
                val award = AwardUtils.buildAwardFromModule(configDataManager, module, null, true)

                v.bindModule(module)
                v.setOnInfoClickListener(ctaListenerFactory.createAwardSelectListener(award))
                v.setOnClickListener(ctaListenerFactory.createAwardSelectListener(award))

                v
            }
        }
    }

    //endregion

    fun createSecretDjModuleView(parent: ViewGroup): View {
        // The MaterialCardView is built in code and decorated before any content is added. Its
        // single child depends on login state.
        return MaterialCardView(parent.context).also { card ->
            uiDecorator.decorate(card)

            val module = if (storageHelper.isLoggedIn) {
                SecretDjUiModuleFactory.createLoggedInModule(parent.context, parent, false).apply {
                    // Logged-in users are sent to the location-permission flow, and logged-out
                    // users to sign-in.
                    setOnClickListener(ctaListenerFactory.createLocationPermissionDefaultListener())
                }
            } else {
                SecretDjUiModuleFactory.createLoggedOutModule(parent.context, parent, false).apply {
                    setOnClickListener(ctaListenerFactory.createSignInListener())
                }
            }

            card.addView(module)

            val lp = ViewGroup.MarginLayoutParams(MATCH_PARENT, MATCH_PARENT)

            // The side_margin dimension is truncated by toInt, so 16.5 becomes 16, and that value
            // is used for both the left and the right margin.
            val double = resourceManager.getDimensionValue(R.dimen.side_margin).toInt()
            lp.leftMargin = double
            lp.rightMargin = double
            card.layoutParams = lp
            // MaterialCardView is a FrameLayout, so the child gets FrameLayout params that make it
            // fill the card after it has been added.
            module.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
    }
}
