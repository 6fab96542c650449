package com.telmedor.money.timetracking.domain.models

import android.location.Location
import com.telmedor.foundation.features.FeatureFlagsService
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.ui.forms.address.AddressInfo
import kotlin.math.sqrt

/** Feet per meter. */
const val METERS_TO_FEET = 3.28084

/**
 * An approved work location plus its geofence.
 *
 * [rangeInSqft] is the geofence AREA in square feet. [withinRangeOf] converts it to a
 * circle radius of `sqrt(rangeInSqft / π)` feet and widens it by the buffer percentage
 * from [WalletFeatureFlags.FLAG_MOBILE_GEOFENCING_FUZZINESS] before comparing to the
 * device's distance.
 */
data class ApprovedWorkLocation(
    val id: String,
    val name: String,
    val location: Location,
    val rangeInSqft: Int,
    val address: AddressInfo
) {
    /**
     * True if [location] is within this work location's (buffered) geofence radius.
     * A non-positive [rangeInSqft] never matches.
     */
    fun withinRangeOf(location: Location): Boolean {
        // A zero or negative area means there is no geofence, so it never matches.
        if (rangeInSqft <= 0) return false
        // Area = πr², so r = sqrt(A/π); e.g. 31,416 sq ft gives a radius of about 100 ft.
        val radiusFeet = sqrt(rangeInSqft / Math.PI)
        // Widen by the buffer % (0 => exact radius) so a reading marginally
        // outside the radius still counts.
        val bufferPct = FeatureFlagsService.getInstance()
            ?.getFeatureVariableDouble(
                WalletFeatureFlags.FLAG_MOBILE_GEOFENCING_FUZZINESS,
                "buffer_percentage"
            )
            ?: 0.0
        // e.g. a 100 ft radius with a 10% buffer gives a threshold of 110 ft.
        val threshold = radiusFeet * (1 + bufferPct / 100.0)
        // distanceTo returns meters, so this converts to feet to match the radius.
        val distanceFeet = location.distanceTo(this.location) * METERS_TO_FEET
        // The comparison is strict, so a distance exactly on the threshold is outside.
        return distanceFeet < threshold
    }
}
