/*
 * Holds preview lambdas for the synthetic entry container, rendering a date break and a pre-chat
 * receipt, plus the standalone pre-chat bubble. Navigation to pre-chat is an empty lambda.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.PreChatBubbleEntry
import java.util.Date

/**
 * Shared composable lambdas used by SyntheticEntryContainer and its previews.
 */
object ComposableSingletonsSyntheticEntryContainerKt {
    /**
     * Date().time yields the current epoch milliseconds, so the date shown depends on when the
     * preview is rendered.
     */
    internal val `lambda$1329227285`: @Composable () -> Unit = {
        val entry = ChatFeedEntry.DateBreakModel(time = Date().time)
        SyntheticEntryContainer(entry, navigateToPreChat = {})
    }

    internal val `lambda$_2096084117`: @Composable () -> Unit = {
        val entry = ChatFeedEntry.PreChatReceiptModel(time = Date().time)
        SyntheticEntryContainer(entry, navigateToPreChat = {})
    }

    /**
     * Renders the pre-chat bubble on its own, outside the synthetic entry container.
     */
    internal val `lambda$1868151500`: @Composable () -> Unit = {
        PreChatBubbleEntry()
    }

}
