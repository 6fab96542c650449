/*
 * Maps each card placement to dimension resources for its padding, elevation and corner radius and
 * resolves them to dp values during composition. A null resource id stands for no value and
 * resolves to 0.dp.
 */
package com.telmedor.money.insights.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.telmedor.money.insights.R

/**
 * Insights view paddings and layout params config.
 */
enum class InsightsViewStyle(
    private val topPaddingRes: Int?,
    private val bottomPaddingRes: Int?,
    private val elevationRes: Int?,
    private val cornerRadiusRes: Int,
) {
    HOME(
        topPaddingRes = R.dimen.insight_padding_top_home,
        bottomPaddingRes = R.dimen.insight_padding_bottom_home,
        elevationRes = R.dimen.insight_card_elevation_home,
        cornerRadiusRes = R.dimen.insight_card_corner_radius_home,
    ),
    /**
     * With no bottom padding resource, this style gets 0.dp from bottomPadding().
     */
    DEBIT_OVERVIEW(
        topPaddingRes = R.dimen.insight_padding_top,
        bottomPaddingRes = null,
        elevationRes = R.dimen.insight_card_elevation,
        cornerRadiusRes = R.dimen.insight_card_corner_radius,
    );

    @Composable
    fun topPadding() = topPaddingRes?.let { dimensionResource(it) } ?: 0.dp

    @Composable
    fun bottomPadding() = bottomPaddingRes?.let { dimensionResource(it) } ?: 0.dp

    @Composable
    fun elevation() = elevationRes?.let { dimensionResource(it) } ?: 0.dp

    /**
     * Always reads a resource, since the corner radius id cannot be null.
     */
    @Composable
    fun cornerRadius() = dimensionResource(cornerRadiusRes)
}
