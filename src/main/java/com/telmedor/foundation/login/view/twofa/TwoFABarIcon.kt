/*
 * Supplies a top bar action drawn as a clickable text link rather than an image. Content renders
 * the string resource iconId in link typography and forwards taps to the onClick it is given. The
 * icon drawable, the null content description and the always-true enabled flag meet the TopBarIcon
 * contract, but Content as shown reads none of them.
 */
package com.telmedor.foundation.login.view.twofa

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.GustoText
import com.telmedor.compose.TopBarIcon
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.login.R

internal class TwoFABarIcon(
    @StringRes val iconId: Int = R.string.persona_help_question_icon
) : TopBarIcon {
    override val contentDescription: Int? = null
    override val enabled: Boolean = true
    override val icon: Int = R.drawable.ic_gusto_logo
    @Composable
    override fun Content(appTopBarColorsProvider: AppTopBarColorsProvider, onClick: () -> Unit) {
        GustoText(
            modifier = Modifier
                .padding(horizontal = mediumPadding())
                .clickable(onClick = onClick),
            text = stringResource(id = iconId),
            style = workmateTypography.link.Medium(),
        )
    }
}
