/*
 * DisposableEffect result that unregisters the receiver from the given context on disposal, and
 * Android throws IllegalArgumentException if the receiver was not registered on that context.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.navigation

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

import com.dallenex.broadcast.ClairEventBroadcastReceiver

internal class UnregisterReceiverOnDispose(
    private val context: Context,
    private val receiver: ClairEventBroadcastReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
