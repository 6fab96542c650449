/*
 * Draws a generic list as a column of bordered cards, each showing a selected or unselected image
 * beside content the caller supplies. The group works out, per item, whether it is selected (by
 * equality with selectedItem) and how much top padding it gets, then passes all styling down to
 * the private option composable. That composable picks fill, border, elevation and image from the
 * one selection flag. No selection state is kept here: a click only reports the item through
 * onClick, so the caller must pass the new selectedItem back in for the highlight to move.
 */
package com.telmedor.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

/**
 * A vertical list of selectable surface options. Pass it a list of items and an onClick
 * lambda to handle selection.
 */
@Composable
fun <T> SurfaceRadioGroupVertical(
    modifier: Modifier = Modifier,
    items: List<T>,
    selectedItem: T? = null,
    colors: SurfaceRadioOptionColors = SurfaceRadioOptionDefaults.colors,
    selectionImages: SurfaceRadioOptionSelectionImages = SurfaceRadioOptionDefaults.selectionImages,
    imageVerticalAlignment: Alignment.Vertical = Alignment.Top,
    itemTopPadding: Int = SurfaceRadioOptionDefaults.itemTopPadding,
    elevations: SurfaceRadioOptionElevations = SurfaceRadioOptionDefaults.elevations,
    itemBorderWidth: Int = SurfaceRadioOptionDefaults.borderWidth,
    itemCornerRadius: Int = SurfaceRadioOptionDefaults.cornerRadius,
    onClick: (T) -> Unit,
    itemContent: @Composable ColumnScope.(T) -> Unit,
) {
    // The Int parameters such as itemTopPadding, itemBorderWidth and itemCornerRadius are
    // dimension resource ids, resolved through dimensionResource at each use.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Selection is decided by equality, so when selectedItem is null no card is highlighted
        // unless an item is itself null.
        items.forEach { item ->
            // The first item gets no top padding
            val optionTopPadding = if (item == items.firstOrNull()) R.dimen.none else itemTopPadding

            // The padding goes on the Surface from outside, so it forms a gap between cards rather
            // than space inside a card.
            SurfaceRadioOption(
                modifier = Modifier.padding(top = dimensionResource(optionTopPadding)),
                item = item,
                isSelected = item == selectedItem,
                colors = colors,
                selectionImages = selectionImages,
                imageVerticalAlignment = imageVerticalAlignment,
                elevations = elevations,
                borderWidth = itemBorderWidth,
                cornerRadius = itemCornerRadius,
                onClick = onClick,
                itemContent = itemContent,
            )
        }
    }
}

/**
 * An interactive card that sits within a [SurfaceRadioGroupVertical].
 */
@Composable
private fun <T> SurfaceRadioOption(
    modifier: Modifier = Modifier,
    item: T,
    isSelected: Boolean,
    colors: SurfaceRadioOptionColors,
    selectionImages: SurfaceRadioOptionSelectionImages,
    imageVerticalAlignment: Alignment.Vertical,
    elevations: SurfaceRadioOptionElevations,
    borderWidth: Int,
    cornerRadius: Int,
    onClick: (T) -> Unit,
    itemContent: @Composable ColumnScope.(T) -> Unit,
) {
    // Every visual difference between states comes from isSelected alone, with both variants taken
    // from the colors and elevations holders.
    @Suppress("DEPRECATION")
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(cornerRadius)),
        color = if (isSelected) colors.selectedFillColor else colors.unselectedFillColor,
        border = BorderStroke(
            dimensionResource(borderWidth),
            if (isSelected) colors.selectedBorderColor else colors.unselectedBorderColor,
        ),
        elevation = if (isSelected) {
            dimensionResource(elevations.selectedElevation)
        } else {
            dimensionResource(elevations.unselectedElevation)
        }
    ) {
        // clickable comes before padding in the chain, so the tap area and ripple cover the padded
        // region too, not just the image and content.
        Row(
            modifier = Modifier
                .clickable { onClick(item) }
                .padding(mediumPadding()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = imageVerticalAlignment,
        ) {
            // A null contentDescription makes the image decorative, so it gives accessibility
            // services no selection information.
            Image(
                painter = painterResource(
                    id = if (isSelected) {
                        selectionImages.selectedImageRes
                    } else {
                        selectionImages.unselectedImageRes
                    },
                ),
                contentDescription = null,
            )

            // weight(1f) lets the content take all the row width left after the image.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                itemContent(item)
            }
        }
    }
}
