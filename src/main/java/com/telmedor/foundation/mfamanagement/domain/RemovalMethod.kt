/*
 * Second-factor kinds that can be removed, each with its requestValue string.
 */
package com.telmedor.foundation.mfamanagement.domain

enum class RemovalMethod(val requestValue: String) {
    TOTP("totp"),
    SMS("sms"),
}
