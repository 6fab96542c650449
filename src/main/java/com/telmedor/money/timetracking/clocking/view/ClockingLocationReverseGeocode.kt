/*
 * Builds geofencing parameters from the current coordinates and tags them with the id of the first
 * approved work location whose range contains the point. If no such location is found, it asks the
 * platform geocoder for one address instead. The result is stored on the fragment's pending
 * clocking input. The location section and loading state are then refreshed on the UI context.
 */
package com.telmedor.money.timetracking.clocking.view

import android.location.Geocoder
import android.location.Location
import com.telmedor.foundation.async.coroutines.uiContext
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.money.timetracking.domain.models.GeofencingParams
import com.telmedor.ui.forms.address.toAddressInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Match the current location against approved work locations, or reverse-geocode it,
 * and update the pending clock-in input.
 */
internal suspend fun ClockingPageFragment.reverseGeocodeLocation(
    scope: CoroutineScope,
    currentLocation: Location
) {
    val input = clockingEventInput
    val geofencingParams = GeofencingParams(
        currentLocation.latitude,
        currentLocation.longitude
    )
    val trackerSettings = viewModel.trackerSettings.value
    var found = false

    trackerSettings?.approvedWorkLocations?.firstOrNull {
        it.withinRangeOf(currentLocation)
    }?.apply {
        id?.let { approvedId ->
            geofencingParams.approvedWorkLocationId = approvedId
            found = true
        }
    }

    // found stays false when no approved location matches or the match has a null id, so geocoding
    // runs in both cases.
    if (!found) {
        runCatching {
            activity?.let {
                Geocoder(it)
                    .getFromLocation(currentLocation.latitude, currentLocation.longitude, 1)
            }?.firstOrNull()
        }.onSuccess { address ->
            address?.let { geocodedAddress ->
                geofencingParams.address = geocodedAddress.toAddressInfo()
            }
            // Only a successful lookup clears the waiting flag here; on failure it stays set,
            // leaving handleLocationTimeout to clear it.
            isWaitingForLocation = false
        }.onFailure {
            Log.notifyException(
                TimeTrackingError("Error encountered while reverse geocoding", error = it),
                Log.Severity.WARNING,
                "Error encountered while reverse geocoding"
            )
        }
    }

    input.geofencingParams = geofencingParams
    scope.uiContext {
        updateLocationUi()
    }
}
