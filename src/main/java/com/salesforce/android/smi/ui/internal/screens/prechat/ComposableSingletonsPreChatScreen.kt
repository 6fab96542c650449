/*
 * Keeps one stored composable lambda that draws PreChatScreen in conversation-start mode, using
 * the sample terms-and-conditions and pre-chat fields.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

/**
 * Holds the composable preview content for the pre-chat screen.
 */
object ComposableSingletonsPreChatScreenKt {
    /**
     * Both lambda arguments are empty, so any callback PreChatScreen makes here does nothing.
     */
    internal val `lambda$370026389`: @Composable () -> Unit = {
        PreChatScreen(
            PreChatViewMode.ConversationStart,
            listOf(
                PreviewTestData.termsAndConditionsField,
                PreviewTestData.preChatField,
            ),
            false,
            {},
        ) {}
    }
}
