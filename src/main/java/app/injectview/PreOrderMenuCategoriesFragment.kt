/*
 * Shows the menu's category groups in a list, with a basket summary card and a filters panel that
 * slides over the content. A single BehaviorSubject holding whether the filters panel is open
 * drives the back-press callback, the toolbar buttons and title, the dimming overlay and the
 * animated show or hide of the panel. The presenter's cart, category, item, option and loading
 * streams are subscribed in onViewReady and registered with addDisposable. Clicks on categories,
 * the basket card and the toolbar buttons are forwarded to the presenter or to the subject.
 */
package app.injectview

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.setVisible
import app.disposable.subscribeOnMainNext
import app.disposable.subscribeOnMainWithError
import app.disposable.withAlphaInt
import app.rx.errors.CurrencyFormatter
import app.rx.errors.WidgetUtils
import app.ui.binding.FragmentPreorderMenuCategoriesBinding
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ordering.journey.OrderJourney
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import menu2.CategoryAdapter

@AndroidEntryPoint
class PreOrderMenuCategoriesFragment :
  InjectableMvpFragment<
      PreOrderContract.View2,
      PreOrderContract.Presenter,
      FragmentPreorderMenuCategoriesBinding>(),
  PreOrderContract.View2 {

  override fun getScreenName() = "PreOrderMenuCategoriesFragment"

  /**
   * Starts as false, so every subscriber, including the combineLatest calls below, gets a value at
   * once. hideFiltersOnClick and updateToolbarTitle read its current value directly.
   */
  private val showFiltersSubject = BehaviorSubject.createDefault(false)

  override fun getActivityTitle() = null

  override fun getMvpView(): PreOrderContract.View2 = this

  override fun getBindingInflater(): @JvmSuppressWildcards (
      LayoutInflater,
      ViewGroup?,
      Boolean
  ) -> FragmentPreorderMenuCategoriesBinding = FragmentPreorderMenuCategoriesBinding::inflate

  /**
   * Created on first access, which happens in onViewReady. Stable ids are switched on before the
   * adapter is attached to the list. A tapped group goes straight to the presenter.
   */
  val categoryAdapter: CategoryAdapter by lazy {
    CategoryAdapter(uiDecorator, {
      presenter.onCategoryGroupClicked(it)
    })
        .also { it.setHasStableIds(true) }

  }

  /**
   * Starts enabled, but the subscription in onViewReady replaces that with the subject's value.
   * While it is enabled, a back press closes the filters instead of leaving the screen.
   */
  private val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      showFiltersSubject.onNext(false)
    }
  }

  /**
   * The placeholder is hidden while loading. For example, not loading, an empty menu and at least
   * one option gives the visible no-filter-results text; with no options it shows the empty-menu
   * text.
   */
  private fun updatePlaceholder(menuIsEmpty: Boolean, filtersApplied: Boolean, isLoading: Boolean) {
    binding.placeholderTv.setVisible(!isLoading && menuIsEmpty)
    binding.placeholderTv.text = when {
      filtersApplied -> resourceManager.getString(R.string.placeholder_no_filter_results)
      !filtersApplied -> {
        resourceManager.getString(R.string.placeholder_empty_menu)
      }
      else -> null
    }
  }

  /**
   * getHeader is read before the filters check. An open panel returns early with the filters
   * title, so the journey is only checked when filters are closed. Any journey other than the two
   * handled ones throws.
   */
  private fun updateToolbarTitle() {
    binding.incPreOrderHeaderContainer.toolbar.elevation = 0f
    val header = presenter.getHeader()
    val filtersVisible = showFiltersSubject.value ?: false
    if (filtersVisible) {
      binding.incPreOrderHeaderContainer.label.setText(getString(R.string.filters_title))
      return
    }
    val text = when (header) {
      OrderJourney.PREORDER -> getString(R.string.preorder_title)
      OrderJourney.ORDER_TO_TABLE -> getString(R.string.order_to_table_title)
      else -> throw IllegalArgumentException("Unsupported Scenario: ${presenter.getHeader()}")
    }
    binding.incPreOrderHeaderContainer.label.setText(text)
  }

  override fun onViewReady() {
    super.onViewReady()
    with(WidgetUtils) {
      binding.categoryGroupsRv.applyBottomInsets()
      binding.panel.root.applyBottomInsets(false)
    }
    (activity as? PreOrderOC2Activity)?.apply {
      setUpHeader(binding.incPreOrderHeaderContainer)
      setUpFiltersContainer(binding.incPreOrderFilters, binding.incPreOrderHeaderContainer)
    }

    updateToolbarTitle()
    uiDecorator.styleTitle(binding.placeholderTv)
    binding.viewBasketButtonParent.setVisible(false)
    binding.panel.root.setOnClickListener(::onMenuCardClicked)
    // The basket card is visible only when subtotal plus item count is above zero. For example,
    // 0.0 and 0 hide it.
    addDisposable(presenter.observeCart()
      .subscribeOnMainWithError({ pricing ->
        binding.viewBasketButtonParent.setVisible(
          pricing.subtotalPrice + pricing.totalItemCount > 0.0)
        binding.panel.itemCount.text = pricing.totalItemCount.toString()
        binding.panel.subtotal.text =
          CurrencyFormatter.formatAmountForConfig(configDataManager, pricing.subtotalPrice)
      }) { it.printStackTrace() })

    binding.panel.root.setCardBackgroundColor(uiDecorator.colors.cardBackground)
    uiDecorator.styleCard(binding.panel.root)
    binding.panel.icon.imageTintList =
      ColorStateList.valueOf(uiDecorator.colors.textColor)
    binding.panel.itemCount.setTextColor(uiDecorator.colors.textColor)
    binding.panel.summary.setTextColor(uiDecorator.colors.textColor)
    binding.panel.subtotal.setTextColor(uiDecorator.colors.textColor)
    binding.panel.root.cardElevation = 0f
    binding.viewBasketButtonParent.elevation = 0f
    uiDecorator.styleCard(binding.viewBasketButtonParent)
    binding.card.elevation = 0f
    binding.categoryGroupsRv.adapter = categoryAdapter
    binding.categoryGroupsRv.setHasFixedSize(true)
    addDisposable(presenter.observeCategoryGroups()
      .subscribeOnMainWithError(
        { categoryGroups ->
          categoryAdapter.submitList(categoryGroups)
        }, { it.printStackTrace() }
      ))
    // The overlay uses the text colour at alpha 150 out of 255. Tapping it closes the filters.
    binding.contentOverlay.setBackgroundColor(uiDecorator.colors.textColor.withAlphaInt(150))
    binding.contentOverlay.setOnClickListener(::hideFiltersOnClick)
    // distinctUntilChanged drops repeats of the same emptiness value, though combineLatest below
    // still emits when the other sources change.
    val items = presenter.observeItems()
      .map { it.isNotEmpty() }
      .distinctUntilChanged()
    val filtersVisibility = showFiltersSubject
    val filterCount = presenter.observeOptions()
      .map { it.size }
    // Emits only after items and options have each emitted once. The subject supplies its value
    // immediately.
    addDisposable(Observable.combineLatest(
      items, filtersVisibility, filterCount,
      { has, visible, count ->
        Triple(has, visible, count)
      })
      .subscribeOnMainWithError({ (hasItem, filterVisible, count) ->
        updateToolbar(filterVisible, hasItem, count)
      }) { it.printStackTrace() })

    addDisposable(
      showFiltersSubject
        .subscribeOnMainNext {
          // The callback is enabled exactly while the filters are open.
          backPressCallback.isEnabled = it
        }
    )

    addDisposable(presenter.getLoadingSubject()
      .subscribeOnMainNext {
        binding.progressBar.setVisible(it)
      })

    // Emits only after groups, options and loading have each produced a value. Until then the
    // placeholder keeps its layout state.
    addDisposable(Observable.combineLatest(
      presenter.observeCategoryGroups(),
      presenter.observeOptions(),
      presenter.getLoadingSubject(),
      { items, options, loading ->
        Triple(items.isEmpty(), options.isNotEmpty(), loading)
      })
      .subscribeOnMainWithError({ (menuIsEmpty, filtersApplied, isLoading) ->
        updatePlaceholder(menuIsEmpty, filtersApplied, isLoading)
      }) { it.printStackTrace() })

    // Repeated identical values, such as a second false, don't rerun the transition or the basket
    // animation.
    addDisposable(showFiltersSubject
      .distinctUntilChanged()
      .subscribeOnMainWithError(::applyFiltersVisibility) { it.printStackTrace() })
  }

  private fun onMenuCardClicked(view: View) {
    notifyCardClicked()
  }

  /**
   * With filters closed, the filter button appears only when there are items, and its badge shows
   * the number of options. With filters open, it becomes an apply button with no badge, and the
   * secondary button is hidden.
   */
  @SuppressLint("RestrictedApi")
  fun updateToolbar(
    filtersVisible: Boolean,
    hasItems: Boolean,
    filterCount: Int
  ) {
    with(binding.incPreOrderHeaderContainer) {
      when {
        !filtersVisible -> {
          badgeButton.setVisible(hasItems)
          badgeButton.setImageResource(R.drawable.ic_filter)
          badgeButton.setOnClickListener(::showFiltersOnClick)
          badgeButton.contentDescription = "Filter"
          badgeButton.setBadgeCount(filterCount)
          imageButton.setVisible(true)
          imageButton.setOnClickListener(::onSecondaryButtonClick)
        }

        filtersVisible -> {
          badgeButton.setVisible(true)
          badgeButton.setImageResource(R.drawable.ic_apply_filters)
          badgeButton.setOnClickListener(::hideFiltersOnApplyClick)
          badgeButton.contentDescription = "Apply Filters"
          badgeButton.setBadgeCount(0)
          imageButton.setVisible(false)
        }
        else -> {
          badgeButton.setVisible(false)
          badgeButton.setImageBitmap(null)
          badgeButton.setOnClickListener(null)
          imageButton.setVisible(false)
        }
      }
    }
  }

  private fun showFiltersOnClick(view: View) {
    showFiltersSubject.onNext(true)
  }

  private fun hideFiltersOnApplyClick(view: View) {
    showFiltersSubject.onNext(false)
  }

  private fun onSecondaryButtonClick(view: View) {
    presenter.onDoneClicked()
  }

  /**
   * Emits only when the panel is open, so taps while closed push nothing.
   */
  private fun hideFiltersOnClick(view: View) {
    if (showFiltersSubject.value == true) {
      showFiltersSubject.onNext(false)
    }
  }

  /**
   * The layout transition runs only while the fragment is resumed. A value applied before that,
   * such as the initial false replayed in onViewReady, changes visibility without animation. Both
   * lists are excluded, together with their children, so their rows don't fade or move.
   */
  fun applyFiltersVisibility(visible: Boolean) {
    val show = visible
    if (isResumed) {
      TransitionSet()
        .addTransition(Fade())
        .addTransition(ChangeBounds())
        .excludeChildren(binding.categoryGroupsRv, true)
        .excludeTarget(binding.categoryGroupsRv, true)
        .excludeChildren(binding.incPreOrderFilters.filtersRv, true)
        .excludeTarget(binding.incPreOrderFilters.filtersRv, true)
        .let { TransitionManager.beginDelayedTransition(binding.root, it) }
    }
    binding.incPreOrderHeaderContainer.additionalInfoContainer.setVisible(!show)
    binding.contentOverlay.setVisible(show)
    binding.incPreOrderFilters.container.setVisible(show)
    updateToolbarTitle()
    // Slide the basket button out of view while the filters are open
    if (show) {
      // The target offset puts the button's top edge at the root's bottom. For example, a root
      // 2000 px high and a button top at 1800 gives a translation of 200.
      binding.viewBasketButtonParent.animate()
        .translationY(binding.root.height.toFloat() - binding.viewBasketButtonParent.top)
        .start()
    } else {
      binding.viewBasketButtonParent.animate()
        .translationY(0f)
        .start()
    }
  }

  private fun notifyCardClicked() {
    presenter.onAddClicked()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Called after super.onCreate and before the back callback is registered.
    presenter.onDetach()
    // Passing this as the lifecycle owner ties the callback to the fragment's lifecycle, so it is
    // removed when the fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)

  }
}
