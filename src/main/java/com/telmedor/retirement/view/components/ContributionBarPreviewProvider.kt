/*
 * Supplies three preview states for ContributionBar, each with ytd below projection so both fills
 * show, ending with a full-width projection.
 */
package com.telmedor.retirement.view.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf

/** Preview-only provider - varies how much of the bar is YTD-filled vs. projection-only. */
internal class ContributionBarPreviewProvider : PreviewParameterProvider<ContributionBarPreviewState> {
    /**
     * The label field is not read by ContributionBarPreview.
     */
    override val values = sequenceOf(
        ContributionBarPreviewState(label = "Early in year", ytd = 0.05f, projection = 0.55f),
        ContributionBarPreviewState(label = "Mid-year", ytd = 0.30f, projection = 0.70f),
        ContributionBarPreviewState(label = "On track to cap", ytd = 0.60f, projection = 1.00f),
    )
}
