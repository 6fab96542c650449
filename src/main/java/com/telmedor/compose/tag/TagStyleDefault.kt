/*
 * A fixed set of tag looks, with one filled and one outlined entry for each of info, success,
 * warning and error. Each entry bundles a background, a label color, an icon tint, an icon
 * resource and a 1 dp border, so choosing an entry fixes all five together. The filled and
 * outlined entries of a status share one icon, so only their colors tell them apart.
 */
package com.telmedor.compose.tag

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.error100
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.warning100
import com.telmedor.compose.theme.warning500

/**
 * In every entry the label and the icon use the same color, so text and icon always match.
 */
enum class TagStyleDefault(
    val backgroundColor: Color,
    val labelColor: Color,
    val iconTint: Color,
    val iconRes: Int?,
    val borderStroke: BorderStroke
) {
    /**
     * Filled entries draw the border in their background color, so the 1 dp stroke blends in while
     * the tag keeps the same outer size as its outlined twin.
     */
    INFO_FILLED(
        backgroundColor = neutral1400,
        labelColor = neutral0,
        iconTint = neutral0,
        iconRes = Icons.CIRCLE_INFO.id,
        borderStroke = BorderStroke(1.dp, neutral1400),
    ),
    INFO_OUTLINED(
        backgroundColor = neutral100,
        labelColor = neutral1400,
        iconTint = neutral1400,
        iconRes = Icons.CIRCLE_INFO.id,
        borderStroke = BorderStroke(1.dp, neutral1400),
    ),
    SUCCESS_FILLED(
        backgroundColor = brand800,
        labelColor = neutral0,
        iconTint = neutral0,
        iconRes = Icons.CIRCLE_CHECK_FILL.id,
        borderStroke = BorderStroke(1.dp, brand800),
    ),
    SUCCESS_OUTLINED(
        backgroundColor = brand100,
        labelColor = brand900,
        iconTint = brand900,
        iconRes = Icons.CIRCLE_CHECK_FILL.id,
        borderStroke = BorderStroke(1.dp, brand900),
    ),
    WARNING_FILLED(
        backgroundColor = warning500,
        labelColor = neutral1900,
        iconTint = neutral1900,
        iconRes = Icons.WARNING.id,
        borderStroke = BorderStroke(1.dp, warning500),
    ),
    /**
     * Unlike the other outlined entries, the border here takes the filled background color
     * warning500 rather than the label color.
     */
    WARNING_OUTLINED(
        backgroundColor = warning100,
        labelColor = neutral1900,
        iconTint = neutral1900,
        iconRes = Icons.WARNING.id,
        borderStroke = BorderStroke(1.dp, warning500),
    ),
    ERROR_FILLED(
        backgroundColor = error800,
        labelColor = neutral0,
        iconTint = neutral0,
        iconRes = Icons.ERROR_FILL.id,
        borderStroke = BorderStroke(1.dp, error800),
    ),
    ERROR_OUTLINED(
        backgroundColor = error100,
        labelColor = error800,
        iconTint = error800,
        iconRes = Icons.ERROR_FILL.id,
        borderStroke = BorderStroke(1.dp, error800),
    )
}
