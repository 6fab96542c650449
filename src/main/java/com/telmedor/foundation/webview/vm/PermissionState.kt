/*
 * Permission outcome with exactly two states, Granted or Denied, and no pending state.
 */
package com.telmedor.foundation.webview.vm

sealed interface PermissionState {
    data object Granted : PermissionState

    data object Denied : PermissionState
}
