package com.telmedor.money.timetracking.clocking.view

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.telmedor.android.tools.checkAndRequestForPermissions
import com.telmedor.embeddedMessages.EmbeddedMessage
import com.telmedor.foundation.async.coroutines.launchOnBg
import com.telmedor.foundation.async.coroutines.postDelayed
import com.telmedor.foundation.async.coroutines.uiContext
import com.telmedor.foundation.deeplink.createDeepLink
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.extensions.toDate
import com.telmedor.money.timetracking.BuildConfig
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.money.timetracking.domain.errors.TimeTrackingError
import com.telmedor.ui.extensions.navigateSafely
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.delay
import timber.log.Timber

class ClockingPageFragment : Fragment() {

    private lateinit var viewBinding: FragmentClockingPageBinding
    private var unpaidBreakSeconds: Int = -1

    private var isTimerStarted = false

    internal var isWaitingForLocation = false

    private var locationCallback: LocationCallback? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null

    private fun startEmbeddedMessagesCtaClick(
        action: String,
        messageId: String,
        campaignId: String,
        message: EmbeddedMessage
    ) {
        timeTrackingCatalog.tappedEmbeddedMessageCTA(
            messageId = messageId,
            campaignId = campaignId,
            action = action
        )
        // Only the first button is used; a message without buttons is logged instead of opened.
        val button = message.buttons.firstOrNull()
        if (button != null) {
            embeddedMessageHandler.trackClick(message, button)
            Timber.d("click: $message")
            val url = button.actionUrl?.let {
                Uri.parse(it)
            }
            val deepLink = createDeepLink(url, GustoNetwork.require<HttpService>())
            // The activity is started only when a deep link can be built. The intent itself
            // carries the parsed URL, reusing an existing activity instance.
            if (deepLink != null) {
                Timber.d("deepLink: $deepLink")
                val intent = Intent(Intent.ACTION_VIEW, url).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                context?.startActivity(intent)
            }
        } else {
            Log.ddInfoLog("Iterable Embedded Messaging", "CTA click but malformed button data")
        }
    }

    private fun startEmbeddedMessagesDismiss(
        action: String,
        messageId: String,
        campaignId: String,
        message: EmbeddedMessage
    ) {
        timeTrackingCatalog.dismissEmbeddedMessage(
            messageId = messageId,
            campaignId = campaignId,
            action = action,
        )
        Timber.d("onDismissed $message")
        embeddedMessageHandler.dismissMessage(message)
    }

    private fun navigateToTimeOff() {
        findNavController().navigateSafely(
            R.id.clockingToTimeOff,
            bundleOf("isInTab" to false),
            "ClockingPageFragment"
        )
    }

    override fun onResume() {
        super.onResume()
        topBarHost.setVisible(true)
        // Clears any error left from before the pause.
        viewBinding.infvErrorMessage.hide()
        startEmbeddedMessages()
        timeTrackingCatalog.viewPageTimeTrackingDashboardTimeTracking()
    }

    override fun onPause() {
        super.onPause()
        // Paired with starting embedded messages in onResume.
        embeddedMessageHandler.stop()
    }

    /**
     * An unknown value counts as unavailable.
     */
    private fun isTimeOffAvailable(): Boolean = viewModel.hasMobileTimeOff.value == true

    private fun isGeofencingRequiredForTracker(): Boolean =
        viewModel.trackerSettings.value?.geofencingRequiredForTracker == true

    private fun checkForDeviceLocationPermissions(): Boolean {
        val permission = requireActivity().checkSelfPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return permission == PackageManager.PERMISSION_GRANTED
    }

