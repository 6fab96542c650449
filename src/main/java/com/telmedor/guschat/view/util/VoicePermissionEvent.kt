package com.telmedor.guschat.view.util

/**
 * Permission events for voice input operations.
 */
sealed class VoicePermissionEvent {
  /**
   * Both events carry the permission type that was resolved.
   */
  data class Granted(val type: VoicePermissionType) : VoicePermissionEvent()
  data class Denied(val type: VoicePermissionType) : VoicePermissionEvent()
}
