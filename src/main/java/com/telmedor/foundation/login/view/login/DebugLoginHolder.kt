package com.telmedor.foundation.login.view.login

import android.content.Intent
import kotlin.Pair

/**
 * Holder for debug auto-login data. In this build every member is a no-op.
 */
internal object DebugLoginHolder {
    fun set(intent: Intent) {}

    fun hasCredentials(): Boolean = false

    fun consume(): Pair<String, String>? = null

    /** Role slug to auto-select after login. */
    fun autoLoginRoleSlug(): String? = null

    /**
     * Always false, so DebugAutoLoginRoleSelector never selects a role in this build.
     */
    fun isAutoLoginActive(): Boolean = null != null

    fun consumeOtp(): String? = null

    fun endAutoLogin() {}
}
