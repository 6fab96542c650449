/*
 * Implements UIClient over one fixed UIConfiguration, and only create builds instances. Opening
 * the conversation starts MessagingInAppActivity with the configured conversation id as a string
 * extra.
 */
package com.salesforce.android.smi.ui.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration

internal class InternalUIClient private constructor(override val configuration: UIConfiguration) : UIClient {
    /**
     * Nothing is cached here, so each call asks the CoreClient factory again for the
     * configuration's core client.
     */
    override fun conversationClient(context: Context): ConversationClient =
        CoreClient.factory.create(context, configuration.coreConfig).conversationClient(configuration.conversationId)

    override fun createOpenConversationIntent(context: Context): Intent =
        Intent(context, MessagingInAppActivity::class.java)
            .putExtra(MessagingInAppActivity.EXTRA_CONVERSATION_ID, configuration.conversationId.toString())

    override fun openConversationActivity(activity: Activity) {
        // The activity itself is the Context the intent is built from.
        activity.startActivity(createOpenConversationIntent(activity))
    }

    companion object {
        fun create(configuration: UIConfiguration): UIClient = InternalUIClient(configuration)
    }
}
