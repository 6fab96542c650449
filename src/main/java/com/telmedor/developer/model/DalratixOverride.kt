package com.telmedor.developer.model

import androidx.annotation.StringRes
import com.telmedor.developer.R

/**
 * An enum class representing the different override options for document verification via Dalratix.
 *
 * @param value An integer value associated with the enum.
 * @param resId The string resource ID for the user-facing description of the override option.
 * @param transactionToken A sample token for testing specific Dalratix scenarios.
 */
enum class DalratixOverride(
    val value: Int,
    @StringRes val resId: Int,
    val transactionToken: String,
) {
    /**
     * Both lookups return this entry for anything they don't recognise, so an unknown stored value
     * turns the override off.
     */
    DISABLED(
        value = -1,
        resId = R.string.profile_developer_options_dalratix_disabled,
        transactionToken = "",
    ),
    /**
     * The value and resId of each entry must be unique. If two entries shared one, the first
     * declared would win in both lookups.
     */
    ACCEPTED(
        value = 0,
        resId = R.string.profile_developer_options_dalratix_accepted,
        transactionToken = "1111-2222",
    ),
    REJECTED(
        value = 1,
        resId = R.string.profile_developer_options_dalratix_rejected,
        transactionToken = "2222-5555",
    ),
    RESUBMIT(
        value = 2,
        resId = R.string.profile_developer_options_dalratix_resubmit,
        transactionToken = "SOC75235600",
    ),
    MANUAL_REVIEW(
        value = 3,
        resId = R.string.profile_developer_options_dalratix_manual_review,
        transactionToken = "1111-0001",
    ),
    /**
     * This semicolon ends the entry list and is required before the companion object.
     */
    ;

    /**
     * Both lookups scan the entries in declaration order and never throw or return null.
     */
    companion object {
        /**
         * Finds a `DalratixOverride` by its `resId`.
         * @param resId The string resource ID to search for.
         * @return The matching `DalratixOverride`, or `DISABLED` if no match is found.
         */
        fun fromResId(
            @StringRes resId: Int,
        ): DalratixOverride = entries.firstOrNull { it.resId == resId } ?: DISABLED

        /**
         * Finds a `DalratixOverride` by its integer `value`.
         * @param value The integer value to search for.
         * @return The matching `DalratixOverride`, or `DISABLED` if no match is found.
         */
        fun fromValue(value: Int): DalratixOverride = entries.firstOrNull { it.value == value } ?: DISABLED
    }
}
