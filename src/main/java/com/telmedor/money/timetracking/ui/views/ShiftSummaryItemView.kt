/*
 * Renders one shift as a card showing clock-in and clock-out times, the schedule, the duration,
 * job, project and task metadata, regular, waived and invalid breaks, geofencing results, notes
 * and an edits pill. It also opens the shift details screen from its view/edit button. The
 * constructor inflates the layout into the card and takes the shared TimeTrackingViewModel from
 * the hosting FragmentActivity. setShiftDetails reads tracker settings from that view model to
 * gather break policy rules, which decide the waived and invalid breaks and label each break row.
 * The four list adapters live as fields and get new items on every bind.
 */
package com.telmedor.money.timetracking.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.internal.ContextUtils
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.data.service.type.GeofencingResultStatus
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.databinding.ViewShiftSummaryItemBinding
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.enums.ClockOutReason
import com.telmedor.money.timetracking.domain.models.BREAK_ITEM_VIEW_TYPE
import com.telmedor.money.timetracking.domain.models.NOTE_ITEM_VIEW_TYPE
import com.telmedor.money.timetracking.domain.models.ShiftBreak
import com.telmedor.money.timetracking.domain.models.ShiftInvalidBreak
import com.telmedor.money.timetracking.domain.models.ShiftNote
import com.telmedor.money.timetracking.domain.models.ShiftSummaryItem
import com.telmedor.money.timetracking.domain.models.ShiftWaivedBreak
import com.telmedor.money.timetracking.domain.models.TimeSheetAbilities
import com.telmedor.money.timetracking.domain.models.getInvalidBreaks
import com.telmedor.money.timetracking.domain.models.getWaivedBreaks
import com.telmedor.money.timetracking.domain.models.toShiftBreak
import com.telmedor.money.timetracking.payperiod.view.AddEditShiftDetailsLauncherProvider
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewInfoProvider
import com.telmedor.money.timetracking.shift.view.AddEditShiftDetailsActivity
import com.telmedor.money.timetracking.ui.compose.INVALID_BREAK_ITEM_VIEW_TYPE
import com.telmedor.money.timetracking.ui.compose.WAIVED_BREAK_ITEM_VIEW_TYPE
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.getActivity
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.updateText
import com.telmedor.ui.extensions.visible
import java.util.Locale

class ShiftSummaryItemView : MaterialCardView {

    /**
     * Assigned only after the layout is inflated into this card, because bind(this) looks up child
     * views that must already be attached.
     */
    val viewBinding: ViewShiftSummaryItemBinding
    private val notesAdapter = GustoListAdapter<ShiftNote>(NOTE_ITEM_VIEW_TYPE)
    private val waivedBreaksAdapter = GustoListAdapter<ShiftWaivedBreak>(WAIVED_BREAK_ITEM_VIEW_TYPE)
    private val invalidBreaksAdapter = GustoListAdapter<ShiftInvalidBreak>(INVALID_BREAK_ITEM_VIEW_TYPE)
    /**
     * Unlike the other three adapters this one is public, so code outside the view can read the
     * break rows set here.
     */
    val breaksAdapter = GustoListAdapter<ShiftBreak>(BREAK_ITEM_VIEW_TYPE)

