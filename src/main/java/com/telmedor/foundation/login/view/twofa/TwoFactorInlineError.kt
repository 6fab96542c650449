/*
 * Displays an error message in a full-width row next to an alert icon, with both drawn in the
 * theme's error color. A preview renders a sample message inside WorkbenchTheme. Spacing and sizes
 * come from shared padding helpers and this module's dimension resources.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.login.R
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

@Composable
fun TwoFactorInlineError(message: String, modifier: Modifier = Modifier) {

    // Alignment.Top keeps the icon level with the first line when a long message wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = xSmallPadding()),
        horizontalArrangement = Arrangement.spacedBy(xxxSmallPadding()),
        verticalAlignment = Alignment.Top
    ) {
        // The null description leaves the icon out of accessibility output, so the message text
        // alone carries the meaning. The tint recolors the drawable to the error color.
        Image(
            painter = painterResource(com.telmedor.compose.R.drawable.ic_alert_status_error),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.two_factor_error_icon_size)),
            colorFilter = ColorFilter.tint(WorkbenchTheme.colors.error)
        )

        // weight(1f) gives the text all the width left after the icon, so long messages wrap
        // instead of pushing the icon aside.
        GustoText(
            text = message,
            style = workmateTypography.body.copy(color = WorkbenchTheme.colors.error),
            modifier = Modifier
                .weight(1f)
                .padding(top = dimensionResource(R.dimen.two_factor_error_text_top_padding))
        )
    }
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
fun TwoFactorInlineErrorPreview() {
    WorkbenchTheme(false) {
        TwoFactorInlineError(
            message = "This code is no longer valid. Newer codes have been emailed and texted to you."
        )
    }
}
