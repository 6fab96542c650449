/*
 * Shows an address, a city and state line, and an embedded map centered on a marker. Attach and
 * detach forward lifecycle calls to the map view: creation once, start and resume on each attach,
 * pause and stop on each detach, so the map runs only while this view is in a window.
 */
package com.telmedor.ui.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewLocationPreviewBinding

class LocationPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = null
) : ConstraintLayout(context, attrs, defStyleAttr ?: 0) {

    companion object {
        private const val DEFAULT_CAMERA_ZOOM = 17F
    }

    private val viewBinding = LayoutInflater.from(context).inflate(
        R.layout.view_location_preview,
        this, true
    ).run { ViewLocationPreviewBinding.bind(this) }

    /**
     * Guards onCreate so that reattaching the view does not create the map a second time.
     */
    private var mapCreated = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The map view gets onCreate here on first attach, before it can draw. The Bundle is empty, so no saved
        // map state is restored.
        if (!mapCreated) {
            viewBinding.mapView.onCreate(Bundle())
            mapCreated = true
        }
        viewBinding.mapView.onStart()
        viewBinding.mapView.onResume()
    }

    override fun onDetachedFromWindow() {
        // Pause and stop run before super, the reverse of the attach order.
        viewBinding.mapView.onPause()
        viewBinding.mapView.onStop()
        super.onDetachedFromWindow()
    }

    fun setMarker(
        lat: Double,
        lng: Double,
        address: String,
        formattedCityAndState: String
    ) {
        viewBinding.tvLocationAddress.text = address
        viewBinding.tvLocationCityState.text = formattedCityAndState
        // The texts change at once, but adding the marker and moving the camera wait until the map
        // is ready, which may be after this method returns.
        viewBinding.mapView.getMapAsync { map ->
            val latLng = LatLng(lat, lng)
            map.addMarker(MarkerOptions().position(latLng))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_CAMERA_ZOOM))
        }
    }
}
