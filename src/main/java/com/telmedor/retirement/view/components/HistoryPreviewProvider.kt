package com.telmedor.retirement.view.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.telmedor.retirement.domain.model.Period
import kotlin.sequences.sequenceOf

/** Preview values cycle through a few [Period] values. */
internal class HistoryPreviewProvider : PreviewParameterProvider<Period> {
    /**
     * Each value gets its own preview, in this order.
     */
    override val values = sequenceOf(Period.ALL_TIME, Period.YTD, Period.ONE_MONTH)
}
