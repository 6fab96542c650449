/*
 * Test tags for the referrer tab's share button and copy-link row.
 */
package com.telmedor.referral.view

object ReferrerTabContentTestTags {
    const val SHARE_BUTTON = "referrer_tab_share_button"
    const val COPY_LINK_ROW = "referrer_tab_copy_link_row"
}
