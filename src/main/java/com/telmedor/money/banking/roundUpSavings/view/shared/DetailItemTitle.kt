/*
 * Shows a detail item's title as small-style text in neutral1400. Each public overload takes
 * either a string resource ID or a plain string and passes the text to the private layout.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

@Composable
fun DetailItemTitle(modifier: Modifier = Modifier, @StringRes titleRes: Int) {
    DetailItemTitleLayout(modifier, stringResource(titleRes))
}

@Composable
fun DetailItemTitle(modifier: Modifier = Modifier, title: String) {
    DetailItemTitleLayout(modifier, title)
}


/**
 * Changing this style changes the title for callers of both overloads.
 */
@Composable
private fun DetailItemTitleLayout(modifier: Modifier = Modifier, title: String) {
    GustoText(
        modifier,
        title,
        style = workmateTypography.small.withColor(neutral1400)
    )
}
