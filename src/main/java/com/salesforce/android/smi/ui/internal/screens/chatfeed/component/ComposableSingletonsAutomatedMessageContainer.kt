/*
 * Keeps composable lambdas as fields of one object, so each is created once and reused by the
 * container and its previews. Two of them render fixed sample content.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry.UnknownEntry

/**
 * Shared composable lambdas used by AutomatedMessageContainer.
 */
object ComposableSingletonsAutomatedMessageContainerKt {
    /**
     * Invokes the slot content it receives without adding any layout of its own.
     */
    internal val `lambda$157796360`: @Composable (@Composable () -> Unit) -> Unit = { it ->
        it()
    }

    internal val `lambda$1966359555`: @Composable () -> Unit = {
        UnknownEntry(false)
    }

    /**
     * Wraps a local sample message entry in an automated entry model before rendering it.
     */
    internal val `lambda$931268340`: @Composable () -> Unit = {
        AutomatedEntryContainer(InternalChatFeedEntry.AutomatedEntryModel(PreviewTestData.messageEntry(isLocal = true)))
    }

}
