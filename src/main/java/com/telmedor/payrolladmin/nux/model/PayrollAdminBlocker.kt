/*
 * Lists the blocker states the admin onboarding screen can show. Each state carries drawable and
 * string resource ids for an icon, a title, a message and up to two call-to-action labels. Entries
 * declared without arguments take every default, so they share the common stacked-coins look.
 */
package com.telmedor.payrolladmin.nux.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.payrolladmin.nux.R

/**
 * A null CTA id means no label resource for that button; CONTRACTOR_ONLY and BLOCKER_ERROR set the
 * secondary one to null.
 */
enum class PayrollAdminBlocker(
    @param:DrawableRes val iconResId: Int = R.drawable.ic_blocker_stacked_coins,
    @param:StringRes val titleResId: Int = R.string_2.admin_nux_blocker_common_title,
    @param:StringRes val messageResId: Int = R.string_2.admin_nux_blocker_common_message,
    @param:StringRes val primaryCTAResId: Int? = R.string_2.admin_nux_blocker_common_primary_cta,
    @param:StringRes val secondaryCTAResId: Int? = R.string_2.admin_nux_blocker_common_secondary_cta,
) {
    /**
     * NO_BLOCKER still carries the common resources because it passes no arguments.
     */
    NO_BLOCKER,
    USER_STILL_ONBOARDING,
    COMPANY_BLOCKER,
    CONTRACTOR_ONLY(
        iconResId = R.drawable.ic_blocker_hand_holding_phone,
        titleResId = R.string_2.admin_nux_blocker_contractor_only_title,
        messageResId = R.string_2.admin_nux_blocker_contractor_only_message,
        secondaryCTAResId = null,
    ),
    /**
     * Icon comes from the shared com.telmedor.android resources, not this module's R.
     */
    BLOCKER_ERROR(
        iconResId = com.telmedor.android.R.drawable.ic_blocker_warning_triangle,
        titleResId = R.string_2.admin_nux_blocker_error_title,
        messageResId = R.string_2.admin_nux_blocker_error_message,
        primaryCTAResId = R.string_2.admin_nux_blocker_error_primary_cta,
        secondaryCTAResId = null,
    ),
}
