package com.telmedor.foundation.login.view.login

import androidx.compose.runtime.State
import com.telmedor.foundation.login.view.model.CredentialsState
import com.telmedor.foundation.login.vm.LoginViewModel

// Runs from a coroutine launched by the login screen
internal fun PerformLoginEffect(
    managedCredentialsState: State<CredentialsState>,
    loginViewModel: LoginViewModel,
) {
    (managedCredentialsState.value as? CredentialsState.Present)?.let { present ->
        loginWithCredentials(
            loginViewModel,
            present.email,
            present.password
        )
    }
}
