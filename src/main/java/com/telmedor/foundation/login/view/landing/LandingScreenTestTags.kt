/*
 * Tags for finding the landing screen's call-to-action area and buttons in tests.
 */
package com.telmedor.foundation.login.view.landing

enum class LandingScreenTestTags {
    CTA_CONTAINER,
    SIGN_IN_BUTTON,
    ACTIVATE_ACCOUNT_BUTTON,
    INTERESTED_BUTTON,
}
