package com.telmedor.retirement.view.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Sample section-header inputs for previews (title and optional action label):
 * no action, a short action label, and a longer title that demonstrates wrapping
 * alongside the one-line action label.
 */
internal class RetirementSectionHeaderPreviewProvider : PreviewParameterProvider<Pair<String, String?>> {
    /**
     * A null action label makes the preview pass no click handler, so that entry renders the title
     * alone.
     */
    override val values: Sequence<Pair<String, String?>> = sequenceOf(
        "Contribution" to null,
        "Savings plan" to "Edit",
        "A very long section title that demonstrates how the action stays one line while the title wraps" to "Manage",
    )
}
