/*
 * Maps the service layer's time-off request status onto a UI enum whose entries each carry a
 * string, a color and an icon resource for a request card. safeValueOf is the conversion path, and
 * it falls back to PENDING for null or unrecognized values.
 */
package com.telmedor.android.timeoff.views.cards

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.android.timeoff.R
import com.telmedor.money.data.service.type.TimeOffRequestStatus as ServiceTimeOffRequestStatus

/**
 * The fields are var, so any code that assigns one changes that shared enum entry for every card
 * that uses it.
 */
enum class TimeOffRequestStatus(
    @StringRes var text: Int,
    @ColorRes var textColor: Int,
    @DrawableRes var icon: Int
) {
    PENDING(R.string.time_off_request_pending_approval, R.color.neutral1200, R.drawable.ic_clock),
    APPROVED(R.string.time_off_request_approved, R.color.brand800, R.drawable.ic_circle_check),
    DECLINED(R.string.time_off_request_declined, R.color.error800, R.drawable.ic_warning_red),
    /**
     * DELETED reuses APPROVED's color and icon, so only its text tells the two apart.
     */
    DELETED(R.string.time_off_request_deleted, R.color.brand800, R.drawable.ic_circle_check),
    CONSUMED(
        R.string.time_off_request_consumed,
        R.color.brand800,
        R.drawable.ic_circle_check
    );

    companion object {
        fun safeValueOf(serverValue: ServiceTimeOffRequestStatus?): TimeOffRequestStatus {
            return when (serverValue) {
                ServiceTimeOffRequestStatus.PENDING -> PENDING
                ServiceTimeOffRequestStatus.APPROVED -> APPROVED
                ServiceTimeOffRequestStatus.DECLINED -> DECLINED
                ServiceTimeOffRequestStatus.DELETED -> DELETED
                ServiceTimeOffRequestStatus.CONSUMED -> CONSUMED
                else -> PENDING // Missing or unknown server values default to pending
            }
        }
    }
}
