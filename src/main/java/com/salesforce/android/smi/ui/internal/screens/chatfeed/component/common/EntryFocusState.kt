package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

/** The entry the feed was opened to (e.g. from a notification), which it scrolls to and highlights. */
data class EntryFocusState(val entryId: String?) {
    fun isFocused(id: String): Boolean = entryId == id
}
