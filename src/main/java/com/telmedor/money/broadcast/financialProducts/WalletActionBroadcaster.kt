package com.telmedor.money.broadcast.financialProducts

/**
 * Broadcast used to notify wallet status changes.
 */
public interface WalletActionBroadcaster {

    /**
     * Sends a broadcast notifying a [changeType] has occurred.
     */
    fun broadcastStatusChange(changeType: WalletStatusChangeType)

    public companion object {

        // The sender and the receiver both use these keys; changing either breaks delivery.
        public const val ACTION_STATUS_CHANGED: String = "WalletStatusChanged"

        public const val CHANGE_TYPE_KEY: String = "WalletStatusChangeType"

    }
}
