package com.telmedor.profile.manifest.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.profile.domain.GetProfileHeaderUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * ViewModel for the profile header section.
 *
 * Loads the preferred name, company name, roles and profile picture for read-only display.
 * Each emission of the refresh trigger restarts loading, cancelling any load still in progress.
 */
@HiltViewModel
public class ProfileHeaderViewModel
@Inject
constructor(private val getProfileHeaderUseCase: GetProfileHeaderUseCase) : ViewModel() {

  // Replay of one with DROP_OLDEST means tryEmit never fails. The seeded Unit is replayed, so the
  // first collector starts a load without calling retry.
  private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).also { it.tryEmit(Unit) }

  // Starts as Loading. Upstream stops 5 s after the last subscriber leaves, so short gaps keep the
  // state. After a stop, the replayed trigger reloads on resubscribe.
  public val uiState: StateFlow<ProfileHeaderUiState> =
    refreshTrigger
      .transformLatest { emitAll(fetch()) }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(SUBSCRIPTION_STOP_TIMEOUT), ProfileHeaderUiState.Loading)

  /** Triggers a refresh of the profile header data. */
  public fun retry() {
    refreshTrigger.tryEmit(Unit)
  }

  private fun fetch(): Flow<ProfileHeaderUiState> = flow {
    emit(ProfileHeaderUiState.Loading)

    // A failure with a null message falls back to fixed text.
    getProfileHeaderUseCase()
      .fold(
        onSuccess = { domainModel ->
          emit(ProfileHeaderUiState.Success(domainModel.toUI()))
        },
        onFailure = { error ->
          Log.notifyException(error, Log.Severity.ERROR, "Failed to load profile header")
          emit(ProfileHeaderUiState.Error(error.message ?: "Failed to load profile header"))
        },
      )
  }

  private companion object {
    const val TAG = "ProfileHeaderViewModel"
    const val SUBSCRIPTION_STOP_TIMEOUT = 5_000L
  }
}
