/*
 * Holds one composable lambda for a lazy list item that shows a loading indicator across the full
 * width.
 */
package com.telmedor.guschat.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.ui.platform.testTag

object ComposableSingletonsChatMessagesKt {

    /**
     * The test tag is the enum constant's name, so UI tests can find this indicator by that
     * string.
     */
    internal val `lambda$781459088`: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator(
            modifier = Modifier.fillMaxWidth().testTag(ChatTestTags.LOADING_INDICATOR.name),
        )
    }
}
