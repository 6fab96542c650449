/*
 * Builds a static, full-width help block with a centered row of three avatar images above a
 * centered title and subtitle, all on a neutral0 background. NeedHelpRow takes only a caller
 * modifier. That modifier is applied to the outer column before the column's own width and
 * background, so callers can add spacing or size rules without losing the fill. NeedHelpPreview
 * renders the block with defaults.
 */
package com.telmedor.profile.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.profile.R

@Composable
fun NeedHelpRow(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column has no padding of its own, so this top padding is the only space above the
        // avatars.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = xxLargePadding()),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Avatars are drawn left to right in list order. Each one gets xxxSmallPadding on both
            // sides, so neighbouring images sit two paddings apart. A null contentDescription
            // keeps them out of accessibility reading.
            listOf(
                R.drawable.ic_avatar_one,
                R.drawable.ic_avatar_two,
                R.drawable.ic_avatar_three,
            ).forEach { avatarDrawable ->
                Image(
                    painter = painterResource(avatarDrawable),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = xxxSmallPadding(), vertical = 0.dp)
                        .size(dimensionResource(R.dimen.profile_help_avatar_size)),
                )
            }
        }

        // The vertical smallPadding also sets the gap between the title and the avatar row, and
        // between the title and the subtitle.
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = mediumPadding(),
                    vertical = smallPadding(),
                ),
            resId = R.string.profile_need_help_title,
            style = workmateTypography.bodyMedium.withColor(neutral1900),
            textAlign = TextAlign.Center,
        )

        // The two padding calls add up to horizontal mediumPadding plus a largePadding bottom
        // margin for the whole block. With no top padding here, the title's bottom smallPadding is
        // the only gap above this text.
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = mediumPadding())
                .padding(bottom = largePadding()),
            resId = R.string.profile_need_help_subtitle,
            style = workmateTypography.subhead.withColor(neutral1200),
            textAlign = TextAlign.Center,
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun NeedHelpPreview() {
    NeedHelpRow()
}
