package com.telmedor.money.timetracking.clocking.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.FragmentClockingPageBinding
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.scheduling.util.SchedulingWebViewHelper
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.toArrayAdapter
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import org.joda.time.DateTime
import org.joda.time.Period

class ClockingPageFragment : Fragment() {

    private lateinit var viewBinding: FragmentClockingPageBinding

    private var isWaitingForLocation = false

    private var clockingEventInput: ClockingEventInput = ClockingEventInput()

    private val scheduledShiftLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Result launchers are registered during construction because they must be registered before
     * the fragment is created.
     */
    private val nonWorkLocationClockingEventLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityResult(
            ReviewClockLocationActivity.TimeTrackingNonWorkLocationContract(),
            ::reviewClockLocationCallback
        )

    private val webViewLauncher: ActivityResultLauncher<Bundle> = registerForActivityResult(
        WebViewActivity.WebViewSchedulingContract(),
        ::webViewActivityResultCallback
    )

    /**
     * Initial state before any location is known: the field is hidden and disabled and shows
     * "locating". The adapter is empty, so no suggestions appear.
     */
    private fun setupLocationSection() {
        viewBinding.clockInSection.tilLocation.visible(false)
        viewBinding.clockInSection.actvLocation.isEnabled = false
        viewBinding.clockInSection.tilLocation.isEndIconVisible = false
        viewBinding.clockInSection.actvLocation.setAdapter(
            listOf<String>().toArrayAdapter(requireContext())
        )
        viewBinding.clockInSection.actvLocation.setText(getString(R.string.locating))

        // The clock-out location row appears only when the tracker requires geofencing.
        viewBinding.clockOutSection.clEndLocationContainer.visible(isGeofencingRequiredForTracker())
        viewBinding.clockOutSection.tvEndLocationValue.text = getString(R.string.locating)
    }

