/*
 * Builds the transfer-limits drawer body as one padded, full-width column: a title, then a bold
 * subtitle with its description for each of two resource pairs, then a closing note. All text is
 * left-aligned and styled from the shared theme typography and neutral colors, and every string
 * comes from resources.
 */
package com.telmedor.money.accounts.manage.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

/**
 * Bottom-drawer content explaining the transfer limits of linked accounts. The manage-accounts
 * dashboard holds no limit amounts, so it shows the withdrawal and deposit rules as text only.
 */
@Composable
internal fun TransferLimitsDrawer() {
    // The column's large padding applies on every side, so each child's top padding adds to it
    // rather than replacing it.
    Column(modifier = Modifier.fillMaxWidth().padding(largePadding())) {
        GustoText(
            modifier = Modifier.padding(top = xxSmallPadding()).fillMaxWidth(),
            text = stringResource(R.string.ach_transfer_limit_drawer_title),
            textAlign = TextAlign.Left,
            style = workmateTypography.title.withColor(Neutral1900)
        )
        // Pairs are destructured as subtitle to description and drawn in list order; another
        // section is one more pair here.
        listOf(
            R.string.ach_transfer_limit_drawer_subtitle_1 to R.string.ach_transfer_limit_drawer_desc_1,
            R.string.ach_transfer_limit_drawer_subtitle_2 to R.string.ach_transfer_limit_drawer_desc_2,
        ).forEach { (subtitle, description) ->
            GustoText(
                modifier = Modifier.padding(top = smallPadding()).fillMaxWidth(),
                text = stringResource(subtitle),
                textAlign = TextAlign.Left,
                style = workmateTypography.body.bold().withColor(Neutral1400)
            )
            // Each description has xxSmallPadding above it while each subtitle has smallPadding,
            // which keeps a description next to its own subtitle.
            GustoText(
                modifier = Modifier.padding(top = xxSmallPadding()).fillMaxWidth(),
                text = stringResource(description),
                textAlign = TextAlign.Left,
                style = workmateTypography.body.withColor(Neutral1400)
            )
        }
        // A large top gap and the small type style set the note apart from the sections above it.
        GustoText(
            modifier = Modifier.padding(top = largePadding()).fillMaxWidth(),
            text = stringResource(R.string.ach_transfer_limit_drawer_note),
            textAlign = TextAlign.Left,
            style = workmateTypography.small.withColor(Neutral1900)
        )
    }
}
