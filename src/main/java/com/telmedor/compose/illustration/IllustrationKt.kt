/*
 * Preview-only composable that renders six sample illustrations in a column for visual checking in
 * the IDE preview. It is private, so nothing outside this file can call it.
 */
package com.telmedor.compose.illustration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.largePadding

@Preview
@Composable
private fun Illustration_Preview() {
    // largePadding is used both as the outer padding and as the gap between images. With no size
    // modifier, each image is start-aligned at its own size.
    Column(
        modifier = Modifier.padding(largePadding()),
        verticalArrangement = Arrangement.spacedBy(largePadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        Illustration.AIRPLANE.Image(contentDescription = "")
        Illustration.HEART.Image(contentDescription = "")
        Illustration.MICROSCOPE.Image(contentDescription = "")
        Illustration.MAP.Image(contentDescription = "")
        Illustration.PIGGY_BANK.Image(contentDescription = "")
        Illustration.WAVE.Image(contentDescription = "")
    }
}
