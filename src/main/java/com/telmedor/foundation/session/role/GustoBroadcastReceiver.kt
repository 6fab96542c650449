package com.telmedor.foundation.session.role

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * GustoBroadcastReceiver is a broadcast receiver that allows the creator to supply
 * callback implementation through a lambda expression.
 */
internal open class GustoBroadcastReceiver : BroadcastReceiver() {
    /**
     * Null unless set through create(), so a receiver built any other way ignores every broadcast.
     */
    private var callback: ((Intent?) -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        callback?.invoke(intent)
    }
    companion object {
        fun create(block: (Intent?) -> Unit): GustoBroadcastReceiver {
            val receiver = GustoBroadcastReceiver()
            receiver.callback = block
            return receiver
        }
    }
}
