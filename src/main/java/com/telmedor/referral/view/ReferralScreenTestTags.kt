/*
 * Test tags for finding the copy-link row and the share button.
 */
package com.telmedor.referral.view

object ReferralScreenTestTags {
    const val COPY_LINK_ROW = "referral_copy_link_row"
    const val SHARE_BUTTON = "referral_share_button"
}
