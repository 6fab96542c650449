/*
 * Draws a placeholder header row while account data is not yet shown: the real header icon on the
 * left, then two LoadSkeleton bars separated by a flexible gap. Only the icon is passed in, so the
 * caller picks which drawable appears, and the preview supplies a debit card drawable.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * A loading skeleton that mimics what is displayed when [AccountCollectionHeader] has data
 */
@Composable
fun AccountCollectionHeaderLoading(modifier: Modifier = Modifier, @DrawableRes headerIcon: Int) {
    // The caller's modifier comes first, so anything it adds wraps outside the fixed medium
    // padding on all four sides.
    Row(
        modifier = modifier.then(Modifier.padding(horizontal = mediumPadding(), vertical = mediumPadding())),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(dimensionResource(R.dimen.accounts_overview_card_icon_circle_size)),
            painter = painterResource(headerIcon),
            contentDescription = null
        )
        // Each bar is 0.45 of the width the Row offers it, is one headline tall, and has corners
        // rounded by the extra-small padding.
        LoadSkeleton(
            modifier = Modifier
                .padding(start = mediumPadding())
                .fillMaxWidth(fraction = 0.45f)
                .height(dimensionResource(R.dimen.skeleton_headline_height))
                .clip(RoundedCornerShape(xxSmallPadding()))
        )
        // The weighted spacer is measured after the icon and both bars and takes whatever width
        // they leave, which pushes the second bar to the right edge.
        Spacer(modifier = Modifier.weight(1F))
        LoadSkeleton(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.45f)
                .height(dimensionResource(R.dimen.skeleton_headline_height))
                .clip(RoundedCornerShape(xxSmallPadding()))
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun AccountCollectionHeaderLoadingPreview() {
    AccountCollectionHeaderLoading(
        headerIcon = R.drawable.ic_tile_debit_card_tilt
    )
}
