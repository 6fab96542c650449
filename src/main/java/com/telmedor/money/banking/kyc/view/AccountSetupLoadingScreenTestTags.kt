/*
 * Holds the test tag strings that the loading screen attaches to its root, image, title and
 * spinner.
 */
package com.telmedor.money.banking.kyc.view

object AccountSetupLoadingScreenTestTags {
    const val LOADING_ROOT = "account_setup_loading_root"
    const val TITLE = "account_setup_loading_title"
    const val IMAGE = "account_setup_loading_image"
    const val PROGRESS = "account_setup_loading_progress"
}
