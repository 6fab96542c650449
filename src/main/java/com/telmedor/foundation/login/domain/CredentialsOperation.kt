/*
 * Names the three credential actions; only saving carries data, the email and password.
 */
package com.telmedor.foundation.login.domain

sealed interface CredentialsOperation {
    data class SaveCredentials(val email: String, val password: String) : CredentialsOperation
    object ClearCredentials : CredentialsOperation
    object GetCredentials : CredentialsOperation
}
