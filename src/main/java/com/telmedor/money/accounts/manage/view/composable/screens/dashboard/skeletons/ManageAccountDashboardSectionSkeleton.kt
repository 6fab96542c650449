/*
 * Draws a loading placeholder for one dashboard section: a shaded header with a half-width title
 * bar and a divider, two account row placeholders, and a full-width button bar. These pieces are
 * emitted one after another with no wrapping container, so the caller's layout decides how they
 * stack.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral400
import com.telmedor.money.accounts.R

@Composable
internal fun ManageAccountDashboardSectionSkeleton() {
    val dashboardHeaderSkeletonHeight: Dp =
        dimensionResource(id = R.dimen.dashboard_section_header_skeleton_size)
    val dashboardButtonSkeletonHeight: Dp =
        dimensionResource(id = R.dimen.dashboard_section_button_skeleton_size)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(neutral100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth(0.5f) comes before padding, so the start padding is taken out of the half
        // width. In a 360dp parent the bar's box is 180dp, and the visible bar is 180dp minus
        // mediumPadding.
        LoadSkeleton(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.5f)
                .padding(start = mediumPadding(), top = mediumPadding())
                .height(dashboardHeaderSkeletonHeight),
            color = neutral400,
        )
        GustoDivider(modifier = Modifier.padding(top = largePadding()))
    }

    // The two row placeholders are a fixed count and do not depend on how many accounts load.
    ManageAccountRowSkeleton(color = neutral400)
    ManageAccountRowSkeleton(color = neutral400)

    // Padding comes before height, so the vertical largePadding is added above and below the bar
    // and does not shrink it.
    LoadSkeleton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = largePadding(),
                horizontal = mediumPadding(),
            )
            .height(dashboardButtonSkeletonHeight),
        color = neutral400,
    )
}
