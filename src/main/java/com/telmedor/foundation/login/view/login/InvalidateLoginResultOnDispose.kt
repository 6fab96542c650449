/*
 * A Compose disposable-effect result that calls invalidateLoginResult on the view model when the
 * effect leaves composition or restarts.
 */
package com.telmedor.foundation.login.view.login

import androidx.compose.runtime.DisposableEffectResult
import com.telmedor.foundation.login.vm.LoginViewModel

internal class InvalidateLoginResultOnDispose(
    private val loginViewModel: LoginViewModel
) : DisposableEffectResult {
    override fun dispose() {
        loginViewModel.invalidateLoginResult()
    }
}
