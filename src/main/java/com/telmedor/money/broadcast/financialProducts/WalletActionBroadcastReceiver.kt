/*
 * Turns wallet status broadcasts sent within the app back into callbacks. register wraps a
 * caller's callback in a new receiver and registers it for the status-changed action. From then
 * on, onReceive reads the change type extra and passes it to that callback. The caller keeps the
 * returned receiver, since that instance is what must later be unregistered.
 */
package com.telmedor.money.broadcast.financialProducts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * This receiver receives broadcasts from [WalletActionBroadcaster], and
 * notifies callers via the given [onStatusChange] callback.
 */
internal class WalletActionBroadcastReceiver private constructor(
    private val onStatusChange: (WalletStatusChangeType) -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val changeType = intent.extras?.let {
            // Android 13 (TIRAMISU) added a typed getSerializable. Older versions use the untyped
            // call with a safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(WalletActionBroadcaster.CHANGE_TYPE_KEY, WalletStatusChangeType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(WalletActionBroadcaster.CHANGE_TYPE_KEY) as? WalletStatusChangeType
            }
        }

        // No extras, a missing key or a value of the wrong type all give null, which is dropped
        // without calling the callback.
        if (changeType != null) onStatusChange(changeType)
    }

    companion object {
        fun register(
            context: Context,
            onStatusChange: (WalletStatusChangeType) -> Unit,
        ): WalletActionBroadcastReceiver {
            val receiver = WalletActionBroadcastReceiver(onStatusChange)
            // RECEIVER_NOT_EXPORTED stops other apps from delivering this action, and
            // ContextCompat applies the flag across API levels.
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter(WalletActionBroadcaster.ACTION_STATUS_CHANGED),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )

            return receiver
        }
    }

}
