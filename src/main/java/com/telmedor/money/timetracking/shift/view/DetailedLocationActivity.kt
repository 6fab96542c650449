/*
 * Shows one geolocation on a map, along with its address, its city and state, and a fixed info
 * message, under a toolbar titled with a caller-supplied location type. Callers build the intent
 * extras with createArgs, and onCreate reads the same two keys back. The marker and camera are set
 * asynchronously once the map fragment is ready. If the geolocation extra is missing or is not a
 * GeolocationResult, the address texts and map are left untouched.
 */
package com.telmedor.money.timetracking.shift.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.telmedor.android.GustoActivity
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.models.GeolocationResult
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewType

internal class DetailedLocationActivity : GustoActivity(R.layout.activity_detailed_location) {

    private var locationType: String? = null

    /**
     * These views are looked up on first access, so they must not be read before the activity's
     * layout has been set.
     */
    private val informationView by lazy { findViewById<InformationView>(R.id.iv_mistaken_location_info) }
    private val addressTextView by lazy { findViewById<TextView>(R.id.tv_address_text) }
    private val cityStateTextView by lazy { findViewById<TextView>(R.id.tv_city_state_text) }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        locationType = intent?.extras?.getString(ARG_LOCATION_TYPE)

        val rootContainer = findViewById<View>(R.id.cl_detailed_location_root)
        rootContainer?.setupEdgeToEdgeHandling()

        val toolbar = findViewById<GustoToolbar?>(R.id.gtb_detailed_location_toolbar)
        toolbar?.apply {
            title = locationType
            configureGustoToolbar(this)
        }

        // Informational message for the user
        informationView?.show(
            type = InformationViewType.INFO,
            title = null,
            message = getString(R.string.mistaken_location_description)
        )

        // Address information
        (intent?.extras?.get(ARG_GEOLOCATION) as? GeolocationResult)?.also { geolocation ->
            addressTextView?.text = geolocation.address
            // Assigned inside the same block as the map setup, so the address and the map appear
            // together or not at all.
            cityStateTextView?.text = geolocation.formattedCityAndState()

            (supportFragmentManager.findFragmentById(R.id.mv_detailed_map) as? SupportMapFragment)?.apply {
                // Runs when the map is ready. It drops a marker on the coordinates and centres the
                // camera there at DEFAULT_CAMERA_ZOOM.
                getMapAsync {
                    val latLng = LatLng(geolocation.latitude, geolocation.longitude)
                    it.addMarker(MarkerOptions().position(latLng))
                    it.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng,
                            DEFAULT_CAMERA_ZOOM
                        )
                    )
                }
            }
        }
    }

    internal companion object {

        private const val TAG = "DetailedLocationActivity"

        private const val ARG_LOCATION_TYPE = "LOCATION_TYPE"
        private const val ARG_GEOLOCATION = "GEOLOCATION"

        /**
         * Google Maps zoom level, where larger values are closer; 17 shows roughly street level
         * around the marker.
         */
        private const val DEFAULT_CAMERA_ZOOM = 17f

        /**
         * Builds the extras that onCreate reads back under the same keys. bundleOf throws
         * IllegalArgumentException if a value's type cannot be stored in a Bundle.
         */
        fun createArgs(locationType: String, location: GeolocationResult): Bundle =
            bundleOf(
                ARG_LOCATION_TYPE to locationType,
                ARG_GEOLOCATION to location,
            )
    }
}
