/*
 * Draws a brand-coloured band of fixed height with caller content laid over it, so the content
 * appears to overlap the band's lower edge. Both children sit in one Box, which stacks them in
 * declaration order: the band paints first and the content on top. The band's height comes from a
 * dimension resource, while the content box only sets padding.
 */
package com.telmedor.retirement.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.retirement.R

/**
 * Overlapping-header composition: a full-width band in
 * [WorkbenchTheme.fixedAccentColors].darkBrand, with [content] drawn over it, inset horizontally
 * and by [SpacingToken.Base.S400] from the top.
 *
 * The band draws from the top edge; no status bar padding is applied.
 */
@Composable
internal fun RetirementHeaderOverlap(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The outer Box takes the height of its taller child, so content taller than the band runs
    // past its bottom edge.
    Box(modifier = modifier.fillMaxWidth()) {
        // This is declared before the content box so it paints underneath; moving it after would
        // cover the content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.retirement_dashboard_header_band_height))
                .background(WorkbenchTheme.fixedAccentColors.darkBrand),
        )
        // Box aligns children top-start by default, so this padding alone places the content S400
        // below the band's top edge.
        Box(
            modifier = Modifier.fillMaxWidth().padding(
                start = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING.value,
                top = SpacingToken.Base.S400.value,
                end = SpacingToken.Semantic.HORIZONTAL_CONTENT_PADDING.value,
            ),
        ) {
            content()
        }
    }
}

/**
 * Renders the layout under the UIModePreviews annotation, with the error state as sample content.
 */
@UIModePreviews
@Composable
private fun RetirementHeaderOverlapPreview() {
    WorkbenchTheme(false) {
        RetirementHeaderOverlap(content = { RetirementErrorState(onRetry = {}) })
    }
}
