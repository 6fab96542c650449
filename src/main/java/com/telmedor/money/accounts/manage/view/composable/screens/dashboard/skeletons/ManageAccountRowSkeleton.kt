/*
 * Draws one placeholder account row and then a divider. The row has a square icon bar, a first
 * line with a wide bar and a short trailing bar, and a narrow bar under that line. The caller
 * picks the color, and every bar in the row uses it.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.money.accounts.R

@Composable
internal fun ManageAccountRowSkeleton(color: Color) {
    // The name and number sizes are used as bar heights below. The icon size is used as both the
    // width and the height of the square.
    val accountNameSkeletonWidth: Dp =
        dimensionResource(id = R.dimen.dashboard_account_name_skeleton_size)
    val accountNumberSkeletonWidth: Dp =
        dimensionResource(id = R.dimen.dashboard_account_number_skeleton_size)
    val accountIconSkeletonSize: Dp =
        dimensionResource(id = R.dimen.dashboard_account_icon_skeleton_size)
    val accountRowIconWidth: Dp =
        dimensionResource(id = R.dimen.dashboard_account_row_icon_width)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(mediumPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        LoadSkeleton(
            modifier = Modifier
                .height(accountIconSkeletonSize)
                .width(accountIconSkeletonSize),
            color = color
        )

        // This column comes after the fixed-size icon, so fillMaxWidth fills only the width left
        // after the icon.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = smallPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // This bar is measured first and takes 0.6 of the full line. With 300dp it is
                // 180dp, and SpaceBetween pushes the trailing bar to the far end.
                LoadSkeleton(
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .height(accountNameSkeletonWidth),
                    color = color
                )
                LoadSkeleton(
                    modifier = Modifier
                        .width(accountRowIconWidth)
                        .height(accountNumberSkeletonWidth),
                    color = color
                )
            }
            // Top padding comes before the width fraction, so it sets this bar apart from the
            // first line without making it narrower.
            LoadSkeleton(
                modifier = Modifier
                    .padding(top = xxSmallPadding())
                    .fillMaxWidth(0.15f)
                    .height(accountNumberSkeletonWidth),
                color = color
            )
        }
    }
    // The divider's start inset matches the Row's mediumPadding, so it lines up with the icon's
    // left edge.
    GustoDivider(Modifier.padding(start = mediumPadding()))
}
