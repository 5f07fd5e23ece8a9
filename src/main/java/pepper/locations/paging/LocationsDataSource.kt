/*
 * Loads pages of location search results from the SDK and turns them into list rows that are
 * marked as favourite, nearest and with a distance. The constructor copies the request fields
 * once. Each loadSingle call sends them to searchLocations with the page key, then maps the items
 * on the io scheduler. Paging only moves forward, because prevKey is always null.
 */
package pepper.locations.paging

import android.location.Location
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import app.locations.list.LocationsListData
import app.locations.model.LocationGroup
import app.model.ActionType
import app.pepper.helper.PepperSdkHelper
import app.util2.LocationUtils
import com.elnono.base.data.source.PepperStorageHelper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlin.math.min

class LocationsDataSource(
	private val sdkHelper: PepperSdkHelper,
	private val storageHelper: PepperStorageHelper,
	requestData: RequestData
) : RxPagingSource<String, LocationsListData>() {
	/**
	 * Search criteria are copied into vals when the source is built, so changing them needs a new
	 * source.
	 */
	class RequestData(
		val categories: List<ActionType>?,
		val query: String?,
		val filters: List<LocationGroup>,
		val includeClosed: Boolean,
		val userLocation: Location?,
		val targetLocation: Location?
	)

	private val categories = requestData.categories
	private val query = requestData.query
	private val filters = requestData.filters
	private val includeClosed = requestData.includeClosed
	private val userLocation = requestData.userLocation
	private val targetLocation = requestData.targetLocation
	private val hasUserLocation = userLocation != null

	override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, LocationsListData>> {
		val key = params.key
		val pageSize = params.loadSize

		// Favourite ids are read again on each load; when logged out or with no stored user, no
		// row is marked favourite.
		val favLocations = if (storageHelper.isLoggedIn)
			storageHelper.user?.favouriteLocations ?: listOf()
		else
			listOf()

		// Blank query text and empty filter or category lists are sent as null. The limit is
		// capped, so a loadSize of 150 asks for 100.
		return sdkHelper.searchLocations(
				searchString = query?.takeUnless { it.isBlank() },
				tags = filters.takeUnless { it.isEmpty() },
				favourites = includeClosed,
				serviceTypes = categories?.takeUnless { it.isEmpty() },
				location = if (hasUserLocation) userLocation else null,
				startKey = key,
				limit = min(100, pageSize), // max of 100
				dialog = null
		).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
				.map<LoadResult<String, LocationsListData>> { result ->
					LoadResult.Page(
							data = result.items.withIndex().map { entry ->
								LocationsListData.SummarisedLocationData(
										location = entry.value,
										favourite = entry.value.id in favLocations,
										// only the first item of the first page can be the nearest one
										nearest = entry.index == 0 && targetLocation != null && key == null,
										distance = targetLocation?.let { target ->
											LocationUtils.distanceBetween(
													target,
													LocationUtils.toAndroidLocation(entry.value)
											)
										}
								) as LocationsListData
							},
							prevKey = null,
							nextKey = result.pageSummary.nextKey
					)
				}
				.onErrorReturn {
					// Failures become LoadResult.Error, so Paging shows an error state instead of
					// the Single ending the stream with an error.
					LoadResult.Error(it)
				}
	}

	/**
	 * Returning null makes every refresh start again from the first page, whose key is null.
	 */
	override fun getRefreshKey(state: PagingState<String, LocationsListData>): String? = null
}
