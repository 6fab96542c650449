/*
 * Mirrors the server's insight card category enum as a local type, and from converts a server
 * value, possibly null, into one of these constants.
 */
package com.telmedor.money.insights.model

import com.telmedor.money.data.service.type.InsightCardCategory as ServerInsightCardCategory

enum class InsightCardCategory {
    EVERYDAY_PAY_ALPHA_ELIGIBLE,
    GOT_PAID,
    LAST_MONTH_TOP_SPEND_CATEGORY,
    LAST_MONTH_TOTAL_SPEND,
    ROUND_UP_SAVINGS_LEARN_MORE,
    TIME_OFF_REQUEST_REVIEWED,
    TURBO_TAX_IMPORT,
    TURBO_TAX_IMPORT_REMINDER,
    UNCATEGORIZED_TRANSACTIONS,
    WELCOME_TO_WALLET_PREMIUM_CARD,
    GET_MORE_FEATURES_WITH_WALLET_PREMIUM,
    INCREASE_APY_BY_INCREASING_DIRECT_DEPOSIT,
    FIRST_PAYDAY_EDUCATION,
    LINK_DEBIT_CARD_ONLY,
    LINK_EXTERNAL_BANK_ACCOUNT_ONLY,
    LINK_EXTERNAL_BANK_ACCOUNT_OR_DEBIT_CARD,
    EMPLOYEE_DASHBOARD_W2_READY,
    /**
     * UNKNOWN has no server counterpart; from returns it for null and for any server value not
     * listed, so unfamiliar server categories still map to something.
     */
    UNKNOWN;

    companion object {
        /**
         * Each listed server constant maps to the local constant of the same name, except one case
         * below; the else branch also catches null, since serverType is nullable.
         */
        fun from(serverType: ServerInsightCardCategory?): InsightCardCategory = when (serverType) {
            ServerInsightCardCategory.EVERYDAY_PAY_ALPHA_ELIGIBLE -> EVERYDAY_PAY_ALPHA_ELIGIBLE
            ServerInsightCardCategory.GOT_PAID -> GOT_PAID
            ServerInsightCardCategory.LAST_MONTH_TOP_SPEND_CATEGORY -> LAST_MONTH_TOP_SPEND_CATEGORY
            ServerInsightCardCategory.LAST_MONTH_TOTAL_SPEND -> LAST_MONTH_TOTAL_SPEND
            ServerInsightCardCategory.ROUND_UP_SAVINGS_LEARN_MORE -> ROUND_UP_SAVINGS_LEARN_MORE
            ServerInsightCardCategory.TIME_OFF_REQUEST_REVIEWED -> TIME_OFF_REQUEST_REVIEWED
            ServerInsightCardCategory.TURBO_TAX_IMPORT -> TURBO_TAX_IMPORT
            ServerInsightCardCategory.TURBO_TAX_IMPORT_REMINDER -> TURBO_TAX_IMPORT_REMINDER
            ServerInsightCardCategory.UNCATEGORIZED_TRANSACTIONS -> UNCATEGORIZED_TRANSACTIONS
            // The only renamed case: the server's WELCOME_TO_WALLET_PREMIUM becomes
            // WELCOME_TO_WALLET_PREMIUM_CARD here, so code matching on the local value must use
            // the _CARD name.
            ServerInsightCardCategory.WELCOME_TO_WALLET_PREMIUM ->
                WELCOME_TO_WALLET_PREMIUM_CARD

            ServerInsightCardCategory.GET_MORE_FEATURES_WITH_WALLET_PREMIUM ->
                GET_MORE_FEATURES_WITH_WALLET_PREMIUM

            ServerInsightCardCategory.INCREASE_APY_BY_INCREASING_DIRECT_DEPOSIT ->
                INCREASE_APY_BY_INCREASING_DIRECT_DEPOSIT

            ServerInsightCardCategory.FIRST_PAYDAY_EDUCATION -> FIRST_PAYDAY_EDUCATION
            ServerInsightCardCategory.LINK_DEBIT_CARD_ONLY -> LINK_DEBIT_CARD_ONLY
            ServerInsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_ONLY ->
                LINK_EXTERNAL_BANK_ACCOUNT_ONLY

            ServerInsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_OR_DEBIT_CARD ->
                LINK_EXTERNAL_BANK_ACCOUNT_OR_DEBIT_CARD
            // A new local constant needs its own branch here; without one, its server value falls
            // through to else and reads as UNKNOWN.
            ServerInsightCardCategory.EMPLOYEE_DASHBOARD_W2_READY -> EMPLOYEE_DASHBOARD_W2_READY
            else -> UNKNOWN
        }
    }
}
