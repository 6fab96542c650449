/*
 * Unregisters the given ClairEventBroadcastReceiver from its context when a DisposableEffect is
 * disposed, so register it on that context first.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import android.content.Context

import androidx.compose.runtime.DisposableEffectResult

import com.dallenex.broadcast.ClairEventBroadcastReceiver

class ClairReceiverUnregister(
    private val context: Context,
    private val receiver: ClairEventBroadcastReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
