/*
 * Models the entries of a color-swatch preview as either a single labeled swatch or a pair of
 * swatches. Callers build either one through ColorPreview(...) calls that resolve to the
 * companion's invoke operators.
 */
package com.telmedor.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Entries used to render color swatches in previews.
 */
internal sealed class ColorPreview {
    data class Item(val backgroundColor: Color, val textColor: Color, val label: String) : ColorPreview()
    data class TwoItemRow(val first: Item, val second: Item) : ColorPreview()

    companion object {
        /**
         * This takes the label first, unlike Item, whose first parameter is the background color.
         * The named arguments keep the mapping explicit.
         */
        operator fun invoke(label: String, backgroundColor: Color, textColor: Color) = Item(
            backgroundColor = backgroundColor,
            textColor = textColor,
            label = label,
        )

        /**
         * Copies each TwoItemRowPreview field into an Item: bgColor becomes backgroundColor and
         * txtColor becomes textColor.
         */
        operator fun invoke(
            first: TwoItemRowPreview,
            second: TwoItemRowPreview,
        ) = TwoItemRow(
            first = (
                Item(
                    backgroundColor = first.bgColor,
                    textColor = first.txtColor,
                    label = first.label,
                )
                ),
            second = Item(
                backgroundColor = second.bgColor,
                textColor = second.txtColor,
                label = second.label,
            ),
        )
    }
}

/**
 * A plain input holder for one half of a TwoItemRow. It is not itself a ColorPreview.
 */
internal data class TwoItemRowPreview(val label: String, val bgColor: Color, val txtColor: Color)
