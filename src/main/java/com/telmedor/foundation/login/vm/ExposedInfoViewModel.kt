/*
 * Runs two password-reset requests on the view model's scope and publishes each use case's Result
 * in its own StateFlow. Each invalidate method resets its flow to the starting value, letting the
 * UI clear a handled outcome.
 */
package com.telmedor.foundation.login.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.login.domain.PasswordResetLinkUseCase
import com.telmedor.foundation.login.domain.ResetInfo
import com.telmedor.foundation.login.domain.ResetPasswordUseCase
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ExposedInfoViewModel @Inject constructor(
    private val passwordResetLinkUseCase: PasswordResetLinkUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
) : ViewModel() {

    /**
     * Success(false) is both the starting and the cleared value, so it reads as no link requested
     * yet rather than a failure.
     */
    private val _resetLinkState = MutableStateFlow<Result<Boolean>>(Result.success(false))
    val resetLinkState: StateFlow<Result<Boolean>> = _resetLinkState

    /**
     * Success(null) plays the same idle role for the reset-token request.
     */
    private val _resetPasswordState = MutableStateFlow<Result<ResetInfo?>>(Result.success(null))
    val resetPasswordState: StateFlow<Result<ResetInfo?>> = _resetPasswordState

    fun requestResetLink(email: String) {
        viewModelScope.launch {
            val result = passwordResetLinkUseCase.invoke(email)
            // StateFlow drops a value equal to the current one, so an identical repeat result does
            // not notify collectors again.
            _resetLinkState.emit(result)
        }
    }

    fun requestResetToken() {
        viewModelScope.launch {
            val result = resetPasswordUseCase.invoke()
            _resetPasswordState.emit(result)
        }
    }

    fun invalidateResetLinkState() {
        viewModelScope.launch {
            _resetLinkState.emit(Result.success(false))
        }
    }

    fun invalidateResetPasswordState() {
        viewModelScope.launch {
            _resetPasswordState.emit(Result.success(null))
        }
    }
}
