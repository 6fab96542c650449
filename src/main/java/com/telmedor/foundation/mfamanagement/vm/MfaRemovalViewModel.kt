package com.telmedor.foundation.mfamanagement.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.resend.ResendingStatus
import com.telmedor.foundation.async.resend.tickResendCooldown
import com.telmedor.foundation.mfamanagement.domain.ConfirmRemovalUseCase
import com.telmedor.foundation.mfamanagement.domain.MfaRemovalError
import com.telmedor.foundation.mfamanagement.domain.RemovalMethod
import com.telmedor.foundation.mfamanagement.domain.SendRemovalCodeUseCase
import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Drives the MFA-removal flow: sends an SMS removal code when needed and submits
 * the removal with the user's password and code.
 */
class MfaRemovalViewModel
  @Inject
  constructor(
    private val sendRemovalCode: SendRemovalCodeUseCase,
    private val confirmRemoval: ConfirmRemovalUseCase,
  ) : ViewModel() {
    private val _uiState = MutableStateFlow<MfaRemovalUiState>(MfaRemovalUiState.Idle)
    val uiState: StateFlow<MfaRemovalUiState> = _uiState.asStateFlow()

    private val _resendingStatus = MutableStateFlow<ResendingStatus>(ResendingStatus.None)
    val resendingStatus: StateFlow<ResendingStatus> = _resendingStatus.asStateFlow()

    private var smsFlowJob: Job? = null

    /**
     * Begins the removal flow for [method]. Advances from [MfaRemovalUiState.Idle], or
     * re-applies when already awaiting a code for the same [method]; any other state
     * is left untouched.
     */
    fun start(method: RemovalMethod) {
      when (val current = _uiState.value) {
        is MfaRemovalUiState.Idle -> applyStartTarget(method)
        is MfaRemovalUiState.AwaitingCode -> if (current.method == method) applyStartTarget(method)
        else -> Unit // other states hold an active flow — keep it.
      }
    }

    private fun applyStartTarget(method: RemovalMethod) {
      _uiState.update { MfaRemovalUiState.AwaitingCode(method) }
    }

    /** Sends the SMS removal code, driving the shared resend-cooldown state. */
    fun sendSmsCode(phoneNumber: String) {
      // Any status other than None means a send is in flight or cooling down, so repeat calls are
      // ignored.
      if (_resendingStatus.value != ResendingStatus.None) return
      smsFlowJob = viewModelScope.launch {
        // viewModelScope runs on Main.immediate, so this is set before sendSmsCode returns and a
        // second call hits the guard above.
        _resendingStatus.value = ResendingStatus.Resending
        _uiState.update { MfaRemovalUiState.SendingCode }
        sendRemovalCode(phoneNumber)
          .onSuccess {
            _uiState.update { MfaRemovalUiState.AwaitingCode(RemovalMethod.SMS) }
            // Each status the cooldown emits is published, so sends stay blocked until it returns
            // to None.
            tickResendCooldown { _resendingStatus.value = it }
          }
          .onFailure { error ->
            handleFailure(error, fallback = MfaRemovalUiState.AwaitingCode(RemovalMethod.SMS))
            // Clear the cooldown on failure so the user can retry the send at once.
            _resendingStatus.value = ResendingStatus.None
          }
      }
    }

    /** Submits the removal with the password and code for [method]. */
    fun confirm(password: String, code: String, method: RemovalMethod) {
      viewModelScope.launch {
        _uiState.update { MfaRemovalUiState.Confirming }
        confirmRemoval(password, method, code)
          .onSuccess { _uiState.update { MfaRemovalUiState.Success } }
          .onFailure { error ->
            // Stay on AwaitingCode so the user can correct the input and retry.
            handleFailure(error, fallback = MfaRemovalUiState.AwaitingCode(method))
          }
      }
    }

    /**
     * Cancels any in-flight SMS flow and returns the UI state to [MfaRemovalUiState.Idle]
     * and the resend cooldown to [ResendingStatus.None].
     */
    fun reset() {
      // Cancel before resetting state so a late send result cannot overwrite Idle or restart the
      // cooldown.
      smsFlowJob?.cancel()
      smsFlowJob = null
      _uiState.update { MfaRemovalUiState.Idle }
      _resendingStatus.value = ResendingStatus.None
    }

    private fun handleFailure(error: Throwable, fallback: MfaRemovalUiState) {
      // Coroutine cancellation, such as from reset() cancelling smsFlowJob, must propagate rather
      // than be logged and shown as an Error state.
      if (error is CancellationException) throw error
      Log.notifyException(error, Log.Severity.ERROR, "MFA removal request failed")
      // Surface the server's own message when the error carries one; otherwise null,
      // and the screen renders its local fallback string.
      val serverMessage = (error as? MfaRemovalError)?.serverMessage
      _uiState.update { MfaRemovalUiState.Error(serverMessage, fallback) }
    }

    companion object {
      private const val TAG: String = "MfaRemovalViewModel"
    }
  }
