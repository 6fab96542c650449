/*
 * Handles pointer input by detecting taps and running an empty onTap, so a tap on its element
 * triggers nothing in this handler.
 */
package com.telmedor.guschat.view.input

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

private object MessageInputTapHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {})
    }
}
