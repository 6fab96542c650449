/*
 * Gets the device's last known location through the fused location client, once the location
 * setting and permissions allow it. setUpLocationServices must run first: it creates the client
 * only when the setting is on and both location permissions are granted. checkLocation then asks
 * for the last location and reports the outcome through its callback. A successful fix is also
 * kept in the location field.
 */
package com.tortavik.lens.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class LocationHelper(var context: Context) {

    companion object {
        const val TAG = "LocationHelper"
        private val LOCATION_PERMISSIONS = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    private var fusedLocationClient: FusedLocationProviderClient? = null
    var location: Location? = null

    /**
     * Test switch: 1 makes the permission check in setUpLocationServices fail, and 2 makes the one
     * in checkLocation fail.
     */
    var testEnabled = 0

    fun setUpLocationServices() {
        if (TortavikLensHelper.settings.locationServicesIsOn && checkLocationPermissions()) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        }
    }

    private fun checkLocationPermissions(): Boolean =
        if (LOCATION_PERMISSIONS.any {
                ContextCompat.checkSelfPermission(
                    context, it
                ) != PackageManager.PERMISSION_GRANTED
            } || testEnabled == 1) {
            LogHelper.d(TAG, "Location permission disabled")
            false
        } else {
            LogHelper.d(TAG, "Location permission enabled")
            true
        }

    fun checkLocation(callback: (locationFound: Boolean) -> Unit) {
        if (!TortavikLensHelper.settings.locationServicesIsOn) {
            callback(false)
            return
        }
        // Here one granted permission, fine or coarse, is enough, while setUpLocationServices
        // needs both.
        if ((ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) || testEnabled == 2
        ) {
            LogHelper.d(TAG, "Location permission disabled")
            callback(false)
            return
        }
        // Still null if setUpLocationServices was never called or its checks failed.
        if (fusedLocationClient == null) {
            callback(false)
            return
        }
        // Asynchronous: the callback runs when the task completes. A null result, meaning no
        // cached fix, counts as failure and leaves the previous location in place.
        fusedLocationClient!!.lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                location = task.result
                LogHelper.d(TAG, "Latitude ${location!!.latitude}")
                LogHelper.d(TAG, "Longitude ${location!!.longitude}")
                callback(true)
            } else {
                callback(false)
                LogHelper.d(TAG, "Failed to get location.")
            }
        }
    }
}
