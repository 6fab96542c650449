/*
 * Pairs measurement constraints with a placement offset; construction is module-internal.
 */
package com.telmedor.compose.foundations

import androidx.compose.ui.unit.Constraints

public data class BleedLayout internal constructor(
    val measureConstraints: Constraints,
    val placementOffset: Int,
)
