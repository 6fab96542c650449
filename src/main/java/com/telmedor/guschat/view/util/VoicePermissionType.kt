package com.telmedor.guschat.view.util

/**
 * Types of permissions required for voice input operations.
 */
enum class VoicePermissionType {
  /**
   * This is the only value, so a when over this enum needs just this branch.
   */
  MICROPHONE
}
