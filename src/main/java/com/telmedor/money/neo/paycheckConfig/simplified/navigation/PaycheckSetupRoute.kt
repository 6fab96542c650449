/*
 * Lists the paycheck setup navigation routes as strings. Only PAY_DESTINATION_OPTIONS holds a
 * spending_available placeholder, which withSpendOptionAvailable fills in.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

enum class PaycheckSetupRoute(val route: String) {
    PAYCHECK_CHAPTER_INTRO("paycheck_chapter_intro"),
    DETERMINE_START_POINT("determine_start_point"),
    SPENDING_ACCOUNT_VALUE_PROPS("spending_account_value_props"),
    PAY_DESTINATION_OPTIONS("pay_destination_options/{spending_available}"),
    SPENDING_DISCLOSURES("spending_disclosures"),
    SPENDING_TERMS_AND_AGREEMENTS("spending_terms_and_agreements"),
    PAY_REVIEW("pay_review"),
    PAPER_CHECK_DEBIT_UPSELL("paper_check_debit_upsell");

    fun withSpendOptionAvailable(spendingAvailable: Boolean): String {
        // Passing true to PAY_DESTINATION_OPTIONS gives "pay_destination_options/true". Routes
        // without the placeholder come back unchanged.
        return route.replace("{$NAV_ARG_SPENDING_AVAILABLE}", spendingAvailable.toString())
    }

    companion object {
        const val NAV_ARG_SPENDING_AVAILABLE = "spending_available"
    }
}
