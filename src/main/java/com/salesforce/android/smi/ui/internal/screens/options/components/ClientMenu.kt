/*
 * Draws a participant's client menu as a branded card with one clickable row per option item, and
 * passes the tapped item back through a callback. The card carries accessibility semantics, so it
 * is announced as a titled pane and read as one group. A preview shows three sample items inside
 * the app theme.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Keeps no selection state: each row hands its own OptionItem unchanged to onSelectMenuItem, so
 * the caller decides what a tap does.
 */
@Composable
internal fun ClientMenu(
    modifier: Modifier = Modifier,
    menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (option: OptionItem) -> Unit
) {
    // Resolved once so that the pane title and the content description read the same text.
    val title = stringResource(id = R.string.smi_participant_client_menu_title_accessibility)
    CardMenu(
        modifier = modifier.semantics {
            paneTitle = title
            // Groups the menu's rows so accessibility traversal treats them as one unit.
            isTraversalGroup = true
            contentDescription = title
        },
        isLassoEnabled = true,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.branding.options.participantClientMenuItemBackground)
    ) {
        // isLast is true only for the final index: with three items, index 2 gives 3 == 3. An
        // empty list draws an empty card with no rows.
        menuItems.forEachIndexed { index, item ->
            CardMenuItem(
                title = item.title,
                onClick = {
                    onSelectMenuItem(item)
                },
                isLast = (index + 1 == menuItems.size),
                textAlign = TextAlign.Start,
                fontStyle = MaterialTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Normal
                ),
                buttonColors = ButtonDefaults.textButtonColors(
                    containerColor = MaterialTheme.branding.options.participantClientMenuItemBackground,
                    contentColor = MaterialTheme.branding.options.participantClientMenuItemText
                ),
                focusBackgroundColor = MaterialTheme.branding.options.participantClientMenuItemFocusBackground
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ClientMenuPreview() {
    // Builds three items with ids item0 to item2 and titles "Title 0" to "Title 2".
    val options = (0..2).map {
        OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
            "item$it",
            null,
            "Title $it"
        )
    }
    // Wrapped in SMITheme so the MaterialTheme.branding colors read inside ClientMenu come from a
    // theme.
    SMITheme {
        ClientMenu(
            menuItems = options,
            onSelectMenuItem = { }
        )
    }
}
