/*
 * Builds the header row for account cards, with an icon beside a column of one or two text lines
 * centered against it. Also defines string tag constants for the external and spending account
 * cards.
 */
package com.telmedor.money.banking.directDeposit.view.v2.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.money.banking.R

/**
 * Header row for an account card.
 * Shows: [icon] [primary text] over optional [secondary text].
 */
@Composable
internal fun AccountHeaderRow(
    @DrawableRes iconRes: Int,
    primaryText: String,
    secondaryText: String?,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it; its size comes from a dimension resource.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.paycheck_confirmation_account_icon_size))
        )
        // S400 start padding keeps the text apart from the icon, and Top arrangement stacks the
        // lines from the top of the column.
        Column(
            modifier = Modifier.padding(start = SpacingToken.Base.S400.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = primaryText,
                color = neutral1900,
                style = Typeface.size100.copy(fontWeight = FontWeight.SemiBold),
            )
            // A null secondaryText adds no second line and no S100 gap, so the primary text
            // centers alone beside the icon; an empty string still adds the line with its padding.
            secondaryText?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = SpacingToken.Base.S100.value),
                    color = neutral1200,
                    style = Typeface.size75,
                )
            }
        }
    }
}

/**
 * These are the tag values for the two card kinds, and any code that finds the cards by tag must
 * use the same strings.
 */
internal const val TAG_EXTERNAL_ACCOUNT_CARD = "external_account_card"
internal const val TAG_GUSTO_ACCOUNT_CARD = "gusto_spending_account_card"
