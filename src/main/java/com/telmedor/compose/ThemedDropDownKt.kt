/*
 * Renders a preview of two ThemedDropDown instances stacked in a salmon-backed column inside
 * GustoTheme. Both get the same hint, the same three items and a selection handler that does
 * nothing, but only the first is given a text value.
 */
package com.telmedor.compose

import com.telmedor.compose.theme.GustoTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.theme.salmon

import kotlin.collections.listOf

@Preview
@Composable
internal fun Preview() {
    // GustoTheme wraps the whole column, so both drop-downs are drawn under that theme in the
    // preview.
    GustoTheme {
        // The column stacks the drop-downs top to bottom, aligned to the start edge.
        Column(
            modifier = Modifier.background(salmon),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // wrapContentWidth and wrapContentHeight come first, and padding comes last to add
            // mediumPadding on every side inside those bounds.
            ThemedDropDown(
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(mediumPadding()),
                hint = "ipsum",
                text = "Lorem ipsum",
                items = listOf("Lorem", "ipsum", "dolor"),
                onItemSelected = { },
            )
            // Unlike the first drop-down, this one omits text and relies on that parameter's
            // default, so the preview shows it with only the hint.
            ThemedDropDown(
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(mediumPadding()),
                hint = "ipsum",
                items = listOf("Lorem", "ipsum", "dolor"),
                onItemSelected = { },
            )
        }
    }
}
