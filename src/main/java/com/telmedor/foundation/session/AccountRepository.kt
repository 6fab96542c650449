/*
 * Declares the contract for account and session values used across the app: login credentials and
 * the remember-me choice, a last-login marker, the current role, the device token and risk
 * identifier, the current user account, and one-time seen flags. The account is exposed both as a
 * single read and as a StateFlow. The companion holds the key constants and one process-wide
 * instance slot. init must run before any call to require, or require throws.
 */
package com.telmedor.foundation.session

import java.io.InvalidObjectException
import kotlinx.coroutines.flow.StateFlow

/**
 * A central place to store Key/Value pairs that need to be accessed all over the app
 */
interface AccountRepository {
    // Login
    fun emailAddress(): String?
    fun password(): String?
    fun setCredentials(email: String, password: String)
    fun clearCredentials(passwordOnly: Boolean = false)

    fun setRememberMeEnabled(enabled: Boolean)
    fun rememberEmailEnabled(): Boolean

    fun clearMarkedLogin()
    fun markLogin()
    fun getLastLogin(): String?
    fun skipBiometricsSetup(mustSkip: Boolean)
    fun shouldSkipBiometricsSetup(): Boolean


    // role
    fun setCurrentRole(role: SwitchableRole)
    fun currentRole(): SwitchableRole?
    fun clearCurrentRole()

    fun deviceToken(): String?
    fun clearDeviceToken()

    fun setDeviceRiskUuid(uuid: String)
    fun deviceRiskUuid(): String?

    fun currentAccount(): UserAccount?
    val currentAccount: StateFlow<UserAccount?>
    fun removeAccount()
    fun setAccount(account: UserAccount)

    fun setHasSeenEducationModule()
    val hasSeenEducationalModule: Boolean

    fun setHasSeenCashoutSunsetNotification()

    fun hasSeenCashoutSunsetNotification(): Boolean

    fun setHasSeenBenefitsOEPCard(seen: Boolean)
    fun hasSeenBenefitsOEPCard(): Boolean

    fun updateAccountUUID(uuid: String?)

    fun clearAll()

    companion object {
        const val HAS_SEEN_BENEFITS_OEP_CARD_KEY = "com.telmedor.has_seen_benefits_oep_card"
        const val LOGIN_EMAIL_KEY = "com.telmedor.login_email"
        const val LOGIN_PASSWORD_KEY = "com.telmedor.login_password"
        const val LOGIN_EMAIL_REMEMBER_KEY = "com.telmedor.login_email_remember"

        const val LAST_LOGIN_KEY = "com.telmedor.last_Login"
        const val LAST_USER_KEY = "com.telmedor.last_user"
        const val SKIP_BIOMETRICS_SETUP_KEY = "com.telmedor.skip_biometrics_setup"

        const val DEVICE_RISK_UUID_KEY = "com.telmedor.device_risk_uuid"

        const val CURRENT_ROLE_KEY = "com.telmedor.current_role"
        const val DEVICE_TOKEN_KEY = "com.telmedor.device_token"

        const val ACCOUNT_KEY = "com.telmedor.account"
        const val HAS_SEEN_EDUCATIONAL_MODULE_KEY = "com.telmedor.has_seen_education_module"

        const val HAS_SEEN_CASHOUT_SUNSET_NOTIFICATION_KEY = "com.telmedor.has_seen_cashout_sunset_notification"

        // Holds whatever instance the latest init call passed, so a second init replaces the
        // first.
        private var repoInstance: AccountRepository? = null
        fun init(instance: AccountRepository) {
            repoInstance = instance
        }

        // Fails fast with InvalidObjectException instead of returning null when init has not yet
        // run.
        fun require(): AccountRepository {
            return repoInstance
                ?: throw InvalidObjectException("Class hasn't been initialized")
        }
    }
}
