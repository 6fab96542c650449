/*
 * Possible results of deep-link handling: no-op, a valid or invalid new-account token, a pending
 * role switch, a referral code, or a captured error.
 */
package com.telmedor.foundation.login.vm

sealed interface DeepLinkInfo {
    object NoOp : DeepLinkInfo
    object InvalidNewAccountToken : DeepLinkInfo
    data class Error(val error: Throwable) : DeepLinkInfo
    data class ValidNewAccountToken(val token: String) : DeepLinkInfo
    data class PendingRoleSwitch(val roleId: String) : DeepLinkInfo
    data class Referral(val code: String) : DeepLinkInfo
}
