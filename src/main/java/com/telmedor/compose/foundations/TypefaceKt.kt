/*
 * Renders the seven Typeface ramp levels, size50 up to size500, as a vertical stack of sample
 * lines so they can be compared in a preview and, through PreviewTest, in screenshot tests. Each
 * sample is a Text inside JollyLabel whose caption names its level, and every row passes the same
 * font argument, so the rows differ only in the style they pass.
 */
@file:JvmName("TypefaceKt")

package com.telmedor.compose.foundations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.android.tools.screenshot.PreviewTest
import com.telmedor.compose.theme.GustoTheme

/**
 * Preview of every level of the [Typeface] ramp.
 */
@PreviewTest
@Preview
@Composable
private fun TypefacePreview() {
    GustoTheme {
        // Rows run from smallest to largest, in ramp order, so a size or line-height step out of
        // order stands out. spacedBy puts a fixed gap between rows and centers the group
        // vertically.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space = 10.px(), alignment = Alignment.CenterVertically),
        ) {
            JollyLabel {
                Text(
                    text = "size 50",
                    font = Font.Synthetic.RobotoMono,
                    style = Typeface.size50,
                )
            }
            JollyLabel {
                Text(
                    text = "size 75",
                    font = Font.Synthetic.RobotoMono,
                    style = Typeface.size75,
                )
            }
            JollyLabel {
                Text(
                    text = "size 100",
                    font = Font.Synthetic.RobotoMono,
                    style = Typeface.size100,
                )
            }
            JollyLabel {
                Text(
                    text = "size 200",
                    font = Font.Synthetic.RobotoMono,
                    style = Typeface.size200,
                )
            }
            JollyLabel {
                Text(
                    text = "size 300",
                    font = Font.Synthetic.RobotoMono,
                    style = Typeface.size300,
                )
            }
            JollyLabel {
                Text(
                    text = "size 400",
                    font = Font.Synthetic.RobotoMono,
                    style = Typeface.size400,
                )
            }
            JollyLabel {
                // The size500 row closes the ramp. A level added to Typeface needs its own row
                // here to show up in the preview.
                Text(
                    text = "size 500",
                    font = Font.Synthetic.RobotoMono,
                    style = Typeface.size500,
                )
            }
        }
    }
}
