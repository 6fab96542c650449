package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme

// A labelled column that shows a caption above an amount.
@Composable
private fun Stat(
    modifier: Modifier = Modifier,
    labelRes: Int,
    amount: String,
    amountColor: Color
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S50.value),
        horizontalAlignment = Alignment.Start,
    ) {
        // The caption colour always comes from the theme; only the amount colour is chosen by the
        // caller.
        WorkbenchText(
            text = StringData.Resource(labelRes),
            typeface = TypefaceToken.Caption,
            color = WorkbenchTheme.colors.onSurfaceVariant,
        )
        // The amount is shown as given, not looked up as a resource, so callers must format it,
        // including any currency sign, beforehand.
        WorkbenchText(
            text = StringData.RawValue(amount),
            typeface = TypefaceToken.Title,
            color = amountColor,
        )
    }
}
