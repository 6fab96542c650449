/*
 * Draws a loading placeholder made of LoadSkeleton bars that all share one color. A full-size Box
 * holds two children: a top-aligned Column of seven bars of varied widths and heights, and a
 * single button-height bar pinned to the bottom. Bar heights come from dimension resources and
 * gaps come from the shared padding helpers, so resizing a bar means changing those values.
 */
package com.telmedor.money.banking.onboarding.spending.view.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.android.R
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.theme.neutral100
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

@Composable
fun LandingLoadSkeleton() {
    // The Column and the bottom bar are siblings in this Box, so they are placed independently; a
    // Column taller than the screen would overlap the bottom bar.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // All eight bars read this single value, so changing it here recolors the whole skeleton.
        val loadSkeletonColor = neutral100
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fraction applies to the width the Column allows; on a 400dp-wide screen this bar
            // is 100dp wide.
            LoadSkeleton(
                modifier = Modifier
                    .fillMaxWidth(.25f)
                    .height(height = dimensionResource(id = R.dimen.so_load_skeleton_title_height)),
                color = loadSkeletonColor
            )
            // Top padding comes before the height modifier, so the bar's total footprint is
            // xSmallPadding plus the subtitle height.
            LoadSkeleton(
                modifier = Modifier
                    .padding(top = xSmallPadding())
                    .fillMaxWidth(.80f)
                    .height(height = dimensionResource(id = R.dimen.so_load_skeleton_subtitle_height)),
                color = loadSkeletonColor
            )
            // The horizontal padding is applied before fillMaxWidth, so this bar is narrower than
            // the full-width rows by twice xLargePadding.
            LoadSkeleton(
                modifier = Modifier
                    .padding(top = mediumPadding())
                    .padding(horizontal = xLargePadding())
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.so_hero_image_height)),
                color = loadSkeletonColor
            )

            // This row and the next two span the full width, each with the subtitle height.
            LoadSkeleton(
                modifier = Modifier
                    .padding(top = largePadding())
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.so_load_skeleton_subtitle_height)),
                color = loadSkeletonColor
            )
            LoadSkeleton(
                modifier = Modifier
                    .padding(top = mediumPadding())
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.so_load_skeleton_subtitle_height)),
                color = loadSkeletonColor
            )
            LoadSkeleton(
                modifier = Modifier
                    .padding(top = mediumPadding())
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.so_load_skeleton_subtitle_height)),
                color = loadSkeletonColor
            )
            // At 40% width, this shorter last row ends the block.
            LoadSkeleton(
                modifier = Modifier
                    .padding(top = mediumPadding())
                    .fillMaxWidth(.40f)
                    .height(height = dimensionResource(id = R.dimen.so_load_skeleton_subtitle_height)),
                color = loadSkeletonColor
            )
        }
        // The BoxScope align overrides the Box's TopStart contentAlignment for this bar only. The
        // bottom padding lifts the bar off the bottom edge.
        LoadSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = xLargePadding())
                .height(height = dimensionResource(id = R.dimen.so_load_skeleton_button_height))
                .align(Alignment.BottomCenter),
            color = loadSkeletonColor
        )
    }
}

/**
 * Renders the skeleton inside GustoTheme for the IDE preview.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun LandingLoadSkeletonPreview() {
    GustoTheme {
        LandingLoadSkeleton()
    }
}
