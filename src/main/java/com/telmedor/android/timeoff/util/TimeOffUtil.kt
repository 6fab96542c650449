package com.telmedor.android.timeoff.util

import com.telmedor.android.timeoff.model.PaidHolidayPolicy
import com.telmedor.android.timeoff.model.ShowMoreRequestsButton
import com.telmedor.android.timeoff.model.TimeOffEmptyRequest
import com.telmedor.android.timeoff.model.TimeOffHeader
import com.telmedor.android.timeoff.model.TimeOffLandingItem
import com.telmedor.android.timeoff.model.TimeOffPolicyUI
import com.telmedor.android.timeoff.model.TimeOffRequestUI
import org.joda.time.LocalDate

/**
 * Splits requests against a date, and supplies the item-identity check shared by the landing list
 * adapters.
 */
object TimeOffUtil {
    /**
     * Filter the Time Off requests from the landing page (where we only show active requests) based on the existence of the request's endDate in the future or present.
     */
    fun filterActiveRequests(
        reqs: List<TimeOffRequestUI>,
        now: LocalDate = LocalDate()
    ): List<TimeOffRequestUI> = splitRequests(reqs, now).first

    /**
     * Splits the Time Off requests into those whose endDate is in the future or present and those whose endDate is in the past.
     */
    fun splitRequests(reqs: List<TimeOffRequestUI>,
                      now: LocalDate = LocalDate()) : Pair<List<TimeOffRequestUI>, List<TimeOffRequestUI>>{
        val active: MutableList<TimeOffRequestUI> = mutableListOf<TimeOffRequestUI>()
        val pastOrToday: MutableList<TimeOffRequestUI> = mutableListOf<TimeOffRequestUI>()
        // Input order is kept within each list. Empty input gives two empty lists.
        reqs.forEach { req ->
            when {
                (!req.endDate.isBefore(now)) -> active.add(req)
                else -> pastOrToday.add(req)
            }
        }
        // first holds the active requests, second the requests that ended before now.
        return active to pastOrToday
    }

    /**
     * Item types with one instance match by type alone, headers match by text, and requests and
     * policies match by id. The when is the lambda's result, so every TimeOffLandingItem subtype
     * needs a branch here.
     */
    val sharedAdapterComparator = { oldItem: TimeOffLandingItem, newItem: TimeOffLandingItem ->
        when(oldItem) {
            is TimeOffEmptyRequest -> {
                newItem is TimeOffEmptyRequest
            }
            is ShowMoreRequestsButton -> {
                newItem is ShowMoreRequestsButton
            }
            is TimeOffHeader -> {
                newItem is TimeOffHeader && newItem.text == oldItem.text
            }
            is TimeOffRequestUI -> {
                newItem is TimeOffRequestUI && newItem.id == oldItem.id
            }
            is PaidHolidayPolicy -> {
                newItem is PaidHolidayPolicy
            }
            is TimeOffPolicyUI -> {
                newItem is TimeOffPolicyUI && newItem.id == oldItem.id
            }
        }
    }
}
