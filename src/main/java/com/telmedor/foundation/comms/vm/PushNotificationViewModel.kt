/*
 * Drives the push notification settings screen. It checks system permission through
 * HasPushPermissionUseCase, turns push on or off through EnablePushNotificationUseCase, and
 * reports screen views and taps to PushNotificationsCatalog. Output goes through three flows:
 * uiState says whether push is available, uiEvent holds a request to open app settings or to ask
 * for permission, and updateState holds the last result of enablePushNotifications. uiState stays
 * Loading until refreshAvailability first runs.
 */
package com.telmedor.foundation.comms.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import com.telmedor.foundation.comms.domain.EnablePushNotificationUseCase
import com.telmedor.foundation.comms.domain.FetchPushNotificationPreferencesUseCase
import com.telmedor.foundation.comms.domain.HasPushPermissionUseCase
import com.telmedor.foundation.comms.domain.PermissionStatus
import com.telmedor.foundation.model.RepoResult
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the push notification settings screen.
 */
@Deprecated(
    replaceWith = ReplaceWith("NotificationsViewModel", "com.telmedor.foundation.comms.vm.NotificationsViewModel"),
    message = "Use NotificationsViewModel in the comms module. This ViewModel will be removed when " +
        "EE and ER finish migrating to the role-agnostic screen."
)
class PushNotificationViewModel @Inject constructor(
    private val enableNotifications: EnablePushNotificationUseCase,
    private val hasPushPermissionUseCase: HasPushPermissionUseCase,
    private val fetchPushNotificationPreferencesUseCase: FetchPushNotificationPreferencesUseCase,
    private val pushNotificationsCatalog: PushNotificationsCatalog,
) : ViewModel() {

    private val _uiState = MutableStateFlow<PushNotificationUiState>(PushNotificationUiState.Loading)
    val uiState: StateFlow<PushNotificationUiState> = _uiState
    private val _uiEvent = MutableStateFlow<PushNotificationUiEvent?>(null)
    /**
     * A StateFlow does not re-emit a value equal to its current one, so the screen must call
     * resetUiEvent after handling an event before the same event can be delivered again.
     */
    val uiEvent: StateFlow<PushNotificationUiEvent?> = _uiEvent

    private val _updateState = MutableStateFlow<RepoResult<Boolean>?>(null)
    val updateState: StateFlow<RepoResult<Boolean>?> = _updateState.asStateFlow()

    fun enablePushNotifications(enable: Boolean) = viewModelScope.launch {
        val result = enableNotifications(enable)
        // A success becomes Complete with its value and a failure becomes Error; if neither gives
        // a value, updateState keeps its previous value.
        result.getOrNull()?.let { _updateState.emit(RepoResult.Complete(it)) }
            ?: result.exceptionOrNull()?.let { exception ->
                _updateState.emit(RepoResult.Error(exception))
            }
    }

    fun invalidateViewModel() = viewModelScope.launch {
        // After this, collectors see null until the next enablePushNotifications call emits a
        // result.
        _updateState.emit(null)
    }

    fun onTogglePushNotifications(on: Boolean) = viewModelScope.launch {
        // A failed permission check gives a null status: analytics records it as not granted, and
        // the null branch does nothing, so no preference is changed and no event is sent.
        val status = hasPushPermissionUseCase().getOrNull()
        pushNotificationsCatalog.tapButtonToggleNotificationSettingsPushNotification(on, status == PermissionStatus.GRANTED)
        if (on) {
            // toggle push on
            when (status) {
                PermissionStatus.GRANTED -> {
                    enablePush(true, true)
                }
                // Push is stored as off without a refresh, so uiState keeps its old value until
                // the screen refreshes, for example after returning from settings or the
                // permission dialog.
                PermissionStatus.DISABLED -> {
                    // system disabled, we need to redirect user to app settings
                    enablePush(false, false)
                    _uiEvent.value = PushNotificationUiEvent.ShowAppSettings
                }
                PermissionStatus.NOT_GRANTED -> {
                    // permission not granted, we need to show system permission
                    enablePush(false, false)
                    _uiEvent.value = PushNotificationUiEvent.AskPermission
                }
                null -> {}
            }
        } else {
            // toggle push off
            enablePush(false, true)
        }
    }

    fun resetUiEvent() {
        _uiEvent.value = null
    }

    /**
     * The result of enableNotifications is not checked here. The refresh runs in the same
     * coroutine, so it starts only after the update has finished.
     */
    fun enablePush(enable: Boolean, refresh: Boolean) = viewModelScope.launch {
        enableNotifications(enable)
        if (refresh) {
            refreshAvailability()
        }
    }

    fun refreshPushAvailability() = viewModelScope.launch {
        refreshAvailability()
    }

    private suspend fun refreshAvailability() {
        val prefs = fetchPushNotificationPreferencesUseCase().getOrNull()
        val permission = hasPushPermissionUseCase().getOrNull()
        // Push counts as available only when permission is GRANTED and the stored preference is
        // exactly true. A failed fetch gives null and counts as unavailable. For example, a true
        // preference with NOT_GRANTED permission gives false.
        _uiState.value = PushNotificationUiState.Availability(
            isAvailable = permission == PermissionStatus.GRANTED &&
                prefs == true
        )
    }

    fun onViewedPushNotificationSettingsScreen() {
        pushNotificationsCatalog.viewPageNotificationSettingsNotificationSettingsPushNotification()
    }

    fun onRequestPushPermissionReturn(granted: Boolean) {
        pushNotificationsCatalog.requestedSystemPermission(granted)
    }

    fun onViewedPushPermissionRationale(lastPushPrompt: Long) {
        val millisSince = Calendar.getInstance().timeInMillis - lastPushPrompt
        // toDays truncates. For example, a prompt shown 36 hours ago is 129,600,000 ms, which is
        // reported as 1 day.
        val timeSince = TimeUnit.MILLISECONDS.toDays(millisSince).toInt()
        pushNotificationsCatalog.viewPagePermissionPromptPermissionPromptPushNotification(timeSince)
    }

    fun onTapPushPermissionRationale(enable: Boolean) {
        if (enable) {
            pushNotificationsCatalog.tapButtonTurnOnPermissionPromptPushNotification()
        } else {
            pushNotificationsCatalog.tapButtonNotNowPermissionPromptPushNotification()
        }
    }
}
