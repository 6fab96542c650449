/*
 * Treats the login state as hydrated once persisted credentials have been checked.
 */
package com.telmedor.foundation.login.view.login

internal fun LoginContentState.loginStateHydrated() = persistedCredentialsChecked
