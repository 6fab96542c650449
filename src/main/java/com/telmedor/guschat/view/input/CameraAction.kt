/*
 * Four camera steps: permission denied or granted, opening settings, or cancelling them.
 */
package com.telmedor.guschat.view.input

enum class CameraAction {
    PERMISSION_DENIED,
    PERMISSION_GRANTED,
    OPEN_SETTINGS,
    CANCEL_SETTINGS
}