    fun updateLocationSection() {
        // getString and the view binding need an attached fragment, so updates that arrive after
        // detaching are dropped.
        if (!isAdded) {
            return
        }
        val isClockedIn = viewModel.clockedInShift.value != null
        // True when geofencing is required but the tracker does not share its location
        val isSharingLocationClockIn =
            isGeofencingRequiredForTracker() && viewModel.trackerSettings.value?.geofencingEnabledByTracker == false

        // Priority: waiting for a fix, then not sharing, then the approved location's name, then
        // the formatted address, then the "unable to locate" text.
        val locationNickname = if (isWaitingForLocation) {
            getString(R.string.locating)
        } else if (isSharingLocationClockIn) {
            getString(R.string.not_sharing_location)
        } else if (clockingEventInput.geofencingParams != null) {
            val locationId = clockingEventInput.geofencingParams?.approvedWorkLocationId
            when {
                locationId != null ->
                    viewModel.trackerSettings.value?.approvedWorkLocations?.find { it.id == locationId }?.name
                            ?: clockingEventInput.geofencingParams?.address?.formattedAddress()
                            ?: getString(R.string.unable_to_locate_clocking_display)
                else ->
                    clockingEventInput.geofencingParams?.address?.formattedAddress()
                        ?: getString(R.string.unable_to_locate_clocking_display)
            }
        } else {
            getString(R.string.unable_to_locate_clocking_display)
        }

        // The row is tappable only when geofencing is required and either the tracker is not
        // sharing its location, or a resolved location is not an approved work location.
        val shouldPromptUserLaunchLocationSettings =
            isGeofencingRequiredForTracker() && ((isSharingLocationClockIn ||
                    (!isWaitingForLocation && !clockingEventInput.isAtApprovedWorkLocation() && clockingEventInput.geofencingParams != null)))

        // Shows the warning when a resolved address exists outside every approved work location.
        val nonAuthorizedLocationApproved =
            isGeofencingRequiredForTracker() && clockingEventInput.geofencingParams?.address != null && !clockingEventInput.isAtApprovedWorkLocation()

        when {
            !isClockedIn -> {
                viewBinding.clockInSection.tilLocation.visible(isGeofencingRequiredForTracker())
                viewBinding.clockInSection.actvLocation.setText(locationNickname)
                viewBinding.clockInSection.actvLocation.isEnabled = shouldPromptUserLaunchLocationSettings
                viewBinding.clockInSection.ivLocationChevron.visible(shouldPromptUserLaunchLocationSettings)
                viewBinding.clockInSection.clNonAuthorizedLocationWarn.visible(
                    nonAuthorizedLocationApproved
                )
                // Listeners are cleared explicitly because this method runs repeatedly, and a
                // listener from an earlier state would otherwise still fire.
                if (!shouldPromptUserLaunchLocationSettings) {
                    viewBinding.clockInSection.actvLocation.setOnClickListener(null)
                    viewBinding.clockInSection.tilLocation.setOnClickListener(null)
                } else {
                    // A true prompt flag always implies one of these two branches, so every
                    // tappable state gets a listener.
                    when {
                        isSharingLocationClockIn -> {
                            viewBinding.clockInSection.actvLocation.setOnClickListener {
                                launchLocationSettings()
                            }
                            viewBinding.clockInSection.tilLocation.setOnClickListener {
                                launchLocationSettings()
                            }
                        }
                        !clockingEventInput.isAtApprovedWorkLocation() -> {
                            viewBinding.clockInSection.actvLocation.setOnClickListener {
                                nonWorkLocationClockingEventLauncher.launch(
                                    ReviewClockLocationActivity.createArgs(
                                        ClockingType.CLOCK_IN, clockingEventInput
                                    )
                                )
                            }
                            viewBinding.clockInSection.tilLocation.setOnClickListener {
                                nonWorkLocationClockingEventLauncher.launch(
                                    ReviewClockLocationActivity.createArgs(
                                        ClockingType.CLOCK_IN, clockingEventInput
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                viewBinding.clockOutSection.clEndLocationContainer.visible(
                    isGeofencingRequiredForTracker()
                )
                viewBinding.clockOutSection.ivLocationChevron.visible(
                    shouldPromptUserLaunchLocationSettings
                )
                viewBinding.clockOutSection.tvEndLocationValue.text = locationNickname
                viewBinding.clockOutSection.clNonAuthorizedLocationWarn.visible(
                    nonAuthorizedLocationApproved
                )
                if (shouldPromptUserLaunchLocationSettings) {
                    when {
                        isSharingLocationClockIn -> {
                            viewBinding.clockOutSection.clEndLocationContainer.setOnClickListener {
                                launchLocationSettings()
                            }
                        }
                        !clockingEventInput.isAtApprovedWorkLocation() -> {
                            viewBinding.clockOutSection.clEndLocationContainer.setOnClickListener {
                                nonWorkLocationClockingEventLauncher.launch(
                                    ReviewClockLocationActivity.createArgs(
                                        ClockingType.CLOCK_OUT, clockingEventInput
                                    )
                                )
                            }
                        }
                    }
                } else {
                    viewBinding.clockOutSection.clEndLocationContainer.setOnClickListener(null)
                }
            }
        }
    }

    private fun launchScheduleWebView() {
        webViewLauncher.launch(
            requireContext(),
            SchedulingWebViewHelper.createSchedulingAuthWebViewParams()
        )
    }

    /**
     * Returns whatever animateDrawable returns, after toggling between the loading image and the
     * content.
     */
    fun setLoading(loading: Boolean): Unit? {
        val animationResult = viewBinding.ivLoadingImage.animateDrawable(loading)
        viewBinding.clClockingContainer.visible(loading.not())
        viewBinding.ivLoadingImage.visible(loading)
        return animationResult
    }

    /**
     * Opens this app's system details page, where location permission can be granted.
     */
    private fun launchLocationSettings() {
        // Create an intent to open the app's settings
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireActivity().packageName, null)
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    fun setClockingEventLoading(isLoading: Boolean) {
        viewBinding.clockInSection.btnClockIn.setLoading(isLoading)
        viewBinding.clockInUnscheduledShiftSection.btnClockInUnscheduled.setLoading(isLoading)
        viewBinding.clockOutSection.btnClockOut.setLoading(isLoading)
        // The scheduled-shift spinner also keeps spinning while a location fix is pending.
        scheduledShiftLoading.value = isLoading || isWaitingForLocation
        // Clocking buttons stay disabled until a location arrives, even after the request has
        // finished loading.
        if (isLoading.not() && isWaitingForLocation) {
            viewBinding.clockInSection.btnClockIn.isEnabled = false
            viewBinding.clockInUnscheduledShiftSection.btnClockInUnscheduled.isEnabled = false
            viewBinding.clockOutSection.btnClockOut.isEnabled = false
        } else {
            viewBinding.clockInSection.btnClockIn.isEnabled = isLoading.not()
            viewBinding.clockInUnscheduledShiftSection.btnClockInUnscheduled.isEnabled = isLoading.not()
            viewBinding.clockOutSection.btnClockOut.isEnabled = isLoading.not()
        }
    }

    private fun handleEmptyStateError(showError: Boolean) {
        // The error view and the refresh layout are shown exclusively of each other.
        viewBinding.evError.visible(showError)
        viewBinding.srlRefresh.visible(showError.not())
    }

    companion object {
        fun getUnpaidBreakSeconds(
            shift: ShiftInfoUI?,
            breakPolicies: List<CompanyBreakPolicy>?,
            assignedBreakPolicy: AssignedBreakPolicyUI?
        ): Int {
            var totalUnpaidBreakSeconds = 0
            // If no company policy matches the assigned policy uuid, the rules are null and every
            // break counts as zero seconds.
            val breakPolicyRules = breakPolicies
                ?.find { it.uuid == assignedBreakPolicy?.breakPolicyUuid }?.rules

            shift?.breaks?.forEach { breakTime ->
                val endTime = breakTime.endTime
                // Only breaks that have ended and whose end falls on today's day of year are
                // counted. Open breaks (null end) and breaks that ended on another day add
                // nothing.
                if (endTime != null && endTime.dayOfYear == DateTime.now().dayOfYear) {
                    val rule = breakPolicyRules?.find { it.uuid == breakTime.breakPolicyRuleUuid }
                    // Breaks whose rule is missing from the policy are skipped, as are paid
                    // breaks.
                    if (rule != null && rule.isPaid.not()) {
                        // A break that began on an earlier day is clipped to today's midnight. For
                        // example, 23:50 to 00:20 counts as 00:00 to 00:20, which is 1200 seconds.
                        val startTime =
                            if (breakTime.startTime.dayOfYear != DateTime.now().dayOfYear) {
                                DateTime.now().withTimeAtStartOfDay()
                            } else {
                                breakTime.startTime
                            }
                        val period =
                            Period(startTime, breakTime.endTime)
                        // Only the hours, minutes and seconds fields are summed. The start is
                        // clipped to today, so any day field is zero and nothing is lost. For
                        // example, 1h 5m 30s gives 3600 + 300 + 30 = 3930.
                        totalUnpaidBreakSeconds += period.seconds + period.minutes * 60 + period.hours * 3600
                    }
                }
            }
            return totalUnpaidBreakSeconds
        }
    }
}
