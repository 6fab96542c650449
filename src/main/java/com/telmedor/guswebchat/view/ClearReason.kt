/*
 * Reasons for clearing, each paired with its lowercase string in value.
 */
package com.telmedor.guswebchat.view

enum class ClearReason(val value: String) {
  TIMEOUT("timeout"),
  LOGOUT("logout"),
  MEMORY("memory"),
  SESSION_EXPIRED("session_expired"),
  MANUAL("manual"),
  ERROR("error"),
  UNKNOWN("unknown")
}
