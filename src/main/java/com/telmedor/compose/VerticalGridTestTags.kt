package com.telmedor.compose

/** Test tags for identifying internal elements of the vertical grid during testing. */
object VerticalGridTestTags {
    /**
     * Changing these values breaks tests that find elements by tag.
     */
    const val ROW = "VerticalGridRow"
    const val ITEM = "VerticalGridItem"
    const val SPAN_FILLER = "VerticalGridSpanFiller"
}
