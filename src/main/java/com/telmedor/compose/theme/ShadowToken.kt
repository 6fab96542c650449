/*
 * Defines shadow tokens, each carrying one Dp elevation: fixed Base steps, the zero-valued
 * Semantic NONE, or Custom.
 */
package com.telmedor.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed interface ShadowToken {
    val elevation: Dp

    enum class Base(override val elevation: Dp) : ShadowToken {
        S100(2.dp),
        S200(4.dp),
        S300(8.dp),
    }

    /**
     * Accepts any Dp, and equal elevations make equal tokens.
     */
    data class Custom(override val elevation: Dp) : ShadowToken

    enum class Semantic(override val elevation: Dp) : ShadowToken {
        NONE(0.dp),
    }
}
