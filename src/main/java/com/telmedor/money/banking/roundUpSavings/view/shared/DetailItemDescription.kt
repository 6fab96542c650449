/*
 * Shows a description line as body-style text in neutral1900. Each public overload takes either a
 * string resource ID or a ready string, turns it into a String, and passes it to one private
 * layout that holds the styling.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

/**
 * The resource ID is resolved with stringResource during composition, so the text follows the
 * current locale.
 */
@Composable
fun DetailItemDescription(modifier: Modifier = Modifier, @StringRes descriptionRes: Int) {
    DetailItemDescriptionLayout(modifier, stringResource(descriptionRes))
}

@Composable
fun DetailItemDescription(modifier: Modifier = Modifier, description: String) {
    DetailItemDescriptionLayout(modifier, description)
}


@Composable
private fun DetailItemDescriptionLayout(modifier: Modifier = Modifier, description: String) {
    GustoText(
        modifier,
        description,
        style = workmateTypography.body.withColor(neutral1900)
    )
}
