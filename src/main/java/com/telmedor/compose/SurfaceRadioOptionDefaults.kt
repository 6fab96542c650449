/*
 * Supplies the default look of a surface radio option. Colors, selection icons and elevations come
 * as grouped values, while corner radius, border width and top padding are single dimension
 * resource ids. The selected state uses brand colors, and the unselected state uses a neutral0
 * fill with a neutral400 border.
 */
package com.telmedor.compose

import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral400

object SurfaceRadioOptionDefaults {
    val colors: SurfaceRadioOptionColors = SurfaceRadioOptionColors(
        selectedFillColor = brand100,
        unselectedFillColor = neutral0,
        selectedBorderColor = brand800,
        unselectedBorderColor = neutral400
    )

    val selectionImages: SurfaceRadioOptionSelectionImages = SurfaceRadioOptionSelectionImages(
        selectedImageRes = R.drawable.ic_radio_button_selected,
        unselectedImageRes = R.drawable.ic_radio_button_unselected,
    )

    val elevations: SurfaceRadioOptionElevations = SurfaceRadioOptionElevations(
        selectedElevation = R.dimen.surface_radio_option_selected_elevation,
        unselectedElevation = R.dimen.surface_radio_option_unselected_elevation
    )

    /**
     * This and the two fields below hold resource ids rather than sizes, so they must be resolved
     * against resources before use.
     */
    val cornerRadius: Int = R.dimen.surface_radio_option_corner_radius

    val borderWidth: Int = R.dimen.hairline_width

    val itemTopPadding: Int = R.dimen.small_padding
}
