/*
 * Tag strings the overlay sets on its root, title prefix and subtitle for UI tests.
 */
package com.telmedor.money.banking.kyc.view

internal object KycDocSubmissionOverlayTestTags {
    const val OVERLAY_ROOT = "kyc_uploading_root"
    const val TITLE_PREFIX = "kyc_uploading_title_prefix"
    const val SUBTITLE = "kyc_uploading_subtitle"
}
