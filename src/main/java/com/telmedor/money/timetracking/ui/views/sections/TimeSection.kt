/*
 * Shows a shift's clock-in and clock-out times, either as editable time pickers or as read-only
 * labels, along with optional scheduled-time labels and a Compose suggestion banner. The host
 * calls setupSection and setupSuggestion once to wire callbacks, then pushes data through
 * updateShift and updateSuggestion. The click listeners read currentShift when clicked, so the
 * pickers open only after updateShift has stored a shift. A picked time is sent to the host
 * callbacks as a ClockTime and is not written into the views here.
 */
package com.telmedor.money.timetracking.ui.views.sections

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.TimeSectionLayoutBinding
import com.telmedor.money.timetracking.domain.enums.ClockOutReason
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.payperiod.vm.TaskIndicatorUi
import com.telmedor.money.timetracking.shift.view.TimePickerFragment
import com.telmedor.money.timetracking.ui.compose.ShiftTaskIndicator
import com.telmedor.ui.extensions.visible
import kotlinx.coroutines.flow.MutableStateFlow

class TimeSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Section {

    /**
     * Stored by updateShift and read by the picker click listeners when clicked; while it is null,
     * taps on the time views do nothing.
     */
    private var currentShift: ShiftInfoUI? = null

    private data class SuggestionBinding(
        val ui: TaskIndicatorUi?,
        val shiftId: String,
        val suggestionId: String?,
    )

    /**
     * Holds the latest banner data, and null hides the banner; the composable collects it, so each
     * updateSuggestion call recomposes the banner.
     */
    private val suggestionFlow = MutableStateFlow<SuggestionBinding?>(null)

