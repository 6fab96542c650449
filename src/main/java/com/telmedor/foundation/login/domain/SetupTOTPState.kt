/*
 * Data class pairing a TOTP setup uri with its secret.
 */
package com.telmedor.foundation.login.domain

data class SetupTOTPState(val uri: String, val secret: String)
