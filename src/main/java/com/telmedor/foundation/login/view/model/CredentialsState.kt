/*
 * Closed set of credential states; all but Present are singletons.
 */
package com.telmedor.foundation.login.view.model

sealed interface CredentialsState {
    object Unknown: CredentialsState
    object GetCancelled: CredentialsState
    object SaveCancelled: CredentialsState
    object NotPresent: CredentialsState
    object Saved: CredentialsState
    /**
     * Not a data class, so two instances compare by identity, not by email and password.
     */
    class Present( val email: String, val password: String): CredentialsState
}
