/*
 * Ties each help topic to its account-access path, kept in path.
 */
package com.telmedor.foundation.login.view.login

internal enum class HelpType(internal val path: String) {
    Account("/account_access/form"),
    Email("/account_access/forgot_email"),
    Password("/account_access/forgot_password")
}