    /**
     * Set only when the context resolves to a FragmentActivity; if it never is, the first read in
     * setShiftDetails throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TimeTrackingViewModel

    constructor(context: Context) : this(context, null, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, null)
    /**
     * A null defStyleAttr is passed to the card as 0, so the two shorter constructors get no
     * default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int?) : super(context, attrs, defStyleAttr ?: 0) {
        LayoutInflater.from(context).inflate(R.layout.view_shift_summary_item, this, true)
        (ContextUtils.getActivity(context) as? FragmentActivity)?.let { activity ->
            viewModel = TimeTrackingViewModel.instance(activity)
        }
        viewBinding = ViewShiftSummaryItemBinding.bind(this)
    }

    /**
     * Binds every section from the item and sets its visibility; the view model must already be
     * set by the constructor.
     */
    fun setShiftDetails(shiftSummaryItem: ShiftSummaryItem) {
        val trackerSettings = viewModel.trackerSettings.value
        // Rules from all company break policies are flattened into one list; with no tracker
        // settings or policies this is empty, so no waived or invalid breaks are derived and every
        // break row falls back to meal and unpaid labels.
        val policyRules = trackerSettings?.companyBreakPolicies?.flatMap {
            it.rules
        }.orEmpty()

        viewBinding.tvViewEditButton.text = context.getString(
            if (shiftSummaryItem.canEdit) com.telmedor.android.R.string.common_edit else com.telmedor.android.R.string.common_view
        )
        // The analytics event fires on every tap, but the launch only happens when the activity
        // implements both provider interfaces, has a trackerId and a non-null launcher; otherwise
        // the tap does nothing else.
        viewBinding.tvViewEditButton.setOnClickListener {
            TimeTrackingCatalog.require().tapButtonShiftShowPayPeriodTimeTracking()
            (getActivity() as? PayPeriodOverviewInfoProvider)?.let { payPeriodOverviewInfoProvider ->
                payPeriodOverviewInfoProvider.trackerId?.let { trackerId ->
                    (getActivity() as? AddEditShiftDetailsLauncherProvider)?.let {
                        // viewOnly is the inverse of canEdit; a missing pay period gives null
                        // start and end dates and falls back to TimeSheetAbilities.fromList().
                        it.addEditShiftDetailsLauncher?.launch(
                            AddEditShiftDetailsActivity.createArgs(
                                shiftId = shiftSummaryItem.shiftId,
                                trackerId = trackerId,
                                date = shiftSummaryItem.clockDate.toIsoDate(),
                                viewOnly = !shiftSummaryItem.canEdit,
                                payPeriodStart = payPeriodOverviewInfoProvider.payPeriod?.payPeriodStart.format("yyyy-MM-dd"),
                                payPeriodEnd = payPeriodOverviewInfoProvider.payPeriod?.payPeriodEnd.format("yyyy-MM-dd"),
                                abilities = payPeriodOverviewInfoProvider.payPeriod?.abilities ?: TimeSheetAbilities.fromList(),
                                shiftSuggestion = viewModel
                                    .suggestionFor(shiftSummaryItem.shiftId)
                            )
                        )
                    }
                }
            }
        }

        // Built as clock-in time and lowercase meridiem, then the separator, then either the
        // clock-out time or the now string for a shift still open.
        val shiftTime = StringBuilder()
        //Clock In
        shiftTime.append("${shiftSummaryItem.clockIn.displayString()} ${
            shiftSummaryItem.clockIn.meridiem().lowercase(Locale.getDefault())
        }")
        shiftTime.append(START_END_SEPARATOR)
        //Clock Out
        shiftSummaryItem.clockOut?.let {
            // When clockOut is null the trailing run appends the now string, so an open shift
            // reads as clock-in to now.
            shiftTime.append(
                "${it.displayString()} ${it.meridiem().lowercase(Locale.getDefault())}"
            ) ?: shiftTime.append(context.getString(R.string.now))
        }
            ?: run { shiftTime.append(context.getString(R.string.now)) }

        viewBinding.tvStartEndTimes.text = shiftTime.toString()
        // The missed clock-out marker appears only when the system created the clock-out, not the
        // worker.
        viewBinding.pvMissedClockOut.visible(shiftSummaryItem.clockOutCreationReason == ClockOutReason.SystemMissedClockOut)
        // The now indicator matches the text above: it shows exactly when there is no clock-out.
        viewBinding.icNowIndicator.visible(shiftSummaryItem.clockOut == null)

        // A schedule needs both start and end times and shift linking enabled; any one missing
        // hides the scheduled line unless the shift is flagged unscheduled.
        val hasSchedule = shiftSummaryItem.scheduledStartTime != null &&
            shiftSummaryItem.scheduledEndTime != null &&
            shiftSummaryItem.shiftLinkingEnabled
        val isUnscheduledShift = shiftSummaryItem.isUnscheduledShift && shiftSummaryItem.shiftLinkingEnabled
        viewBinding.tvScheduledTimes.visible(hasSchedule || isUnscheduledShift)
        // The overnight icon is tied to a real schedule, so an unscheduled shift never shows it
        // even if isScheduleOvernight is true.
        viewBinding.icScheduleOvernight.visible(hasSchedule && shiftSummaryItem.isScheduleOvernight)

        // If neither branch runs the text is left unchanged, but the view is already hidden above.
        if (hasSchedule) {
            viewBinding.tvScheduledTimes.text = context.getString(
                R.string.shift_summary_scheduled_times,
                shiftSummaryItem.scheduledStartFormatted.orEmpty(),
                shiftSummaryItem.scheduledEndFormatted.orEmpty()
            )
        } else if (isUnscheduledShift) {
            viewBinding.tvScheduledTimes.text = context.getString(R.string.shift_summary_unscheduled_shift)
        }

        val durationMinutes = shiftSummaryItem.shiftDurationMinutes
        // Null, zero or negative durations, or linking being off, hide the duration line.
        val showShiftDuration = durationMinutes != null && durationMinutes > 0 && shiftSummaryItem.shiftLinkingEnabled

        viewBinding.tvShiftDuration.visible(showShiftDuration)
        if (showShiftDuration) {
            // The non-null assertion holds because showShiftDuration requires a non-null value;
            // for example 450 minutes gives 7 hours and 30 minutes, while 480 gives 8 hours with 0
            // minutes and uses the hours-only string.
            val hours = durationMinutes!! / 60
            val minutes = durationMinutes % 60
            viewBinding.tvShiftDuration.text = if (minutes == 0) {
                context.getString(R.string.shift_summary_duration_hours_only, hours)
            } else {
                context.getString(R.string.shift_summary_duration, hours, minutes)
            }
        }

        with(shiftSummaryItem) {
            // Task description is not part of this check, so a shift with only a task description
            // still hides the whole metadata section.
            if (jobDescription == null && projectDescription == null && previousNotes.isEmpty() && breaks.isEmpty()) {
                viewBinding.clMetadataSection.gone()
            } else {
                viewBinding.clMetadataSection.show()
                viewBinding.tvJobDescription.updateText(jobDescription)
                viewBinding.tvProjectDescription.updateText(projectDescription)
                viewBinding.tvTaskDescription.updateText(taskDescription)
            }

            // The project divider needs both job and project, while the task divider needs only a
            // task.
            viewBinding.projectDivider.visible(jobDescription != null && projectDescription != null)
            viewBinding.taskDivider.visible(taskDescription != null)

            // On days with several shifts, waived and invalid breaks are not computed and their
            // lists stay empty.
            val waivedBreaks = if (hasMultipleShiftsInDay) emptyList() else getWaivedBreaks(shiftSummaryItem.breakSummary, policyRules)
            val invalidBreaks = if (hasMultipleShiftsInDay) emptyList() else getInvalidBreaks(shiftSummaryItem.breaks, shiftSummaryItem.breakSummary, policyRules)
            val shouldShowBreaks = breaks.isNotEmpty() || waivedBreaks.isNotEmpty() || invalidBreaks.isNotEmpty()
            // Only contractors with no breaks of any kind lose the break section; everyone else
            // sees at least the title and divider.
            val showBreaks = !(isContractor && !shouldShowBreaks)

            viewBinding.tvBreakSummaryTitle.updateText(context.getString(R.string.shift_summary_break_title))
            viewBinding.tvBreakSummaryTitle.visible(showBreaks)

            viewBinding.tvNoBreaksLabel.updateText(context.getString(R.string.shift_summary_no_breaks_label))
            // The no-breaks label depends on regular breaks alone, so it can show next to waived
            // or invalid break rows.
            viewBinding.tvNoBreaksLabel.visible(showBreaks && breaks.isEmpty())

            viewBinding.breaksDivider.visible(showBreaks)

            // The layout manager and adapter are reassigned on each bind, and the items are
            // replaced even when the list is hidden.
            viewBinding.rvWaivedBreaks.apply {
                layoutManager = GustoLayoutManager(context)
                adapter = waivedBreaksAdapter
                visible(waivedBreaks.isNotEmpty())
            }.run {
                waivedBreaksAdapter.setItems(waivedBreaks)
            }

            viewBinding.rvInvalidBreaks.apply {
                layoutManager = GustoLayoutManager(context)
                adapter = invalidBreaksAdapter
                visible(invalidBreaks.isNotEmpty())
            }.run {
                invalidBreaksAdapter.setItems(invalidBreaks)
            }

            //To indicate shortBreaks, check if there are any shortBreaks and modifying the associated
            // break entity with a isShortBreak field
            val shortBreakIds = shiftSummaryItem.breakSummary?.missingBreaks?.flatMap { it.shortBreaks }
            // Short breaks are matched against plain ids, while late breaks carry extra info and
            // are matched through their uuid field.
            val lateBreakIds = shiftSummaryItem.breakSummary?.missingBreaks?.flatMap { it.lateBreaksWithInfo }
            val updatedBreaks = shiftSummaryItem.breaks.map {
                // Each break is rebuilt in three steps: marked short if its uuid is in the short
                // list, stripped of premium if needed, then flagged late.
                val marked = if (shortBreakIds?.contains(it.uuid) == true) {
                    it.copy(isShort = true)
                } else {
                    it
                }
                val hasBreakPremium = shiftSummaryItem.breakSummary?.breakPolicy?.hasBreakPremium == true
                // When the policy has no break premium, any premium on the break is cleared so the
                // row does not show one.
                val sanitized = if (hasBreakPremium) marked else marked.copy(breakPremium = null)
                // A break is late when any late entry shares its uuid; with no missing-break
                // summary lateBreakIds is null and isLate is false.
                val isLate = lateBreakIds?.find { late -> late.uuid == it.uuid } != null
                sanitized.copy(isLate = isLate)
            }

            viewBinding.rvShiftBreaks.apply {
                visible(showBreaks && breaks.isNotEmpty())
                layoutManager = GustoLayoutManager(context)
                adapter = breaksAdapter
            }.run {
                breaksAdapter.setItems(
                    updatedBreaks.map { entry ->
                        val policyRule = policyRules.firstOrNull { it.uuid == entry.breakPolicyRuleUuid }
                        val breakTypeLabel = context.getString((policyRule?.type ?: BreakType.MEAL).label)
                        val paidLabel = context.getString(
                            if (policyRule?.isPaid == true) R.string.break_picker_paid_label else R.string.break_picker_unpaid_label
                        )
                        entry.toShiftBreak(breakTypeLabel, paidLabel)
                    }
                )
            }

            val hasClockInGeofencing = clockInGeofencing != null
            val hasClockOutGeofencing = clockOutGeofencing != null
            // Shown when at least one result exists and neither result has
            // NOT_REQUIRED_FOR_TRACKER. A missing result has a null status, which passes its
            // comparison, so one clock-in result alone is enough.
            val shouldShowGeofencingResponse = (hasClockInGeofencing || hasClockOutGeofencing) &&
                    clockInGeofencing?.status != GeofencingResultStatus.NOT_REQUIRED_FOR_TRACKER &&
                    clockOutGeofencing?.status != GeofencingResultStatus.NOT_REQUIRED_FOR_TRACKER

            viewBinding.geofencingDivider.visible(shouldShowGeofencingResponse)
            viewBinding.clGeofencingResults.visible(shouldShowGeofencingResponse)

            // Icon and message are set only for a present result; each sub-row's visibility is set
            // separately from the section check.
            clockInGeofencing?.apply {
                viewBinding.icClockInLocationIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))
                viewBinding.tvClockInGeofencingResult.updateText(message)
            }
            viewBinding.clClockInGeofencingResult.visible(shiftSummaryItem.clockInGeofencing != null)

