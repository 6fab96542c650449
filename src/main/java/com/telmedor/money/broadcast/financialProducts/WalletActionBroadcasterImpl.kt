/*
 * Sends wallet status changes as a package-limited broadcast that WalletActionBroadcastReceiver
 * picks up. Each call builds a new intent carrying the status-changed action and the change type
 * as a serializable extra.
 */
package com.telmedor.money.broadcast.financialProducts

import android.content.Context
import android.content.Intent
import com.telmedor.environment.di.injectApplicationEnvironmentProvider

/**
 * Implementation of [WalletActionBroadcaster] using Android default broadcasting
 */
internal class WalletActionBroadcasterImpl(
    context: Context,
) : WalletActionBroadcaster {

    private val applicationContext = context.applicationContext
    private val envConfigProvider = context.injectApplicationEnvironmentProvider()

    override fun broadcastStatusChange(changeType: WalletStatusChangeType) {
        applicationContext.sendBroadcast(
            Intent().apply {
                // Only the current environment's application id receives the intent, and that id
                // is read again on every send.
                setPackage(envConfigProvider.currentEnvironment().applicationId)
                action = WalletActionBroadcaster.ACTION_STATUS_CHANGED
                putExtra(WalletActionBroadcaster.CHANGE_TYPE_KEY, changeType)
            },
        )
    }

}
