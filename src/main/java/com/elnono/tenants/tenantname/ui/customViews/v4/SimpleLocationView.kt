/*
 * A card that shows the name and formatted distance of the first location in each nearby-locations
 * result, animated with ticker views. onFinishInflate must run before bind, which resets the
 * tickers to placeholders. bind must in turn run before the view is attached, because attaching
 * registers the view on the bound bus.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import app.inject.factory.ConfigDataManager
import app.util2.LocationUtils
import com.elnono.tenants.tenantname.R
import com.google.android.material.card.MaterialCardView
import com.robinhood.ticker.TickerView
import com.dorvono.peppersdk.model.locations.Location
import pepper.results.PepperResults
import kotlin.jvm.JvmOverloads

class SimpleLocationView : MaterialCardView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var labelTv: TextView
    private lateinit var eventBus: EventBus
    private lateinit var configDataManager: ConfigDataManager

    private lateinit var locationNameTv: TickerView
    private lateinit var distanceTv: TickerView
    /**
     * Guards against double registration when the view is attached or detached repeatedly.
     */
    private var registered = false

    private fun setLocation(location: Location?) {
        if (location == null) {
            // Dashes stand in for both fields until a location arrives; a location without a
            // distance still shows the placeholder distance.
            locationNameTv.setText("--------")
            distanceTv.setText("--.-")
        } else {
            locationNameTv.setText(location.title)
            distanceTv.setText(
                location.distance?.let { distance ->
                    LocationUtils.formatDistanceForLocale(distance, configDataManager)
                } ?: "--.-")
        }
    }

    fun bind(eventBus: EventBus, configDataManager: ConfigDataManager) {
        this.eventBus = eventBus
        this.configDataManager = configDataManager
        // Needs the views found in onFinishInflate; calling bind before that fails on the
        // uninitialised tickers.
        setLocation(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!registered) {
            // Throws if bind has not yet supplied the bus, since eventBus is lateinit.
            eventBus.register(this)
            registered = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (registered) {
            eventBus.unregister(this)
            registered = false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        labelTv = findViewById(R.id.label_tv)!!
        locationNameTv = findViewById(R.id.location_name_tv)!!
        distanceTv = findViewById(R.id.distance_tv)!!

        // Sets the characters each ticker can roll through when its text changes.
        locationNameTv.setCharacterLists("-abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789")
        distanceTv.setCharacterLists("-abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789")
    }

    @Subscribe
    fun onNearbyLocationsUpdated(result: PepperResults.LocationsResult) {
        val locations = result.locations
        // A null or empty result keeps whatever is shown; otherwise the first entry is displayed.
        if (!locations.isNullOrEmpty()) {
            setLocation(locations[0])
        }
    }

    override fun setBackgroundColor(color: Int) {
        // Routed to the card's own background color rather than the plain View background.
        this.setCardBackgroundColor(color)
    }

    fun setTextColor(@ColorInt color: Int) {
        labelTv.setTextColor(color)
        locationNameTv.setTextColor(color)
        distanceTv.setTextColor(color)
    }
}
