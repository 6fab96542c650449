/*
 * When the clocking input is not already at an approved work location, fills its geofencing params
 * from a device location. The id of an approved location in range is stored, then the coordinates
 * are copied, then the first reverse-geocoded address is added. The map UI is refreshed on the UI
 * context whether or not that branch ran.
 */
package com.telmedor.money.timetracking.clocking.view

import android.location.Geocoder
import android.location.Location
import com.telmedor.foundation.async.coroutines.uiContext
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.ui.forms.address.toAddressInfo
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

internal class ReverseGeocodeJob(
  private val activity: ReviewClockLocationActivity,
  private val location: Location,
) {
  suspend fun run(scope: CoroutineScope) {
    if (!activity.clockingEventInput.isAtApprovedWorkLocation()) {
      // Only the first location in range is used; if the list is null or none matches, the id
      // stays unchanged.
      activity.approvedWorkLocations()
        ?.find { approvedWorkLocation ->
          approvedWorkLocation.withinRangeOf(location)
        }
        ?.let { workLocation ->
          activity.clockingEventInput.geofencingParams?.approvedWorkLocationId =
            workLocation.id
        }

      activity.clockingEventInput.geofencingParams?.let { geofencingParams ->
        geofencingParams.latitude = location.latitude
        geofencingParams.longitude = location.longitude
        // Coordinates are set before geocoding, so they are kept even when the Geocoder throws.
        try {
          val geo = Geocoder(activity)
          val addresses = geo.getFromLocation(location.latitude, location.longitude, 1)
          if (addresses != null) {
            val address = addresses.firstOrNull()
            address?.let {
              geofencingParams.address = it.toAddressInfo()
            }
          }
        }
        catch (e: IOException) {
          // The error is flagged for notification unless the message is exactly this text, so a
          // null message is also flagged.
          val shouldNotifyBugSnag = "Service not Available" != e.message
          Log.notifyException(
            TimeTrackingError(
              message = "Unable to reverse geocode",
              error = e,
              notifyError = shouldNotifyBugSnag
            ),
            severity = Log.Severity.ERROR,
            message = "Error encountered while reverse geocoding"
          )
        }
      }
    }

    scope.uiContext {
      activity.updateMapUI()
    }
  }
}
