/*
 * Holds constant test-tag strings for an account info item's field, its error view and that
 * error's button.
 */
package com.telmedor.money.savings.overview.view.components

class OverviewAccountInfoItemTestTags {
  companion object {
    const val ACCOUNT_INFO_ITEM_FIELD = "savings_overview_account_info_item_field"
    const val ACCOUNT_INFO_ITEM_FIELD_ERROR = "savings_overview_account_info_item_field_error"
    const val ACCOUNT_INFO_ITEM_FIELD_ERROR_BUTTON = "savings_overview_account_info_item_field_error_button"
  }
}
