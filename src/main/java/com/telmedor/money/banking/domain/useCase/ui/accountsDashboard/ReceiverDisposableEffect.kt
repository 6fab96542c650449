/*
 * Compose disposal result that unregisters the wallet action and Clair event receivers from one
 * context when the effect is disposed.
 */
package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import com.dallenex.broadcast.ClairEventBroadcastReceiver
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcastReceiver

private class ReceiverDisposableEffect(
    private val context: Context,
    private val walletEventReceiver: WalletActionBroadcastReceiver,
    private val clairEventReceiver: ClairEventBroadcastReceiver,
) : DisposableEffectResult {
    /**
     * Both receivers must already be registered on this same context, because unregisterReceiver
     * throws for a receiver that is not registered.
     */
    override fun dispose() {
        context.unregisterReceiver(walletEventReceiver)
        context.unregisterReceiver(clairEventReceiver)
    }
}
