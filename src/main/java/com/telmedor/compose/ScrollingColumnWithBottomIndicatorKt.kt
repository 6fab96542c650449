/*
 * Renders a preview of ScrollingColumnWithBottomIndicator, filling its pinnedContent slot with a
 * Continue button and its scrollContent slot with a padded column of text rows.
 */
package com.telmedor.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.neutral0

@Composable
@Preview
internal fun LightPreview() {
    // The button's background is set before its padding, so neutral0 also fills the padded area
    // around it; onClick does nothing.
    ScrollingColumnWithBottomIndicator(
        pinnedContent = {
            val buttonModifier =
                Modifier
                    .background(neutral0)
                    .padding(
                        horizontal = mediumPadding(),
                        vertical = largePadding()
                    )
            FilledButton(modifier = buttonModifier, text = "Continue", onClick = { })
        },
        scrollContent = {
        Column(
            modifier =
                Modifier.padding(
                    horizontal = mediumPadding(),
                    vertical = largePadding()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // repeat passes i from 0 to 99, so the rows read Item 0 through Item 99.
            repeat(100) { i -> GustoText(text = "Item $i") }
        }
    })
}
