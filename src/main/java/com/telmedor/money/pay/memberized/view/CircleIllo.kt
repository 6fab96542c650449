/*
 * Draws a neutral300 circle with the bank illustration centered inside it, with both sizes taken
 * from dimension resources.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.theme.neutral300
import com.telmedor.money.pay.R

@Composable
fun CircleIllo() {
    // Size comes before background, so the circle fills exactly the outer dimension.
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen.deposit_settings_circle_illo_size))
            .background(neutral300, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The icon size is a separate dimension, so keep it smaller than the circle for the icon
        // to fit.
        Illustration.BANK.Image(Modifier.size(dimensionResource(R.dimen.deposit_settings_circle_illo_icon_size)), null)
    }
}
