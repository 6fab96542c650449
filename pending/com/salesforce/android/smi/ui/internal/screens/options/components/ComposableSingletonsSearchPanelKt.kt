/*
 * Holds fixed composable content for the search panel: the clear-text, empty-results and
 * history-dismiss icons, the placeholder text and the recent-searches header, plus preview setups
 * that render SearchPanel. Each value is a lambda stored in a val of this object, so it is created
 * once and every caller shares that instance. Icon tints come from tintable, called with the same
 * painter the icon draws. The SearchPanel setups pass empty lists and no-op callbacks, so nothing
 * a user does in them changes what is shown. One covers an empty query and the other a loading
 * query.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Shared composable lambdas used by the search panel and its previews.
 */
object `ComposableSingletons$SearchPanelKt` {

    // Clear search icon.
    internal val `lambda$1708057684`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.cancel,
            contentDescription = stringResource(R.string.smi_message_search_clear_search_text_accessibility),
            tint = LocalContentColor.current.tintable(MaterialTheme.icons.cancel)
        )
    }

    // Search field placeholder.
    internal val `lambda$_4281056`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.smi_search_placeholder_text)
        )
    }

    // Empty search results icon.
    internal val `lambda$757600255`: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(SMIDimens.Icon.Dp20),
            painter = MaterialTheme.icons.noSearch,
            contentDescription = null,
            tint = LocalContentColor.current.tintable(MaterialTheme.icons.noSearch)
        )
    }

    // Recent searches header.
    internal val `lambda$_264904740`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.smi_recent_searches_header),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.branding.options.messageSearch.historyHeader,
            modifier = Modifier.padding(ButtonDefaults.TextButtonContentPadding)
        )
    }

    // Dismiss icon of a recent search entry.
    internal val `lambda$_769536719`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.delete,
            contentDescription = stringResource(R.string.smi_message_search_clear_search_text_accessibility),
            tint = MaterialTheme.branding.options.messageSearch.historyDismiss.tintable(MaterialTheme.icons.delete)
        )
    }

    /**
     * Plain "test" text on a blue background that fills the available width, so the blue band
     * marks how wide the emptySearch slot is laid out when lambda$1172693702 passes it in.
     */
    internal val `lambda$_346284323`: @Composable () -> Unit = {
        Text(
            text = "test",
            modifier = Modifier.background(Color.Blue).fillMaxWidth()
        )
    }

    /**
     * Renders SearchPanel with an empty query, no history and no results, with lambda$_346284323
     * as the emptySearch content. The callbacks do nothing, so typing or clicking leaves this
     * state as it is.
     */
    internal val `lambda$1172693702`: @Composable () -> Unit = {
        SearchPanel(
            historyItems = emptyList(),
            query = "",
            searchResults = emptyList(),
            onQueryChanged = {},
            onHistoryItemRemoved = {},
            onEntryClicked = {},
            emptySearch = `lambda$_346284323`
        )
    }

    /**
     * Plain "test" text with no modifier or style, the same content as lambda$_256393521 and
     * lambda$1461595850.
     */
    internal val `lambda$1975760653`: @Composable () -> Unit = {
        Text(
            text = "test"
        )
    }

    /**
     * Plain "test" text identical to lambda$1975760653.
     */
    internal val `lambda$_256393521`: @Composable () -> Unit = {
        Text(
            text = "test"
        )
    }

    /**
     * Plain "test" text that lambda$246923521 passes as its emptySearch content.
     */
    internal val `lambda$1461595850`: @Composable () -> Unit = {
        Text(
            text = "test"
        )
    }

    /**
     * Renders SearchPanel with the query "test query", empty results and areResultsLoading set to
     * true, so it covers the loading case. The no-op callbacks keep this state fixed.
     */
    internal val `lambda$246923521`: @Composable () -> Unit = {
        SearchPanel(
            historyItems = emptyList(),
            query = "test query",
            searchResults = emptyList(),
            onQueryChanged = {},
            onHistoryItemRemoved = {},
            onEntryClicked = {},
            areResultsLoading = true,
            emptySearch = `lambda$1461595850`
        )
    }
}
