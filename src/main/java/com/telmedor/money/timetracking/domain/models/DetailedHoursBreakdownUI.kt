/*
 * Turns an hours-breakdown query result into three lists of labeled durations for a pay period,
 * and supplies the list row type that draws them. The query extension builds each list through
 * per-item converters. Every converter drops entries whose seconds are missing, zero or negative,
 * so any list can end up empty. Seconds are truncated to whole minutes before being wrapped in a
 * Duration. Each row shows either a localized string resource or a plain label, next to the
 * duration text.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.HoursBreakdownQuery
import com.telmedor.money.timetracking.R
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.views.rows.RowDashedSmall
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * With no arguments, the pay period is built from two separate Calendar instances, so both values
 * are the current time at construction, and all three lists start empty.
 */
data class DetailedHoursBreakdownUI(
    val payPeriod: PayPeriod = PayPeriod(
        Calendar.getInstance(Locale.getDefault()).time,
        Calendar.getInstance(Locale.getDefault()).time
    ),
    val payTypeBreakdowns: List<LabeledDuration> = emptyList(),
    val projectBreakdowns: List<LabeledDuration> = emptyList(),
    val jobTypeBreakdowns: List<LabeledDuration> = emptyList()
)

val HOURS_BREAKDOWN_ITEM_VIEW_TYPE = GustoListItemViewType<LabeledDuration>(
    buildView = { context, _ -> RowDashedSmall(context) },
    bindView = { view, data, itemCount, position ->
        val itemView = view as RowDashedSmall
        data.resourceLabel?.let {
            // A non-null resource label wins and is resolved against the view's context; otherwise
            // the plain label text is shown, e.g. 125 minutes reads "2 hrs 5 min".
            itemView.configureLabels(
                itemView.context.getString(it),
                data.duration.toString()
            )
        } ?: run {
            itemView.configureLabels(data.label, data.duration.toString())
        }
        // The separator is hidden below the last row
        itemView.showRowSeparator(position < itemCount - 1)
    }
)

/**
 * A null tracker or a missing section gives an empty list rather than failing, and mapNotNull
 * discards the items that the converters reject.
 */
fun HoursBreakdownQuery.Data.toDetailedHoursBreakdownUI(payPeriod: PayPeriod): DetailedHoursBreakdownUI {
    val payTypeBreakdowns = tracker?.payTypeBreakdown?.toLabeledDurations() ?: emptyList()
    val projectBreakdowns = tracker?.projectTrackingEmployee?.groupRecordedHours?.mapNotNull {
        it.toLabeledDuration()
    } ?: emptyList()
    val jobTypeBreakdowns = tracker?.jobTypeBreakdowns?.mapNotNull {
        it.toLabeledDuration()
    } ?: emptyList()
    return DetailedHoursBreakdownUI(
        payPeriod = payPeriod,
        payTypeBreakdowns = payTypeBreakdowns,
        projectBreakdowns = projectBreakdowns,
        jobTypeBreakdowns = jobTypeBreakdowns
    )
}

/**
 * Entries keep a fixed order of total, regular, overtime, double overtime and break premium, and
 * listOfNotNull drops the non-positive ones, so the result holds zero to five items.
 */
fun HoursBreakdownQuery.PayTypeBreakdown.toLabeledDurations(): List<LabeledDuration> =
    listOfNotNull(
        createLabeledDurationIfPositive(
            R.string.hours_breakdown_total_hours,
            "hours_breakdown_total_hours",
            totalTimeWorked
        ),
        createLabeledDurationIfPositive(
            R.string.hours_breakdown_regular_hours,
            "hours_breakdown_regular_hours",
            regularTimeWorked
        ),
        createLabeledDurationIfPositive(
            R.string.hours_breakdown_overtime_hours,
            "hours_breakdown_overtime_hours",
            overtimeWorked
        ),
        createLabeledDurationIfPositive(
            R.string.hours_breakdown_double_overtime_hours,
            "hours_breakdown_double_overtime_hours",
            doubleOvertimeWorked
        ),
        createLabeledDurationIfPositive(
            R.string.hours_breakdown_break_premium_hours,
            "hours_breakdown_break_premium_hours",
            totalBreakPremiumWorked
        )
    )

private fun createLabeledDurationIfPositive(
    resourceLabel: Int,
    resourceIdentifier: String,
    timeInSeconds: Int
): LabeledDuration? {
    // Seconds are truncated, not rounded: 3599 s gives 59 minutes, and 45 s passes the check yet
    // yields a zero-minute Duration.
    return if (timeInSeconds > 0) {
        LabeledDuration(
            resourceLabel,
            resourceIdentifier,
            duration = Duration(TimeUnit.SECONDS.toMinutes(timeInSeconds.toLong()).toInt())
        )
    } else null
}

fun HoursBreakdownQuery.GroupRecordedHour.toLabeledDuration(): LabeledDuration? =
    sum.amountInSeconds?.let { totalSeconds ->
        if (totalSeconds > 0) {
            // A missing project name falls back to a fixed English title, while a null seconds
            // total makes the whole mapping return null.
            val title = nodes.project?.projectName ?: "Unknown Project"
            val duration = Duration(
                TimeUnit.SECONDS.toMinutes(totalSeconds.toLong()).toInt()
            )
            LabeledDuration(
                label = title,
                duration = duration
            )
        } else null
    }

fun HoursBreakdownQuery.JobTypeBreakdown.toLabeledDuration(): LabeledDuration? =
    let { jobTypeBreakdownNode ->
        val totalSeconds = jobTypeBreakdownNode.totalTimeWorked
        if (totalSeconds > 0) {
            LabeledDuration(
                label = jobTypeBreakdownNode.employeeJob.jobTitleOn ?: "",
                duration = Duration(
                    TimeUnit.SECONDS.toMinutes(totalSeconds.toLong()).toInt()
                )
            )
        } else null
    }
