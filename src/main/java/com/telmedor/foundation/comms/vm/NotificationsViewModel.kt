package com.telmedor.foundation.comms.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import com.telmedor.foundation.comms.domain.EnablePushNotificationUseCase
import com.telmedor.foundation.comms.domain.FetchPushNotificationPreferencesUseCase
import com.telmedor.foundation.comms.domain.HasPushPermissionUseCase
import com.telmedor.foundation.comms.domain.PermissionStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Owns the push notification toggle decision.
 *
 * The toggle's OFF transition disables push notifications directly.
 *
 * The ON transition when the OS permission is disabled routes to app settings rather
 * than firing the prompt directly.
 *
 * An ON tap while the permission has not been granted fires the OS prompt;
 * [onPermissionResult] receives the outcome.
 */
class NotificationsViewModel @Inject constructor (
  private val enablePushNotification: EnablePushNotificationUseCase,
  private val hasPushPermissionUseCase: HasPushPermissionUseCase,
  private val fetchPushNotificationPreferencesUseCase: FetchPushNotificationPreferencesUseCase,
  private val pushNotificationsCatalog: PushNotificationsCatalog,
) : ViewModel() {

  private val _uiState = MutableStateFlow<NotificationsScreenUiState>(NotificationsScreenUiState.Loading)
  val uiState: StateFlow<NotificationsScreenUiState> = _uiState.asStateFlow()

  // One buffered slot so an emit doesn't suspend while an attached collector is still busy.
  private val _uiEvent = MutableSharedFlow<NotificationsScreenUiEvent>(
    replay = 0,
    extraBufferCapacity = 1,
  )
  val uiEvent: SharedFlow<NotificationsScreenUiEvent> = _uiEvent.asSharedFlow()

  fun refresh() = viewModelScope.launch {
    // A failed lookup yields null, which loadState treats as not granted.
    val systemPermission = hasPushPermissionUseCase().getOrNull()
    loadState(systemPermission)
  }

  fun onTogglePush(on: Boolean) = viewModelScope.launch {
    val systemPermission = hasPushPermissionUseCase().getOrNull()
    // Logged for every user-initiated toggle tap.
    pushNotificationsCatalog.tapButtonToggleNotificationSettingsPushNotification(
      appPermissionEnabled = on,
      systemPermissionEnabled = systemPermission == PermissionStatus.GRANTED,
    )
    // If the permission lookup failed (null) and on is true, no branch matches, so only the state
    // reload below runs.
    when {
      !on -> enableAndNotifyOnFailure(enable = false)
      systemPermission == PermissionStatus.GRANTED -> enableAndNotifyOnFailure(enable = true)
      systemPermission == PermissionStatus.DISABLED -> {
        // OS prompt is suppressed; route the user to app settings instead.
        val result = enablePushNotification(false)
        when {
          result.exceptionOrNull() == null -> {
            pushNotificationsCatalog.notificationSettingsOSSettingsRedirectShown()
            _uiEvent.emit(NotificationsScreenUiEvent.ShowAppSettings)
          }
          else -> _uiEvent.emit(NotificationsScreenUiEvent.ShowToggleError)
        }
      }
      systemPermission == PermissionStatus.NOT_GRANTED -> {
        // As above, the preference is written off before the OS prompt is requested. A failed
        // write shows the toggle error and skips the prompt.
        val result = enablePushNotification(false)
        when {
          // Permission not granted yet: dispatch the OS prompt.
          result.exceptionOrNull() == null -> {
            _uiEvent.emit(NotificationsScreenUiEvent.RequestSystemPushPermission)
          }
          else -> _uiEvent.emit(NotificationsScreenUiEvent.ShowToggleError)
        }
      }
    }
    // The reload runs after every tap whatever the outcome, using the permission read at the start
    // of this call.
    loadState(systemPermission)
  }

  fun onPermissionResult(
    granted: Boolean,
    shouldShowRationaleBefore: Boolean?,
    shouldShowRationale: Boolean?
  ) = viewModelScope.launch {
    // The OS dialog counts as shown when permission was granted or either rationale flag is true.
    // A denial with both flags false or null logs nothing, e.g. a permanently denied request that
    // returns at once.
    val osDialogShown = granted || shouldShowRationaleBefore == true || shouldShowRationale == true
    if (osDialogShown) {
      pushNotificationsCatalog.osPermissionDialogShown(granted = granted)
    }
    when {
      granted -> enableAndNotifyOnFailure(enable = true)
      // Terminal permanent denial (`shouldShowRequestPermissionRationale == false`):
      // route to OS settings so the user has a path to recover.
      shouldShowRationale == false -> {
        pushNotificationsCatalog.notificationSettingsOSSettingsRedirectShown()
        _uiEvent.emit(NotificationsScreenUiEvent.ShowAppSettings)
      }
      // Non-terminal denial (`shouldShowRequestPermissionRationale == true`): the user
      // saw the OS dialog and dismissed it. Just reload state below.
      shouldShowRationale == true -> { /* reload below */ }
      // Otherwise surface as a generic toggle failure so the user can re-attempt.
      else -> _uiEvent.emit(NotificationsScreenUiEvent.ShowToggleError)
    }
    // Permission is read again here because the prompt result may have changed it since the tap.
    val systemPermission = hasPushPermissionUseCase().getOrNull()
    loadState(systemPermission)
  }

  /** Logs the screen impression. */
  fun onScreenViewed() {
    pushNotificationsCatalog.viewPageNotificationSettingsNotificationSettingsPushNotification()
  }

  private suspend fun enableAndNotifyOnFailure(enable: Boolean) {
    val result = enablePushNotification(enable)
    // Only failure emits an event. On success the callers' reload refreshes the screen.
    if (result.isFailure) _uiEvent.emit(NotificationsScreenUiEvent.ShowToggleError)
  }

  private suspend fun loadState(systemPermission: PermissionStatus?) {
    val result = fetchPushNotificationPreferencesUseCase()
    when (result.exceptionOrNull()) {
      null -> {
        // This cannot throw, since the exception was checked to be null above.
        val pushEnabled = result.getOrThrow()
        val systemEnabled = systemPermission == PermissionStatus.GRANTED
        _uiState.update {
          // effectiveOn needs both flags. A stored pushEnabled of true with permission NOT_GRANTED
          // or null gives effectiveOn false.
          NotificationsScreenUiState.Success(
            pushEnabled = pushEnabled,
            osPermissionGranted = systemEnabled,
            showEditPushRow = pushEnabled && systemEnabled,
          )
        }
      }
      else -> _uiState.update { NotificationsScreenUiState.Error }
    }
  }
}
