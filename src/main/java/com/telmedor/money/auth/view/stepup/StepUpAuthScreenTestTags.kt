/*
 * Tags for finding each step-up screen element in UI tests, applied through testTag.
 */
package com.telmedor.money.auth.view.stepup

internal enum class StepUpAuthScreenTestTags {
    PENNY_LOADER,
    TITLE,
    INPUT,
    INPUT_ERROR,
    RESEND_BUTTON,
    SWITCH_FACTOR_LINK,
    CONTINUE_BUTTON,
    ERROR_PAGE,
    ERROR_RETRY_BUTTON,
}
