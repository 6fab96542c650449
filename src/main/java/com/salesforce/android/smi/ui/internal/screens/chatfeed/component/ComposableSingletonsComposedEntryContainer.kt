/*
 * Provides shared composable lambdas for the composed entry container: a label for the copy action
 * and four preview variants. The previews combine two sample sources, a local message entry and
 * the general preview entry, with two grouping states: the grouping flag is either left at its
 * default or set to false. Each preview passes a default attachment configuration and no-op
 * callbacks, so only the layout is exercised.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * Shared composable lambdas used by ComposedEntryContainer and its previews.
 */
object `ComposableSingletons$ComposedEntryContainerKt` {
    /**
     * Shows the localized copy-action text with 4 dp of horizontal padding on each side.
     */
    internal val `lambda$126849417`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.smi_action_copy),
            modifier = Modifier.padding(horizontal = SMIDimens.Padding.dp4),
        )
    }

    internal val `lambda$700463610`: @Composable () -> Unit = {
        val model = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(isLocal = true))
        ComposedEntryContainer(
            componentData = model,
            configuration = AttachmentConfiguration(),
            onCopyClick = {},
            onContentClick = {},
            onContentLongPress = {},
            onRetryClick = {},
            onDeleteClick = {},
        )
    }

    /**
     * Sets lastInGroup to false before rendering, to show an entry that is followed by another
     * entry in the same group. The model is built again each time this lambda runs, so the change
     * does not reach the other previews.
     */
    internal val `lambda$2020639980`: @Composable () -> Unit = {
        val model = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.messageEntry(isLocal = true))
        model.lastInGroup = false
        ComposedEntryContainer(
            componentData = model,
            configuration = AttachmentConfiguration(),
            onCopyClick = {},
            onContentClick = {},
            onContentLongPress = {},
            onRetryClick = {},
            onDeleteClick = {},
        )
    }

    /**
     * Uses the general preview entry instead of the local message entry, with the grouping flag
     * left as constructed.
     */
    internal val `lambda$89518935`: @Composable () -> Unit = {
        val model = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.entry)
        ComposedEntryContainer(
            componentData = model,
            configuration = AttachmentConfiguration(),
            onCopyClick = {},
            onContentClick = {},
            onContentLongPress = {},
            onRetryClick = {},
            onDeleteClick = {},
        )
    }

    /**
     * Uses the same grouping variant as the one above, but with the general preview entry as the
     * data.
     */
    internal val `lambda$_780797713`: @Composable () -> Unit = {
        val model = InternalChatFeedEntry.ComposedEntryModel(PreviewTestData.entry)
        model.lastInGroup = false
        ComposedEntryContainer(
            componentData = model,
            configuration = AttachmentConfiguration(),
            onCopyClick = {},
            onContentClick = {},
            onContentLongPress = {},
            onRetryClick = {},
            onDeleteClick = {},
        )
    }

}
