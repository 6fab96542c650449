/*
 * Enumerates six blocking states, each bundling a view type with resource IDs. Every constant
 * supplies one title and message pair for an information view, plus a second title, message and
 * icon for a cover.
 */
package com.telmedor.money.timetracking.domain.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.money.timetracking.R
import com.telmedor.ui.views.InformationViewType

/**
 * All five resource properties are plain Ints passed positionally, so reordering them would swap
 * strings or icons without any compile error.
 */
enum class EditBlock(
    val infoType: InformationViewType,
    @StringRes val infoTitle: Int,
    @StringRes val infoMessage: Int,
    @StringRes val coverTitle: Int,
    @StringRes val coverMessage: Int,
    @DrawableRes val coverIcon: Int
) {
    SUSPENDED(
        InformationViewType.INFO,
        R.string.company_suspended_title,
        R.string.company_suspended_message,
        R.string.blocker_title_suspended,
        R.string.blocker_message_suspended,
        R.drawable.ic_laptop
    ),
    /**
     * Only PROCESSED and APPROVED use the SUCCESS type, and both share one cover message.
     */
    PROCESSED(
        InformationViewType.SUCCESS,
        R.string.payroll_processed_title,
        R.string.payroll_processed_message,
        R.string.blocker_title_processed,
        R.string.blocker_message,
        R.drawable.ic_yogi_laptop
    ),
    APPROVED(
        InformationViewType.SUCCESS,
        R.string.reviewer_approved_title,
        R.string.reviewer_approved_message,
        R.string.blocker_title_approved,
        R.string.blocker_message,
        R.drawable.ic_yogi_laptop
    ),
    /**
     * The contractor constants reuse the same title and message for the information view and the
     * cover, and differ only in their title.
     */
    CONTRACTOR_PARTIALLY_PAID(
        InformationViewType.INFO,
        R.string.contractor_some_hours_paid_title,
        R.string.contractor_hours_paid_message,
        R.string.contractor_some_hours_paid_title,
        R.string.contractor_hours_paid_message,
        R.drawable.ic_yogi_laptop
    ),
    CONTRACTOR_FULLY_PAID(
        InformationViewType.INFO,
        R.string.contractor_all_hours_paid_title,
        R.string.contractor_hours_paid_message,
        R.string.contractor_all_hours_paid_title,
        R.string.contractor_hours_paid_message,
        R.drawable.ic_yogi_laptop
    ),
    INACTIVE(
        InformationViewType.INFO,
        R.string.inactive_entity_title,
        R.string.inactive_entity_message,
        R.string.blocker_title_inactive,
        R.string.blocker_message_inactive,
        R.drawable.ic_laptop
    )
}
