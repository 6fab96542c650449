package com.telmedor.foundation.login.domain

/**
 * What a universal link opened during login resolves to.
 */
sealed class ResolvedUrl {
    /** A new-employee onboarding link carrying its password token. */
    data class NewEmployeeToken(val token: String) : ResolvedUrl()

    /** A link that asks to switch to the role named in its arguments. */
    data class RoleSwitchEvent(val url: String) : ResolvedUrl()
}
