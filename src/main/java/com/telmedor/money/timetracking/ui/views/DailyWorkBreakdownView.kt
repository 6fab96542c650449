/*
 * Renders one day's work: the date and total, a no-shifts label, a missing-break indicator, and
 * three RecyclerViews for schedule shifts, tracked shift rows and missing-break cards.
 * setDailyWorkBreakdown stores the callbacks and permissions, merges tracked shifts with
 * missed-shift suggestion rows sorted by clock-in minute, and pushes each list into its adapter.
 * Both row kinds read suggestion indicator state from the shared TimeTrackingViewModel, which also
 * supplies the break policies and tracker id used for missing-break cards. Tapping a card builds
 * an EditMissedBreakUI and hands it to the caller's onEdit.
 */
package com.telmedor.money.timetracking.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.ContextUtils
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.analytics.SuggestionScreenName
import com.telmedor.money.timetracking.databinding.ViewDailyWorkBreakdownBinding
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.DailyWorkBreakdownUI
import com.telmedor.money.timetracking.domain.models.ShiftMissingBreakCardUI
import com.telmedor.money.timetracking.domain.models.ShiftRowItem
import com.telmedor.money.timetracking.domain.models.ShiftSummaryItem
import com.telmedor.money.timetracking.domain.models.UnlinkedScheduleShiftUI
import com.telmedor.money.timetracking.domain.models.MissingBreakCardView
import com.telmedor.money.timetracking.domain.models.combineRestBreaks
import com.telmedor.money.timetracking.domain.models.getMissingBreaks
import com.telmedor.money.timetracking.payperiod.view.EditMissedBreakUI
import com.telmedor.money.timetracking.payperiod.vm.TaskIndicatorUi
import com.telmedor.money.timetracking.ui.compose.ScheduleShiftCard
import com.telmedor.money.timetracking.ui.compose.ShiftTaskIndicator
import com.telmedor.money.timetracking.ui.compose.StandaloneShape
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.updateText
import com.telmedor.ui.extensions.visible
import com.google.android.material.shape.ShapeAppearanceModel
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Used to turn an hour and minute into a minute of the day when sorting rows.
 */
private const val MINUTES_PER_HOUR = 60

class DailyWorkBreakdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = null
) : ConstraintLayout(context, attrs, defStyleAttr ?: 0) {

    private val viewBinding: ViewDailyWorkBreakdownBinding

    /**
     * Two view types share one adapter: missed-shift rows get a bare ComposeView and tracked
     * shifts get a vertical container. bindView dispatches on the item type, so viewType and
     * bindView must agree.
     */
    private val shiftRowItemViewType = GustoListItemViewType<ShiftRowItem>(
        viewType = { item ->
            if (item is ShiftRowItem.MissedShift) VIEW_TYPE_MISSED_SHIFT else VIEW_TYPE_SHIFT
        },
        buildView = { c, vt ->
            if (vt == VIEW_TYPE_MISSED_SHIFT) {
                ComposeView(c).apply {
                    setViewCompositionStrategy(
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                    )
                }
            } else {
                // Child order matters: bindShiftRow reads child 0 as the ComposeView and child 1
                // as the ShiftSummaryItemView, and casts them.
                LinearLayout(c).apply {
                    orientation = LinearLayout.VERTICAL

                    addView(
                        ComposeView(c).apply {
                            // Prevents the composition from being disposed when the view is detached within a RecyclerView
                            setViewCompositionStrategy(
                                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                            )
                        },
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ),
                    )
                    addView(
                        ShiftSummaryItemView(c).apply {
                            elevation = context.resources.getDimension(
                                com.telmedor.ui.R.dimen.card_elevation,
                            )
                            // The corners are rounded here, but bindShiftRow later replaces the
                            // shape to square the top corners while an indicator shows.
                            setRadius(context.resources.getDimension(com.telmedor.ui.R.dimen.card_corner_radius))
                        },
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ),
                    )
                }
            }
        },
        bindView = { view, item, _, pos ->
            when (item) {
                is ShiftRowItem.Shift -> bindShiftRow(view, item.item, pos)
                is ShiftRowItem.MissedShift -> bindMissedShiftRow(
                    view,
                    item,
                    pos,
                )
            }
        },
    )

    private val shiftsAdapter = GustoListAdapter(shiftRowItemViewType)

    /**
     * Each bind calls setContent again, which replaces the previous card content of a recycled
     * view.
     */
    private val missingBreaksCardsAdapter = GustoListAdapter(
        GustoListItemViewType<ShiftMissingBreakCardUI>(
            buildView = { ctx, _ ->
                ComposeView(ctx)
            },
            bindView = { view, item, _, _ ->
                (view as? ComposeView)?.setContent {
                    // Clicking a card goes to editMissedBreak, which builds the edit model and
                    // calls the stored onEdit callback.
                    MissingBreakCardView(item) { editMissedBreak(item) }
                }
            },
        ),
    )

    private val scheduleShiftViewType = GustoListItemViewType<UnlinkedScheduleShiftUI>(
        buildView = { ctx, _ ->
            ComposeView(ctx).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                )
            }
        },
        bindView = { view, item, _, _ ->
            val params = (view as? ComposeView)
                ?.layoutParams as? RecyclerView.LayoutParams
            params?.topMargin = view.resources
                .getDimension(R.dimen.margin_large)
                .toInt()
            (view as? ComposeView)?.setContent {
                // The callback and permission fields are read when this content is composed, so it
                // uses the values setDailyWorkBreakdown stored before calling setItems.
                ScheduleShiftCard(
                    shift = item,
                    onAddShiftClicked = onAddShiftFromSchedule,
                    onClockInClicked = onClockInFromSchedule,
                    canAddShift = canAddHoursFromSchedule,
                    canClockIn = canClockInFromSchedule,
                )
            }
        },
    )

    private val scheduleShiftsAdapter = GustoListAdapter(scheduleShiftViewType)

    /**
     * This is assigned in init only when the context resolves to a FragmentActivity; otherwise any
     * path that reads it throws UninitializedPropertyAccessException, so the view needs such a
     * host.
     */
    private lateinit var viewModel: TimeTrackingViewModel

    /**
     * These defaults are no-ops until setDailyWorkBreakdown replaces them.
     */
    private var onBreakEditClicked: (EditMissedBreakUI) -> Unit = {}
    private var onAddShiftFromSchedule: (UnlinkedScheduleShiftUI) -> Unit = {}
    private var onClockInFromSchedule: (UnlinkedScheduleShiftUI) -> Unit = {}
    private var canAddHoursFromSchedule: Boolean = true
    private var canClockInFromSchedule: Boolean = true

    /**
     * True when schedule shift cards sit above the tracked rows, in which case the first row drops
     * its top margin. It must be set before the shift list is bound.
     */
    private var hasContentAboveTracked = false

    // Returns the effective clock-in time in minutes-since-midnight for sorting.
    // For Shift items always returns a valid minute-of-day value; for MissedShift items with
    // an unparseable clockInTimestamp it returns Int.MAX_VALUE so those items sort to the end.
    private fun ShiftRowItem.clockInMinutes(): Int {
        return when (this) {
            is ShiftRowItem.Shift -> {
                // Example: a 9:30 clock-in gives 9 * 60 + 30 = 570.
                item.clockIn.hourOfDay * MINUTES_PER_HOUR + item.clockIn.minute
            }
            is ShiftRowItem.MissedShift -> {
                try {
                    // The timestamp is converted to the device's default zone before the hour and
                    // minute are taken.
                    val dt = DateTime(clockInTimestamp).withZone(DateTimeZone.getDefault())
                    dt.hourOfDay * MINUTES_PER_HOUR + dt.minuteOfHour
                } catch (e: IllegalArgumentException) {
                    // Unparseable timestamp → treat as end-of-list instead of crashing
                    Int.MAX_VALUE
                }
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_daily_work_breakdown, this, true)

        // Resolves the hosting activity from a possibly wrapped context, in order to fetch the
        // shared view model.
        val baseActivity = ContextUtils.getActivity(context)
        (baseActivity as? FragmentActivity)?.let {
            viewModel = TimeTrackingViewModel.instance(it)
        }

        viewBinding = ViewDailyWorkBreakdownBinding.bind(this)
        // Each list gets its own layout manager and adapter; the adapters persist across
        // setDailyWorkBreakdown calls and only receive new items.
        viewBinding.rvShiftsSummary.apply {
            layoutManager = GustoLayoutManager(context)
            adapter = shiftsAdapter
        }
        viewBinding.rvMissingBreaksCards.apply {
            layoutManager = GustoLayoutManager(context)
            adapter = missingBreaksCardsAdapter
        }
        viewBinding.rvScheduleShifts.apply {
            layoutManager = GustoLayoutManager(context)
            adapter = scheduleShiftsAdapter
        }
    }

    fun setDailyWorkBreakdown(
        dailyWorkBreakdownUI: DailyWorkBreakdownUI,
        onEdit: (EditMissedBreakUI) -> Unit,
        onAddShift: (UnlinkedScheduleShiftUI) -> Unit = {},
        onClockIn: (UnlinkedScheduleShiftUI) -> Unit = {},
    ) {
        with(viewBinding) {
            // Callbacks and flags are stored before any setItems call, so rows bound afterwards
            // see them.
            onBreakEditClicked = onEdit
            onAddShiftFromSchedule = onAddShift
            onClockInFromSchedule = onClockIn
            canAddHoursFromSchedule = dailyWorkBreakdownUI.canAddHours
            canClockInFromSchedule = dailyWorkBreakdownUI.canClockIn

            // Shows the weekday name, the short month name and the day of the month, in the device
            // locale.
            tvDate.text = SimpleDateFormat(
                "EEEE, MMM d",
                Locale.getDefault(),
            ).format(dailyWorkBreakdownUI.date)
            // A null total is passed through to updateText as null.
            tvTotalHoursWorked.updateText(
                dailyWorkBreakdownUI.totalMinutesWorked?.toString(),
            )

            // Shown only when there are no tracked shifts, no schedule shifts and no missed-shift
            // rows.
            tvNoShiftsLabel.visible(
                dailyWorkBreakdownUI.shifts.isEmpty() &&
                    dailyWorkBreakdownUI.unlinkedScheduleShifts.isEmpty() &&
                    dailyWorkBreakdownUI.missedShiftRows.isEmpty(),
            )
            pvMissingBreak.visible(dailyWorkBreakdownUI.missingBreak)

            val existingRows = dailyWorkBreakdownUI.shifts.map { ShiftRowItem.Shift(it) }

            // Sort shift rows and missed-shift rows together by their effective clock-in time
            // so they appear in chronological order.
            val allShiftRows = (existingRows + dailyWorkBreakdownUI.missedShiftRows).sortedBy {
                // sortedBy is stable, so rows with equal minutes keep tracked shifts ahead of
                // missed rows, and unparseable missed rows end up last.
                it.clockInMinutes()
            }

            // Set before the shift rows are handed over, so their binds compute top margins from
            // this day's data.
            hasContentAboveTracked = dailyWorkBreakdownUI.unlinkedScheduleShifts.isNotEmpty()
            shiftsAdapter.setItems(allShiftRows)
            scheduleShiftsAdapter.setItems(dailyWorkBreakdownUI.unlinkedScheduleShifts)
            rvScheduleShifts.visible(dailyWorkBreakdownUI.unlinkedScheduleShifts.isNotEmpty())

            // Missing break cards are only computed for days with more than one shift:
            // missing breaks from the BreakSummary and the company break policy rules,
            // with rest breaks combined using the daily skipped-rest acknowledgement.
            val missingBreaksFromBE = if (dailyWorkBreakdownUI.shifts.size > 1) {
                // The rules of all company policies are flattened into one list; when tracker
                // settings are null, the list is empty.
                val companyBreakPolicies =
                    viewModel.trackerSettings.value?.companyBreakPolicies
                        ?.flatMap { it.rules } ?: emptyList()
                val complianceMissingBreaks = getMissingBreaks(
                    dailyWorkBreakdownUI.breakSummary,
                    companyBreakPolicies,
                )
                combineRestBreaks(
                    complianceMissingBreaks,
                    dailyWorkBreakdownUI.breakSummary?.skippedRestBreakAcknowledgement,
                )
            } else {
                emptyList()
            }
            // Edit permission and date come from the first shift and are applied to every card.
            val firstShift = dailyWorkBreakdownUI.shifts.firstOrNull()
            val missingBreaksAdapterItems = missingBreaksFromBE.map { missingBreak ->
                ShiftMissingBreakCardUI(
                    shiftMissingBreak = missingBreak,
                    canEdit = firstShift?.canEdit ?: false,
                    trackerId = viewModel.trackerSettings.value?.trackerID ?: "0",
                    date = firstShift?.clockDate?.toIsoDate().orEmpty(),
                )
            }
            missingBreaksCardsAdapter.setItems(missingBreaksAdapterItems)
            // Visibility is based on the same list that feeds the adapter, so an empty list hides
            // the section.
            rvMissingBreaksCards.visible(missingBreaksFromBE.isNotEmpty())
        }
    }

    // Shift rows wrap their content inside a LinearLayout (the container):
    // child 0 = ComposeView (task indicator), child 1 = ShiftSummaryItemView (shift data).
    private fun bindShiftRow(view: View, item: ShiftSummaryItem, pos: Int) {
        val container = view as LinearLayout
        val composeView = container.getChildAt(0) as ComposeView
        val shiftItemView = container.getChildAt(1) as ShiftSummaryItemView
        // Only the first row can get a top margin; see the layout params below.
        val isFirstItem = pos == 0
        val cornerRadius = container.context.resources.getDimension(com.telmedor.ui.R.dimen.card_corner_radius)

        shiftItemView.setShiftDetails(item)
        composeView.setContent {
            // Collecting here recomposes the indicator whenever the view model's indicator states
            // change.
            val states by viewModel.indicatorStates.collectAsStateWithLifecycle()
            val suggestionId = viewModel.suggestionIdForShift(item.shiftId)
            // If the shift has no suggestion, or the suggestion has no state, state stays null and
            // showTaskIndicator is false.
            val state = suggestionId?.let { states[it] }

            // The indicator is shown while the suggestion is idle or loading
            val showTaskIndicator =
                state?.let { it is TaskIndicatorUi.Idle || it is TaskIndicatorUi.Loading }
                    ?: false

            // Top corners collapse only while indicator is visible; bottom always round.
            LaunchedEffect(showTaskIndicator) {
                // Runs whenever showTaskIndicator changes, swapping the card shape so its top edge
                // is square while the indicator sits above it in the container.
                shiftItemView.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setTopLeftCornerSize(if (showTaskIndicator) 0f else cornerRadius)
                    .setTopRightCornerSize(if (showTaskIndicator) 0f else cornerRadius)
                    .setBottomLeftCornerSize(cornerRadius)
                    .setBottomRightCornerSize(cornerRadius)
                    .build()
            }
            ShiftTaskIndicator(
                ui = state,
                onAccept = {
                    suggestionId?.let {
                        val snapshot = item.editSnapshot
                        if (snapshot != null) {
                            viewModel.acceptSuggestion(
                                it,
                                snapshot,
                                SuggestionScreenName.SHOW_PAY_PERIOD,
                            )
                        } else {
                            // No edit snapshot to accept with, so log and dismiss the suggestion instead.
                            Log.e(
                                "Accept tapped but ShiftSummaryItem.editSnapshot was null for shiftId=${item.shiftId}",
                            )
                            viewModel.dismissSuggestion(
                                it,
                                SuggestionScreenName.SHOW_PAY_PERIOD,
                            )
                        }
                    }
                },
                onDismiss = {
                    suggestionId?.let {
                        viewModel.dismissSuggestion(it, SuggestionScreenName.SHOW_PAY_PERIOD)
                    }
                },
            )
        }
        // The first row gets a top margin only when nothing sits above the tracked rows; every
        // other row gets 0, so the gap between rows comes from the previous row's bottom margin.
        // Example: the first row on a day with no schedule shifts gets m on all four sides.
        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            val m = container.context.resources.getDimension(R.dimen.margin_large).toInt()
            setMargins(m, if (isFirstItem && !hasContentAboveTracked) m else 0, m, m)
        }
    }

    // Missed shift rows are a standalone ComposeView showing the suggestion's task indicator.
    // Accepting passes no edit snapshot.
    private fun bindMissedShiftRow(view: View, item: ShiftRowItem.MissedShift, pos: Int) {
        // This cast relies on buildView creating a plain ComposeView for VIEW_TYPE_MISSED_SHIFT.
        val composeView = view as ComposeView
        val isFirstItem = pos == 0
        composeView.setContent {
            // Looks up this row's state by suggestionId each time the shared indicator states
            // change.
            val indicatorState = viewModel.indicatorStates.collectAsStateWithLifecycle().value[item.suggestionId]
            ShiftTaskIndicator(
                ui = indicatorState,
                onAccept = {
                    viewModel.acceptSuggestion(
                        item.suggestionId,
                        null,
                        SuggestionScreenName.SHOW_PAY_PERIOD,
                    )
                },
                onDismiss = {
                    viewModel.dismissSuggestion(item.suggestionId, SuggestionScreenName.SHOW_PAY_PERIOD)
                },
                shape = StandaloneShape,
            )
        }
        // Uses the same margin rule as bindShiftRow, so missed rows and shift rows are spaced the
        // same way.
        composeView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            val m = composeView.context.resources.getDimension(R.dimen.margin_large).toInt()
            setMargins(m, if (isFirstItem && !hasContentAboveTracked) m else 0, m, m)
        }
    }

    private fun editMissedBreak(
        missedBreakCard: ShiftMissingBreakCardUI,
    ) {
        val trackerId = missedBreakCard.trackerId
        // Resolved once here, so the acknowledgement fields below branch on the same type that is
        // passed in.
        val breakType = missedBreakCard.shiftMissingBreak.breakType ?: BreakType.REST
        val editMissedBreakUI = EditMissedBreakUI(
            date = missedBreakCard.date,
            trackerId = trackerId,
            // Cards without a break type are treated as REST
            breakType = missedBreakCard.shiftMissingBreak.breakType ?: BreakType.REST,
            timeText = "${missedBreakCard.shiftMissingBreak.startTime.displayStringMeridian().lowercase()} " +
                "- ${missedBreakCard.shiftMissingBreak.endTime.displayStringMeridian().lowercase()}",
            // Rest Breaks do not need reviewer acknowledgement
            acknowledgedByReviewer = if (breakType == BreakType.MEAL) {
                // For meal breaks, a missing waiver counts as acknowledged (true); for other break
                // types both reviewer and tracker flags are false.
                missedBreakCard.shiftMissingBreak.missedMealBreakWaiver?.acknowledgedByReviewer ?: true
            } else {
                false
            },
            acknowledgedByTracker = if (breakType == BreakType.MEAL) {
                missedBreakCard.shiftMissingBreak.missedMealBreakWaiver?.acknowledgedByTracker ?: true
            } else {
                false
            },
            voluntarilySkipped = if (breakType != BreakType.MEAL) {
                // For non-meal breaks, a missing acknowledgement counts as voluntarily skipped;
                // meal breaks get false.
                missedBreakCard.shiftMissingBreak.skippedRestBreakAcknowledgement?.voluntarilySkipped ?: true
            } else {
                false
            },
            // Only non-meal breaks carry a reason.
            hasMultipleRestBreaks = if (breakType != BreakType.MEAL) {
                // True when a non-meal missing break carries numText; meal breaks always get
                // false.
                missedBreakCard.shiftMissingBreak.numText != null
            } else {
                false
            },
        )
        // Hands the built model to the callback stored by setDailyWorkBreakdown; before that call
        // it is a no-op.
        onBreakEditClicked(editMissedBreakUI)
    }

    companion object {
        /**
         * View type ids compared in shiftRowItemViewType.
         */
        private const val VIEW_TYPE_SHIFT = 0
        private const val VIEW_TYPE_MISSED_SHIFT = 1

        private const val TAG_SHIFT_SUMMARY = "ShiftSummaryItemViewType"
    }
}
