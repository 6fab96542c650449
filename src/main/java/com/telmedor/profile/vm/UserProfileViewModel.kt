/*
 * Loads the user's profile information and profile menu items into two state flows that start as
 * null, meaning nothing has been loaded yet. Each loader launches a coroutine on the default
 * dispatcher in viewModelScope, collects its use case's flow and emits every result into its state
 * flow. Failed profile-info results are logged before being emitted, so the UI still receives the
 * error.
 */
package com.telmedor.profile.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.profile.domain.GetProfileInfoUseCase
import com.telmedor.profile.domain.GetProfileItemsUseCase
import com.telmedor.profile.domain.OptionItem
import com.telmedor.profile.domain.ProfileInformation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class UserProfileViewModel(
    private val getProfileInfo: GetProfileInfoUseCase,
    private val getProfileItems: GetProfileItemsUseCase,
    private val dispatchers: DispatcherProvider
) : ViewModel() {

    companion object {
        private const val TAG = "UserProfileViewModel"
    }

    private val _infoState = MutableStateFlow<RepoResult<ProfileInformation>?>(null)
    val infoState: StateFlow<RepoResult<ProfileInformation>?> = _infoState.asStateFlow()

    private val _profileItemsState = MutableStateFlow<RepoResult<List<OptionItem>>?>(null)
    val profileItemsState: StateFlow<RepoResult<List<OptionItem>>?> = _profileItemsState.asStateFlow()

    /**
     * Each call starts another collector, and two calls write to the same flow concurrently; the
     * returned Job lets the caller cancel, and clearing the view model cancels it too.
     */
    fun profileInfo(): Job = viewModelScope.launch(dispatchers.default()) {
        getProfileInfo().collect { result ->
            if (result is RepoResult.Error) {
                // An error that carries no exception is emitted without being logged.
                result.exception?.let {
                    Log.notifyException(
                        throwable = it,
                        severity = Log.Severity.ERROR,
                        message = "Failed to fetch user profile info"
                    )
                }
            }
            _infoState.emit(value = result)
        }
    }

    /**
     * Item results, errors included, are emitted without any logging.
     */
    fun profileItems(): Job = viewModelScope.launch(dispatchers.default()) {
        getProfileItems().collect { result ->
            _profileItemsState.emit(value = result)
        }
    }
}
