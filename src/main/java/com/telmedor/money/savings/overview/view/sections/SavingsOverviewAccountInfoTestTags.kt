/*
 * Holds the string tags that UI tests use to find the Account Info section's loading, content and
 * error states.
 */
package com.telmedor.money.savings.overview.view.sections

/**
 * Test tags for the Account Info section.
 */
class SavingsOverviewAccountInfoTestTags {
  companion object {
    const val ACCOUNT_INFO_LOADER: String = "savings_overview_account_info_loader"
    const val ACCOUNT_INFO_CONTENT: String = "savings_overview_account_info_content"
    const val ACCOUNT_INFO_SECTION_ERROR: String = "savings_overview_account_info_section_error"
  }
}
