/*
 * Draws a placeholder layout for the dispute transaction selection screen while the view model
 * reports that its first transactions are still loading. The public composable collects that
 * loading flag and, while it is true, lays out two title bars, a right-aligned count bar and a
 * bordered card. Inside the card the private row composable is drawn twice with a hairline divider
 * between the rows. Each row has a square, two title bars at opposite ends and two short subtitle
 * bars. Every bar is a LoadSkeleton tinted with the caller's color.
 */
package com.telmedor.money.debit.dispute.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral400
import com.telmedor.money.debit.R
import com.telmedor.money.debit.dispute.vm.DisputeTransactionSelectionViewModel

@Composable
fun DisputeTransactionSelectionLoadingSkeleton(
        viewModel: DisputeTransactionSelectionViewModel,
        color: Color
) {
    // collectAsState recomposes on every change of the flag, and when it is false nothing is
    // emitted, so the skeleton vanishes without any extra call from the caller.
    val isLoading by viewModel.isLoadingInitialTransactions.collectAsState()
    val titleHeight = dimensionResource(R.dimen.dispute_skeleton_title_height)
    val countWidthHeight = dimensionResource(R.dimen.dispute_skeleton_count_height)
    val footerHeight = dimensionResource(R.dimen.dispute_skeleton_footer_height)
    val cardCornerRadius = dimensionResource(R.dimen.card_corner_radius)
    val cardElevation = dimensionResource(R.dimen.card_elevation)
    val hairlineHeight = dimensionResource(R.dimen.hairline_height)

    if (isLoading) {
        Column(
                modifier = Modifier.fillMaxSize()
                        .background(neutral0)
                        .padding(horizontal = largePadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            LoadSkeleton(
                    Modifier.fillMaxWidth()
                            .padding(top = largePadding())
                            .height(titleHeight),
                    color
            )

            // This half-width bar sits just below the full-width one, giving the title a two-line
            // shape.
            LoadSkeleton(
                    Modifier.fillMaxWidth(0.5f)
                            .padding(top = xxSmallPadding())
                            .height(titleHeight),
                    color
            )

            // The row has a single child, so the bar takes 20% of the column's inner width, and
            // Arrangement.End pushes it to the right edge.
            Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
            ) {
                // The vertical padding adds space both above and below the bar, which separates
                // the titles from the card.
                LoadSkeleton(
                        Modifier.fillMaxWidth(0.2f)
                                .padding(vertical = largePadding())
                                .height(countWidthHeight),
                        color
                )
            }

            // The border uses the same neutral400 as the divider below, and the fill matches the
            // outer column's neutral0 background.
            Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(cardCornerRadius),
                    elevation = cardElevation,
                    border = BorderStroke(hairlineHeight, neutral400),
                    color = neutral0
            ) {
                Column(
                        modifier = Modifier.fillMaxWidth()
                                .padding(top = xSmallPadding())
                                .padding(horizontal = largePadding()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {

                    LoadSkeleton(
                            Modifier.fillMaxWidth(0.15f).height(footerHeight),
                            color
                    )

                    DisputableTransactionRowSkeleton(color)

                    // An empty Row whose height is the hairline dimension and whose background is
                    // neutral400 works as a divider line between the two skeleton rows.
                    Row(
                            modifier = Modifier.fillMaxWidth().height(hairlineHeight).background(neutral400),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                    ) {  }

                    DisputableTransactionRowSkeleton(color)
                }
            }
        }
    }
}


/**
 * Draws one skeleton row and is called twice by the loading skeleton above, once on each side of
 * the divider.
 */
@Composable
private fun DisputableTransactionRowSkeleton(
        color: Color
) {
    val medPadding = dimensionResource(R.dimen.dispute_skeleton_med_padding)
    val titleHeight = dimensionResource(R.dimen.dispute_skeleton_title_height)
    val subtitleHeight = dimensionResource(R.dimen.dispute_skeleton_subtitle_height)
    // Within this function the local value, not the shared largePadding() helper, sets the row's
    // vertical padding.
    val largePadding = dimensionResource(R.dimen.dispute_skeleton_large_padding)
    val checkWidthHeight = dimensionResource(R.dimen.dispute_skeleton_check_size)

    Row(
            modifier = Modifier.fillMaxWidth()
                    .padding(vertical = largePadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

    ) {
        // The same dimension is used for height and width, so this placeholder is always square.
        LoadSkeleton(
                Modifier.height(checkWidthHeight).width(checkWidthHeight),
                color
        )

        // Row measures its children in order against the width still free, so fillMaxWidth here
        // fills whatever the square leaves.
        Column(
                modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = smallPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {

            // Because the second bar is measured against the space left after the first, its width
            // is a share of that remainder. For a 400dp row the first bar gets 200dp and the
            // second gets 40dp, and SpaceBetween leaves a 160dp gap between them.
            Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
            ) {

                LoadSkeleton(
                        Modifier.fillMaxWidth(0.5f)
                                .height(titleHeight),
                        color
                )

                LoadSkeleton(
                        Modifier.fillMaxWidth(0.2f)
                                .height(titleHeight),
                        color
                )
            }

            // The two subtitle bars take 15% and 30% of the column width, and medPadding separates
            // them vertically.
            LoadSkeleton(
                    Modifier.padding(top = xxSmallPadding())
                            .fillMaxWidth(0.15f)
                            .height(subtitleHeight),
                    color
            )

            LoadSkeleton(
                    Modifier.padding(top = medPadding)
                            .fillMaxWidth(0.3f)
                            .height(subtitleHeight),
                    color
            )
        }
    }
}
