package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable

/**
 * Lets the host app draw chat-feed rows itself. Each returns true when it drew the entry, false to
 * leave it to the SDK's own view.
 */
interface ViewComponents {
    @Composable
    fun ChatFeedEntryView(entry: ChatFeedEntry): Boolean = false

    companion object {
        /** Draws nothing itself: every row uses the SDK's view. */
        val default: ViewComponents = object : ViewComponents {}
    }
}
