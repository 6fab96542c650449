/*
 * Provides a design-time preview that stacks every Logo entry in a column on a salmon background,
 * drawing each through Logo.Image.
 */
@file:JvmName("LogoKt")

package com.telmedor.compose.logo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.salmon

@Preview
@Composable
private fun Logo_Preview() {
    // Outer padding and the spacing between items both use largePadding(), so the gaps between
    // logos match the border around them.
    Column(
        modifier = Modifier
            .background(salmon)
            .padding(largePadding()),
        verticalArrangement = Arrangement.spacedBy(largePadding())
    ) {
        // contentDescription has no default in Logo.Image, so each call must pass one.
        Logo.GUSTO_G_GUAVA.Image(contentDescription = "")

        Logo.GUSTO_G_KALE.Image(contentDescription = "")

        Logo.GUSTO_G_WHITE.Image(contentDescription = "")

        Logo.GUSTO_NAME_GUAVA.Image(contentDescription = "")

        Logo.GUSTO_NAME_KALE.Image(contentDescription = "")

        Logo.GUSTO_NAME_WHITE.Image(contentDescription = "")
    }
}