    /**
     * Inflating with this as the root attaches the layout's views directly under this section, and
     * bind wraps the returned root view.
     */
    private val viewBinding: TimeSectionLayoutBinding = TimeSectionLayoutBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.time_section_layout, this)
    )

    /**
     * Returns the supportFragmentManager only when the context is a ContextThemeWrapper whose base
     * context is an AppCompatActivity; an activity context itself or a deeper wrapper yields null,
     * and then no picker is shown.
     */
    private fun getFragmentMgr(): FragmentManager? {
        val contextThemeWrapper = context as? ContextThemeWrapper
        (contextThemeWrapper?.baseContext as? AppCompatActivity)?.let { activity ->
            return activity.supportFragmentManager
        }

        return null
    }

    fun setupSuggestion(
        onAccept: (String) -> Unit,
        onDismiss: (String) -> Unit,
    ) {
        // The content is installed once here; later banner changes arrive through suggestionFlow
        // rather than through repeated setContent calls.
        viewBinding.cvSuggestionBanner.setContent {
            val binding = suggestionFlow.collectAsState().value
            val ui = binding?.ui
            // Only the Idle and Loading states are drawn; a null binding, a null ui or any other
            // TaskIndicatorUi value leaves the banner empty.
            if (binding == null || (ui !is TaskIndicatorUi.Idle && ui !is TaskIndicatorUi.Loading)) return@setContent
            ShiftTaskIndicator(
                ui = ui,
                onAccept = { onAccept(binding.shiftId) },
                onDismiss = { onDismiss(binding.suggestionId ?: return@ShiftTaskIndicator) },
            )
        }
    }

    fun updateSuggestion(ui: TaskIndicatorUi?, shiftId: String?, suggestionId: String?) {
        // A null shiftId clears the banner whatever ui is, e.g. updateSuggestion(Idle, null, "s1")
        // hides it.
        suggestionFlow.value = shiftId?.let { SuggestionBinding(ui, it, suggestionId) }
    }

    fun setupSection(
        onClockInChanged: (ClockTime) -> Unit,
        onClockOutChanged: (ClockTime) -> Unit
    ): TimeSectionLayoutBinding {
        // The picker is preset to the clock-in from the most recent updateShift, not to the time
        // of setup.
        viewBinding.tpvStartTime.setOnClickListener {
            currentShift?.let { shift ->
                getFragmentMgr()?.let { fragmentMgr ->
                    TimePickerFragment.showPicker(fragmentMgr, shift.clockIn) { _, hour, minute ->
                        onClockInChanged(ClockTime(hour, minute))
                    }
                }
            }
        }
        // clockOut can be null for a shift without an end and is passed to the picker unchanged.
        viewBinding.tpvEndTime.setOnClickListener {
            currentShift?.let { shift ->
                getFragmentMgr()?.let { fragmentMgr ->
                    TimePickerFragment.showPicker(fragmentMgr, shift.clockOut) { _, hour, minute ->
                        onClockOutChanged(ClockTime(hour, minute))
                    }
                }
            }
        }

        return viewBinding
    }

    fun updateShift(currentShift: ShiftInfoUI?, assignedBreakPolicy: AssignedBreakPolicyUI?): TimeSectionLayoutBinding {
        this.currentShift = currentShift

        // Evaluated before the null check, so a null shift also hides the missed-clock-out notice.
        viewBinding.pvTimeSectionMissedClockOut.visible(
            currentShift?.clockOutCreationReason == ClockOutReason.SystemMissedClockOut
        )

        // For a null shift, the time, read-only and scheduled views keep their previous content.
        if (currentShift != null) {
            updateVisibility(currentShift, assignedBreakPolicy)
            val clockIn = currentShift.clockIn
            viewBinding.tpvStartTime.setTime(clockIn)
            viewBinding.tvReadOnlyStartTime.text =
                context.getString(R.string.readonly_time, clockIn.displayString(), clockIn.meridiem())

            val clockOut = currentShift.clockOut
            // Without a clock-out, the end-time views keep whatever they showed before.
            if (clockOut != null) {
                viewBinding.tpvEndTime.setTime(clockOut)
                viewBinding.tvReadOnlyEndTime.text =
                    context.getString(R.string.readonly_time, clockOut.displayString(), clockOut.meridiem())

            }

            // Scheduled time labels (gated on feature flag)
            val flagActive = WalletFeatureFlags.FLAG_TIME_TRACKING_SHIFT_LINKING.isActive()
            // Both bounds are required; a shift with only scheduledStartTime set shows no
            // scheduled labels.
            val hasLinkedSchedule = currentShift.scheduledStartTime != null && currentShift.scheduledEndTime != null
            val showScheduledLabels = hasLinkedSchedule && flagActive

            viewBinding.tvScheduledStartTime.visible(showScheduledLabels)
            viewBinding.tvScheduledEndTime.visible(showScheduledLabels)
            // At most one label style shows: the unscheduled label needs the flag on, the
            // scheduled labels hidden and the shift marked unscheduled.
            viewBinding.tvUnscheduledShiftLabel.visible(
                !showScheduledLabels && currentShift.isUnscheduledShift && flagActive
            )

            if (showScheduledLabels) {
                // A null formatted value leaves the visible label with its earlier text.
                currentShift.scheduledStartFormatted?.let { formattedStart ->
                    viewBinding.tvScheduledStartTime.text = formatScheduledTimeLabel(
                        formattedTime = formattedStart,
                        dateLabel = currentShift.scheduledStartDateLabel
                    )
                }
                currentShift.scheduledEndFormatted?.let { formattedEnd ->
                    viewBinding.tvScheduledEndTime.text = formatScheduledTimeLabel(
                        formattedTime = formattedEnd,
                        dateLabel = currentShift.scheduledEndDateLabel
                    )
                }
            }
        }

        return viewBinding
    }

    /**
     * Picks the read-only or the editable layout; a null dataProvider() result is treated as
     * editable.
     */
    private fun updateVisibility(shiftInfo: ShiftInfoUI, assignedBreakPolicy: AssignedBreakPolicyUI?) {
        // If the shift is view-only or comes from the scheduled shift prefill flow,
        // hide the editable views and show the read-only versions.
        if (dataProvider()?.viewOnly == true || dataProvider()?.isScheduleShiftPrefill == true) {
            viewBinding.clReadOnlyStartTime.visible(true)
            viewBinding.clReadOnlyEndTime.visible(true)

            viewBinding.tpvStartTime.visible(false)
            viewBinding.clEndTimeAvailable.visible(false)
        } else {
            // Hide readonly versions
            viewBinding.clReadOnlyStartTime.visible(false)
            viewBinding.clReadOnlyEndTime.visible(false)

            // Hide or show views based on if it is an Ongoing shift
            viewBinding.clOngoingShift.visible(!shiftInfo.canEditEnd)
            // Exactly one of the ongoing-shift view and the end-time editor is visible, chosen by
            // canEditEnd.
            viewBinding.clEndTimeAvailable.visible(shiftInfo.canEditEnd)
        }
    }

    // Adds the date label to the time when one is given (overnight schedules).
    private fun formatScheduledTimeLabel(formattedTime: String, dateLabel: String?): String {
        // A non-null date label selects the overnight string with both arguments, e.g. "9:00 PM"
        // plus its date label; otherwise only the time is formatted.
        return if (dateLabel != null) {
            context.getString(R.string.scheduled_start_end_time_overnight, formattedTime, dateLabel)
        } else {
            context.getString(R.string.scheduled_start_end_time, formattedTime)
        }
    }
}