    private fun startLocationUpdates() {
        // Location is tracked only while resumed and only when the tracker requires geofencing.
        val currentState = viewLifecycleOwner.lifecycle.currentState
        if (!currentState.isAtLeast(Lifecycle.State.RESUMED) ||
            !isGeofencingRequiredForTracker()
        ) {
            return
        }

        val activity = activity ?: return
        // Runs only once fine location is granted. It then checks device location settings before
        // requesting updates.
        val onGrantedCallback: () -> Unit = onGrantedCallback@{
            val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(2000)
                .setFastestInterval(1000)

            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

            val client = LocationServices.getSettingsClient(activity)
            val task = client.checkLocationSettings(builder.build())

            task.addOnSuccessListener @Suppress("UNUSED_PARAMETER") { locationSettingsResponse ->
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
                try {
                    // Updates are requested only if a callback was created beforehand. Without
                    // one, nothing is requested and no watchdog is armed.
                    val callback = locationCallback ?: return@addOnSuccessListener
                    fusedLocationClient?.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())

                    // Cleared by the location callback, which is what stops the watchdog below
                    // from retrying.
                    isWaitingForLocation = true
                    // Watchdog: if no location has cleared the flag within 7 seconds, show an
                    // error and try clocking in again. The view check skips this once the view is
                    // gone.
                    postDelayed(7000L) {
                        if (view != null && isWaitingForLocation) {
                            if (BuildConfig.DEBUG) {
                                Toast.makeText(
                                    requireContext(),
                                    R.string.error_can_not_determine_current_location_message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            viewBinding.showErrorMessage(errorMessageResId = R.string.error_can_not_determine_current_location_message)
                            Timber.v("LOCATION updates didn't work, trying again ...")
                            requestLocationClockIn()
                        }
                    }
                } catch (error: SecurityException) {
                    Log.notifyException(
                        exception = TimeTrackingError(
                            message = "Lacking location permissions in ClockingPageFragment",
                            cause = error
                        ),
                        severity = Log.Severity.ERROR,
                        message = "Lacking location permissions"
                    )
                }
            }
            // Request code 98 keeps the settings resolution result apart from the permission
            // request, which uses 99.
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        exception.startResolutionForResult(
                            activity,
                            98
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
        }
        this.activity?.checkAndRequestForPermissions(
            permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            requestCode = 99,
            onGrantedCallback = onGrantedCallback
        )
    }

    /**
     * Returns null unless the view lifecycle is resumed, so callers must handle a missing
     * callback.
     */
    private fun createLocationCallback(): LocationCallback? {
        val currentState = viewLifecycleOwner.lifecycle.currentState
        if (!currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return null
        }

        return object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the first location of a batch is used; an empty batch is ignored.
                val location = locationResult.locations.firstOrNull() ?: return
                launchOnBg {
                    try {
                        // Cleared before the update so a slow or failing update cannot trigger the
                        // 7-second retry.
                        isWaitingForLocation = false
                        Timber.v("LOCATION update with location: ${location.latitude}, ${location.longitude}")
                        viewModel.updateLocation(location.latitude, location.longitude)
                    } catch (throwable: Throwable) {
                        val error = TimeTrackingError(
                            message = "Error on create Location Callback",
                            cause = throwable,
                            ignoreRecurrentException = true
                        )
                        // Logging and the error banner run on the UI context because this block
                        // runs in the background.
                        uiContext {
                            Log.notifyException(
                                exception = error,
                                severity = Log.Severity.ERROR,
                                message = "Error on create Location Callback"
                            )
                            viewBinding.showErrorMessage(error)
                        }
                    } finally {
                        // One-shot: updates are removed after the first result, whether the update
                        // succeeded or threw.
                        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
                        isWaitingForLocation = false
                    }
                }
            }
        }
    }

    private fun toggleTimer(mustStart: Boolean) {
        // No-op when the timer is already in the requested state, so repeated calls never start a
        // second loop.
        if (isTimerStarted == mustStart) return

        setTimerStarted(mustStart)

        if (isTimerStarted) {
            launchOnBg {
                // Checked again because the state may change before the coroutine starts.
                if (!isTimerStarted) return@launchOnBg

                delay(1000L)

                while (true) {
                    // A missing shift or an unparsable timestamp skips this tick but keeps the
                    // loop running.
                    viewModel.clockedInShift.value?.clockInTimestamp()?.toDate(
                        "yyyy-MM-dd'T'HH:mm:ssXXX"
                    )?.let { timestamp ->
                        val clockOutSection = viewBinding.clockOutSection
                        // While hidden, the display is not updated but the loop keeps ticking.
                        if (isVisible) {
                            // Elapsed shift time minus unpaid breaks, never negative
                            val calculatedTime = max(
                                0L, Calendar.getInstance(Locale.getDefault()).timeInMillis -
                                    timestamp.time - (unpaidBreakSeconds * 1000)
                            )
                            val totalHours = TimeUnit.MILLISECONDS.toHours(calculatedTime)
                            // Minutes and seconds are the remainders after whole hours and whole
                            // minutes. Example: 7,245,000 ms gives 2 h, 120 - 120 = 0 min and 7245
                            // - 7200 = 45 s, shown as "2:00:45".
                            val remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(calculatedTime) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(calculatedTime))
                            val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(calculatedTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(calculatedTime))
                            // Hours are not padded or capped, so a shift of 100 hours or more
                            // prints three digits.
                            val elapsedTime = String.format("%d:%02d:%02d", totalHours, remainingMinutes, remainingSeconds)
                            uiContext {
                                clockOutSection.clockOutTimerTv.apply {
                                    text = elapsedTime
                                    contentDescription = getContentDescription(
                                        elapsedHours = totalHours.toInt(), elapsedMinutes = remainingMinutes.toInt()
                                    )
                                }
                            }
                        }
                    }

                    // The loop ends only here, so a stop takes effect within about one second.
                    if (!isTimerStarted) return@launchOnBg

                    delay(1000L)
                }
            }
        }
    }

    @Suppress("SameParameterValue")
    internal fun getContentDescription(elapsedHours: Int, elapsedMinutes: Int): String? {
        val resources = this.context?.resources ?: return null
        return buildString {
            if (elapsedHours == 0 && elapsedMinutes == 0) {
                append(resources.getString(R.string.accessibility_just_clocked_in))
            } else {
                if (elapsedHours > 0) {
                    val hoursStringPlural =
                        resources.getQuantityString(R.plurals.describing_hours, elapsedHours, elapsedHours)
                    append(hoursStringPlural)
                }

                if (elapsedMinutes > 0) {
                    if (elapsedHours > 0) append(", ")
                    append(
                        resources.getQuantityString(
                            R.plurals.describing_minutes, elapsedMinutes, elapsedMinutes
                        )
                    )
                }
            }
        }
    }
}
