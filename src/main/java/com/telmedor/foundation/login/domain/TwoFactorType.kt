/*
 * Two-factor kinds, each paired with its lowercase apiValue string.
 */
package com.telmedor.foundation.login.domain

enum class TwoFactorType(val apiValue: String) {
    SMS(apiValue = "sms"),
    TOTP(apiValue = "totp")
}
