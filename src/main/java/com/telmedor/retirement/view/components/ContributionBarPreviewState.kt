package com.telmedor.retirement.view.components

/** Everything one bar needs to render its fills. */
internal data class ContributionBarPreviewState(
    val label: String,
    val ytd: Float,
    val projection: Float,
)
