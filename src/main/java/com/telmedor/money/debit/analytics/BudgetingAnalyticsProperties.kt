/*
 * Holds the string keys for budgeting analytics event properties.
 */
package com.telmedor.money.debit.analytics

object BudgetingAnalyticsProperties {

    const val PREVIOUS_CATEGORY_KEY = "previous_category"
    const val CATEGORY_SELECTED_KEY = "category_selected"
    const val DATE_SELECTED_KEY = "date_selected"
}
