/*
 * Holds the constant tag strings that KycSuccessScreen attaches to its root, image, title,
 * description and Done button.
 */
package com.telmedor.money.banking.kyc.view

object KycSuccessScreenTestTags {
    const val SUCCESS_ROOT = "kyc_success_root"
    const val IMAGE = "kyc_success_image"
    const val TITLE = "kyc_success_title"
    const val DESCRIPTION = "kyc_success_description"
    const val DONE_BUTTON = "kyc_success_done_button"
}
