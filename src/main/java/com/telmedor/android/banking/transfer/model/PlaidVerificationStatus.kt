/*
 * Plaid verification states matched by exact string, where safeValue maps unknown text to FAILED.
 */
package com.telmedor.android.banking.transfer.model

enum class PlaidVerificationStatus(val value: String) {
    PENDING("PENDING"),
    EXPIRED("EXPIRED"),
    FAILED("FAILED");

    companion object {

        fun safeValue(value: String): PlaidVerificationStatus = values().find {
            it.value == value
        } ?: FAILED
    }
}
