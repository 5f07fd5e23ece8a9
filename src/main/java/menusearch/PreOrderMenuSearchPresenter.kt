/*
 * Turns the pre-order menu into a searchable, flattened list of group headers, category headers
 * and product entries. One lifecycle override wires two pipelines. The first converts menu
 * sections into cached CategorySection values in categoriesSubject and drives the loading flag.
 * The second reacts to queries from submitQuery, filters that cache and pushes flat rows into
 * searchResultsSubject. The two pipelines share state only through categoriesSubject, which starts
 * empty until the first menu is processed.
 */
package menusearch

import analytics.LoggingManager
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.preorder.model.BasketInfo
import app.preorder.model.MenuCategoryGroup
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import filters.AbstractMenuCategory
import filters.SwipeListItems
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class PreOrderMenuSearchPresenter @Inject constructor(private val preOrderUseCase: PreOrderUseCase, private val resourceManager: ContextResources, private val parentPresenter: PreorderContract.PreorderPresenter, private val configDataManager: ConfigDataManager) : MenuSearchContract.MenuSearchPresenterBase(preOrderUseCase, resourceManager, parentPresenter){


    /**
     * The default empty list means a valid query typed before the menu is processed yields no
     * results rather than waiting.
     */
    private val categoriesSubject: BehaviorSubject<List<CategorySection>> = BehaviorSubject.createDefault(emptyList())
    /**
     * Has no default, so subscribers receive nothing until the first query has been evaluated.
     */
    private val searchResultsSubject: BehaviorSubject<List<SwipeListItems>> = BehaviorSubject.create()

    override val menuStream: Observable<BasketInfo>
        get() = preOrderUseCase.observeBasketInfo()
    override val availableMenu = preOrderUseCase.observeMenuFilterGroups()
    override val querySubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * The first value is false, because the default query "" is shorter than three characters.
     */
    override val queryValidStream: Observable<Boolean> = querySubject.map { isQueryValid(it) }
    override val cartItems = preOrderUseCase.observeSelectedFilters()
    override val loadingSubject : BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)


    override val searchResults: BehaviorSubject<List<SwipeListItems>>
        get() = searchResultsSubject

    //region BasePresenter

    override fun onDetach() {
        super.onDetach()
        // Raised before the menu pipeline starts and lowered in doOnNext each time a processed
        // menu arrives.
        loadingSubject.onNext(true)
        // The order items in the pair are discarded. Their emissions only rerun the mapping, so
        // product counts from getProductCount are read again. switchMap drops the order-item
        // subscription of an older menu.
        this.addDisposable(preOrderUseCase.observeMenuSections()
                .switchMap { menu ->
                    return@switchMap preOrderUseCase.observeOrderItems()
                    .map { menu to it }
                }
                .map { (menu, _) ->
                    menu.map { categorySection ->
                        val groupId = categorySection.categoryGroup.id
                        val categoriesAndProducts = categorySection.menuParts.map { menuPart ->
                            SwipeListItems.CategoryHeader(AbstractMenuCategory(menuPart.category.id, menuPart.category.displayTitle), groupId) to menuPart.products.map { product ->
                                SwipeListItems.SwipeItemEntry(product, preOrderUseCase.getProductCount(product), categorySection.categoryGroup.id)
                            }
                        }
                        CategorySection(categorySection.categoryGroup, categoriesAndProducts)
                    }
                }
                .doOnNext { loadingSubject.onNext(false) }
                .subscribe({categoriesAndProducts ->
                    categoriesSubject.onNext(categoriesAndProducts)
                },{error ->
                    LoggingManager.logError("Unable to process menu for search", error)
                }))

        // distinctUntilChanged skips a repeated query. switchMap drops the previous query's
        // stream. Because the inner stream maps categoriesSubject, results are recomputed when
        // either the query or the menu changes.
        this.addDisposable(querySubject.distinctUntilChanged()
                .switchMap {query -> if(isQueryValid(query)){
                    // Filter the menu by the query and flatten it into list items
                    categoriesSubject.map {categories ->
                        val results = categories
                            .mapNotNull {categorySection ->
                                val filteredCategoriesAndProductsList = categorySection.categoriesAndProducts.mapNotNull {(header, entries) ->
                                    if(header.category.title.contains(query, true)){
                                        // A category whose title matches keeps all of its entries
                                        // unfiltered.
                                        header to entries
                                    } else {
                                        // Otherwise an entry matches on its groupName (or its
                                        // title when groupName is null) or on any tag title,
                                        // ignoring case. A category with no matching entries
                                        // becomes null and is dropped.
                                        entries
                                                .filter {entry -> (entry.product.groupName ?: entry.product.title)
                                                        .contains(query, true) || entry.product.tags?.let {tags ->
                                                    tags.any {
                                                        it.tags.any {tag -> tag.title.contains(query, true) }
                                                    }
                                                } ?: false}
                                                .takeIf { it.isNotEmpty() }
                                                ?.let {filteredEntries ->
                                                    header to filteredEntries
                                                }
                                    }

                                }.takeIf { it.isNotEmpty() }

                                // A section is kept only when at least one of its categories
                                // survived, so empty sections disappear from the results.
                                filteredCategoriesAndProductsList?.let{
                                    CategorySection(categorySection.category, filteredCategoriesAndProductsList)
                                }

                            }
                        // One group header per section plus a header and the entries of every category
                        var itemCount = 0
                        // Presizes the list. For example, a section with two categories holding 3
                        // and 1 entries counts (3+1)+(1+1)+1 = 7 rows.
                        for (section in results) {
                            var sectionCount = 0
                            for (pair in section.categoriesAndProducts) {
                                sectionCount += pair.second.size + 1
                            }
                            itemCount += sectionCount + 1
                        }
                        val resultsFlattened = ArrayList<SwipeListItems>(itemCount)
                        results.forEach {section ->
                            if (section.category != null && !section.category.title.isNullOrBlank()) {
                                // A group header is added only for a non-null group with a
                                // non-blank title, while the size estimate counts one per section.
                                resultsFlattened.add(SwipeListItems.GroupHeader(section.category))
                            }
                            section.categoriesAndProducts.forEach {(header, entries) ->
                                resultsFlattened.add(header)
                                resultsFlattened.addAll(entries)
                            }
                        }
                        resultsFlattened
                    }
                }else{
                    // A query under three characters, including the empty default, clears the
                    // results.
                    Observable.just(emptyList<SwipeListItems>())
                } }
                .subscribe {
                    // Goes through the searchResults getter, which returns searchResultsSubject
                    // itself.
                    searchResults.onNext(it)
                })
    }
    //endregion


    //region BaseMenuScreenPresenter
    override fun submitQuery(searchQ: String){
        // Feeds the search pipeline. A query equal to the previous one produces no new results.
        querySubject.onNext(searchQ)
    }
    //endregion

    //region search

    /**
     * Validates the query string
     */
    private fun isQueryValid(query: String): Boolean = query.length >= 3
    //endregion


    class CategorySection(val category: MenuCategoryGroup?, val categoriesAndProducts: List<Pair<SwipeListItems.CategoryHeader, List<SwipeListItems.SwipeItemEntry>>>)
}
