/*
 * Defines each screen of the first payday flow as an enum entry holding its illustration, title,
 * optional subtitle, button label, optional checklist and an analytics label. It also picks which
 * four of the six entries a user sees. Entries that omit ctaRes fall back to the shared continue
 * string, and a null subtitleRes or checklistItems means the page has none.
 */
package com.telmedor.money.pay.first.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.android.R as GustoR
import com.telmedor.money.pay.R

/**
 *  The pages of the first payday flow.
 *
 *  Note: the order in which the pages are shown is set by @see buildPages.
 */
enum class FirstPaydayPage(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int? = null,
    @StringRes val ctaRes: Int = GustoR.string.common_continue,
    val checklistItems: List<FirstPaydayListItem>? = null,
    val analyticsValue: String,
) {
    /**
     * This is the only entry with a checklist, and it has three items, each pairing a title string
     * resource with a subtitle string resource.
     */
    GET_READY(
        imageRes = R.drawable.illo_first_payday,
        titleRes = R.string.first_payday_page_intro_title,
        subtitleRes = null,
        ctaRes = R.string.first_payday_page_intro_cta,
        checklistItems =
            listOf(
                FirstPaydayListItem(
                    R.string.first_payday_page_intro_item_0_title,
                    R.string.first_payday_page_intro_item_0_subtitle,
                ),
                FirstPaydayListItem(
                    R.string.first_payday_page_intro_item_1_title,
                    R.string.first_payday_page_intro_item_1_subtitle,
                ),
                FirstPaydayListItem(
                    R.string.first_payday_page_intro_item_2_title,
                    R.string.first_payday_page_intro_item_2_subtitle,
                ),
            ),
        analyticsValue = "getReady",
    ),
    /**
     * Shares its image and title with the direct deposit variant, and only the subtitle and
     * analytics label differ; buildPages shows exactly one of the two.
     */
    PAY_TRACKER_CHECK(
        imageRes = R.drawable.illo_upcoming_paytracker,
        titleRes = R.string.first_payday_page_tracker_title,
        subtitleRes = R.string.first_payday_page_tracker_subtitle_check,
        analyticsValue = "payTrackerCheck",
    ),
    PAY_TRACKER_DIRECT_DEPOSIT(
        imageRes = R.drawable.illo_upcoming_paytracker,
        titleRes = R.string.first_payday_page_tracker_title,
        subtitleRes = R.string.first_payday_page_tracker_subtitle_deposit,
        analyticsValue = "payTrackerDirectDeposit",
    ),
    /**
     * Keeps the default continue button label and has no checklist.
     */
    BREAKDOWN(
        imageRes = R.drawable.illo_pay_graph,
        titleRes = R.string.first_payday_page_breakdown_title,
        subtitleRes = R.string.first_payday_page_breakdown_subtitle,
        analyticsValue = "payBreakdown",
    ),
    VERIFY_DIRECT_DEPOSIT(
        imageRes = R.drawable.illo_pay_breakdown,
        titleRes = R.string.first_payday_page_review_deposit_title,
        subtitleRes = R.string.first_payday_page_review_deposit_subtitle,
        ctaRes = R.string.first_payday_page_review_deposit_cta,
        checklistItems = null,
        analyticsValue = "verifyDirectDepositInfo",
    ),
    LINK_BANK_ACCOUNT(
        imageRes = R.drawable.illo_link_account,
        titleRes = R.string.first_payday_page_setup_deposit_title,
        subtitleRes = R.string.first_payday_page_setup_deposit_subtitle,
        ctaRes = R.string.first_payday_page_setup_deposit_cta,
        checklistItems = null,
        analyticsValue = "linkBankAccount",
    ),
    /**
     * The semicolon ends the entry list so the companion object can follow.
     */
    ;

    /**
     * buildPages always returns four pages, and the payment method chooses the second and fourth.
     * True gives GET_READY, PAY_TRACKER_CHECK, BREAKDOWN, LINK_BANK_ACCOUNT, while false gives
     * GET_READY, PAY_TRACKER_DIRECT_DEPOSIT, BREAKDOWN, VERIFY_DIRECT_DEPOSIT. The order of
     * entries in the enum therefore does not set the display order.
     */
    companion object {
        /**
         * Builds the sequential pages of the flow.
         */
        fun buildPages(isPaidByCheck: Boolean) =
            listOf(
                GET_READY,
                if (isPaidByCheck) PAY_TRACKER_CHECK else PAY_TRACKER_DIRECT_DEPOSIT,
                BREAKDOWN,
                if (isPaidByCheck) LINK_BANK_ACCOUNT else VERIFY_DIRECT_DEPOSIT,
            )
    }
}