            clockOutGeofencing?.apply {
                viewBinding.icClockOutLocationIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))
                viewBinding.tvClockOutGeofencingResult.updateText(message)
            }
            viewBinding.clClockOutGeofencingResult.visible(shiftSummaryItem.clockOutGeofencing != null)

            // Unlike the metadata check above, empty strings count as absent here, so an empty job
            // and project with notes shows no notes divider.
            val shouldShowNotesDivider = (!jobDescription.isNullOrEmpty() || !projectDescription.isNullOrEmpty()) &&
                                             !previousNotes.isEmpty()
            viewBinding.notesDivider.visible(shouldShowNotesDivider)
            //Setup the rv for shift notes
            viewBinding.rvShiftNotes.apply {
                visible(!previousNotes.isEmpty())
                layoutManager = GustoLayoutManager(context)
                adapter = notesAdapter
            }.run {
                notesAdapter.setItems(previousNotes)
            }

            //Set Alerts section
            viewBinding.clAlertsSection.visible(editsMade)
            // The alerts section and the edits pill both follow editsMade alone, so the section
            // never shows empty.
            viewBinding.tvEditsMadePill.visible(editsMade)
        }
    }

    companion object {
        /**
         * Placed between the clock-in and clock-out parts of the start and end times text.
         */
        private const val START_END_SEPARATOR = " - "
        private const val TAG = "ShiftSummaryItemView"
    }
}
