/*
 * Test tags for the referrer tab row and its two tabs.
 */
package com.telmedor.referral.view

object ReferrerTabsTestTags {
    const val TAB_ROW = "referrer_tabs_tab_row"
    const val COWORKERS_TAB = "referrer_tabs_coworkers_tab"
    const val BUSINESSES_TAB = "referrer_tabs_businesses_tab"
}
