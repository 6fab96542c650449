/*
 * Analytics labels for the two two-factor methods: authenticator app or SMS.
 */
package com.telmedor.money.auth.vm

object AnalyticTwoFaTypes {
    const val TOTP = "auth_app"
    const val SMS = "sms"
}
