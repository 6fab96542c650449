/*
 * A disposable-effect result that, on disposal, writes back the current login state with its
 * credentials state reset to Unknown and every other field kept as it is.
 */
package com.telmedor.foundation.login.view.login

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import com.telmedor.foundation.login.view.model.CredentialsState
import com.telmedor.foundation.login.vm.LoginViewModel

internal class ResetLoginStateOnDispose(
    private val loginViewModel: LoginViewModel,
    private val loginState: State<LoginContentState>
) : DisposableEffectResult {
    override fun dispose() {
        loginViewModel.updateLoginState(loginState.value.copy(credentialsState = CredentialsState.Unknown))
    }
}
