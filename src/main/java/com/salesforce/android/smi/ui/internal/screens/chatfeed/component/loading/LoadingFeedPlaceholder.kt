/*
 * Lays out the whole loading screen as one fixed picture: a date break and three bubbles above the
 * disabled input bar. The bubbles are received, sent, received, to mirror a feed. The attachment
 * settings are handed on, so the placeholder bar shows its attach button exactly when the live bar
 * would.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ChatFeedInputBarPlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/** Test tag of the loading feed. */
const val LOADING_FEED_TAG = "smi_loading_feed"

/** The feed while the conversation loads: shimmering rows in the feed's layout, and the disabled input bar. */
@Composable
fun LoadingFeedPlaceholder(attachmentConfiguration: AttachmentConfiguration) {
    Column(modifier = Modifier.fillMaxSize().testTag(LOADING_FEED_TAG)) {
        // weight(1f) gives the rows all the height the input bar leaves. Bottom alignment in
        // spacedBy stacks them against the bar, the way the newest messages sit.
        Column(
            modifier = Modifier.weight(1f).padding(SMIDimens.Padding.dp16),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp16, androidx.compose.ui.Alignment.Bottom),
        ) {
            PageBreakPlaceholder()
            ComposedEntryPlaceholder(false)
            ComposedEntryPlaceholder(true)
            ComposedEntryPlaceholder(false)
        }
        // Drawn below the weighted column, so the bar keeps its own height and stays at the bottom
        // of the screen.
        ChatFeedInputBarPlaceholder(attachmentConfiguration)
    }
}
