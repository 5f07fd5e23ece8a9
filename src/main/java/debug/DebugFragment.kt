/*
 * Shows which position the app takes the device to be at, lists the tenant's locations, and lets a
 * tap on one replace the position with that location's coordinates. Locations come from
 * sdkHelper.loadLocations on the main thread. Each becomes a text row whose click stores a
 * GPS-provider Location in the injected MockLocationSource. The status line is rebuilt after each
 * change by reading that source back, and a load failure shows the error text in the same line.
 */
package debug

import android.location.LocationManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.di.provider.MockLocationSource
import app.pepper.helper.PepperSdkHelper
import com.dorvono.peppersdk.model.locations.Location
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentDebugBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The debug screen: the position the app takes the device to be at. A tap on one of the tenant's locations
 * places the device there (MockLocationSource, which the check-in and distance rules read); the button goes
 * back to the real position.
 */
@AndroidEntryPoint
class DebugFragment :
    AbstractDebugFragment<DebugFragmentBindings.DebugView, DebugFragmentBindings.DebugViewModelBase, FragmentDebugBinding>(),
    DebugFragmentBindings.DebugView {

    /**
     * Holds the mocked position. Every row click and the clear button write to it, and
     * showLocationInUse reads it.
     */
    @Inject
    lateinit var currentSession: MockLocationSource

    /**
     * Supplies the list of locations shown as rows.
     */
    @Inject
    lateinit var sdkHelper: PepperSdkHelper

    override fun getMvpView(): DebugFragmentBindings.DebugView = this

    override fun getScreenName(): String = "DebugFragment"

    override fun getActivityTitle(): String? = getString(R.string.debug_title)

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDebugBinding =
        FragmentDebugBinding::inflate

    /**
     * Click handlers are set before the status is first shown, and the location load is added to
     * disposables so it can be disposed with the other subscriptions.
     */
    override fun onViewReady() {
        binding.clearMockButton.setOnClickListener {
            currentSession.clearMockLocation()
            showLocationInUse()
        }
        // Shows the current state right away, before the locations arrive.
        showLocationInUse()
        // observeOn moves both success and error to the main thread, since both touch views. A
        // failure writes its message into the status line; a null message leaves the text empty.
        disposables.add(
            sdkHelper.loadLocations()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showLocations(it) }, { binding.debugStatus.text = it.message })
        )
    }

    /**
     * Reads the source back, not a local copy, so the text reflects what the source holds after
     * each set or clear.
     */
    private fun showLocationInUse() {
        val mock = currentSession.getMockLocation()
        // A null mock means the real position is in use. Otherwise the debug_mock_location string
        // is formatted with the mock's first element.
        binding.debugStatus.text =
            if (mock == null) getString(R.string.debug_real_location) else getString(R.string.debug_mock_location, mock.first)
    }

    /**
     * Each call starts from an empty container, so repeated loads replace the rows instead of
     * adding to them.
     */
    private fun showLocations(locations: List<Location>) {
        binding.locationsContainer.removeAllViews()
        for (location in locations) {
            val row = TextView(requireContext())
            row.text = location.title
            // Raw pixel padding above and below each row, not scaled by screen density.
            row.setPadding(0, 24, 0, 24)
            row.setOnClickListener {
                // Only latitude and longitude are set, and the provider is tagged as GPS. Other
                // fields keep the Location defaults.
                val position = android.location.Location(LocationManager.GPS_PROVIDER)
                position.latitude = location.latitude
                position.longitude = location.longitude
                // A null title is stored as an empty string, and the row text shows the same
                // title.
                currentSession.setMockLocation(location.title.orEmpty(), position)
                showLocationInUse()
            }
            binding.locationsContainer.addView(row)
        }
    }
}
