/*
 * Keeps the intro screen's string tags in a companion object, read as KycIntroScreenTestTags.NAME
 * without an instance.
 */
package com.telmedor.money.banking.kyc.view

class KycIntroScreenTestTags {

    companion object {


        // KycIntroScreen
        const val INTRO_ROOT = "intro_root"
        const val INTRO_TITLE = "intro_title"
        const val INTRO_DETAILS = "intro_details"
        const val LATER_BUTTON = "later_button"
        const val CONTINUE_BUTTON = "continue_button"
    }
}
