/*
 * Carries the values for a mobile check deposit, namely session, account, amount and both check
 * images as Base64, and reports a localized message when one is missing or invalid.
 */
package com.telmedor.android.banking.transfer.model

import android.content.Context
import com.telmedor.android.R

data class CheckDepositInfo(
    var sessionId: String? = null,
    var accountId: String? = null,
    var amount: Double? = null,
    var backImageBase64: String? = null,
    var frontImageBase64: String? = null,
    var resubmit: Boolean = false,
) {
    /**
     * Copies every field into a new instance with resubmit set to true, leaving this one
     * unchanged.
     */
    fun createCheckResubmitInfo() = CheckDepositInfo(
        sessionId = sessionId,
        accountId = accountId,
        amount = amount,
        backImageBase64 = backImageBase64,
        frontImageBase64 = frontImageBase64,
        resubmit = true
    )

    // Later checks override earlier ones, so the last missing field wins
    fun isMissingField(context: Context): String? {
        var message: String? = null
        if (sessionId == null) message = context.getString(R.string.common_error_something_wrong)
        if (accountId == null) message = context.getString(R.string.check_deposit_missing_account)
        // A zero or negative amount counts as missing, so 0.0 yields the missing-amount message
        // unless an image is also absent.
        if (amount == null || amount!! <= 0.0) message = context.getString(R.string.check_deposit_missing_amount)
        if (backImageBase64 == null) message = context.getString(R.string.check_deposit_missing_back_image)
        if (frontImageBase64 == null) message = context.getString(R.string.check_deposit_missing_front_image)
        // Null means every check passed.
        return message
    }
}
