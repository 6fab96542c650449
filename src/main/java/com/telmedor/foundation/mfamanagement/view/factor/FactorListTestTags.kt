/*
 * Stable tag strings that UI tests can use to locate the factor-list root, each factor's row, the
 * enroll and remove controls, and the loading and error indicators.
 */
package com.telmedor.foundation.mfamanagement.view.factor

/**
 * Test tags used by the factor-list presentation.
 */
object FactorListTestTags {
    const val ROOT: String = "FactorList.Root"
    const val TOTP_ROW: String = "FactorList.TotpRow"
    const val SMS_ROW: String = "FactorList.SmsRow"
    const val TOTP_ENROLL_CTA: String = "FactorList.TotpEnrollCta"
    const val SMS_ENROLL_CTA: String = "FactorList.SmsEnrollCta"
    const val TOTP_REMOVE_ROW: String = "FactorList.TotpRemoveRow"
    const val SMS_REMOVE_ROW: String = "FactorList.SmsRemoveRow"
    const val LOADING: String = "FactorList.Loading"
    const val ERROR: String = "FactorList.Error"
}
