/*
 * Places the dropdown's children. Invoking it in a placement scope passes the stored measurables
 * to the measurer, which lays them out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.telmedor.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ThemedDropDownConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is called through with(measurer) because it is an extension that the
        // measurer supplies.
        with(measurer) { scope.performLayout(measurables) }
    }
}
