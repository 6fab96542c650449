package com.telmedor.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Entries used to render color swatches in previews.
 */
private sealed class ColorPreview {
    data class Item(val backgroundColor: Color, val textColor: Color, val label: String) : ColorPreview()
    /**
     * Holds two swatches that are shown together in one preview row.
     */
    data class TwoItemRow(val first: Item, val second: Item) : ColorPreview()
}
