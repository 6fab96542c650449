package com.telmedor.compose.foundations

import androidx.compose.ui.unit.Dp

/**
 * Interface representing a radius token in the design system.
 */
interface RadiusToken {
    val value: Dp

    /**
     * Base radius tokens from the design system.
     */
    enum class Base(override val value: Dp) : RadiusToken {
        R100(Dp(4f)),
        R125(Dp(5f)),
        R150(Dp(6f)),
        R200(Dp(8f)),
        R300(Dp(12f)),
        R350(Dp(14f)),
        R400(Dp(16f)),
        R500(Dp(20f)),
        R600(Dp(24f)),
        R800(Dp(32f)),
        R1000(Dp(40f)),
        R2500(Dp(100f)),
        R9999(Dp(9999f)),
    }

    /**
     * Semantic radius tokens mapped to UI concepts.
     */
    enum class Semantic(override val value: Dp) : RadiusToken {
        NONE(Dp(0f)),
        /**
         * 9999dp is larger than any realistic component, so the corners round fully into a pill;
         * same value as Base.R9999.
         */
        PILL(Dp(9999f)),
        /**
         * Same 8dp as Base.R200, the default corner radius.
         */
        CONTROL(Dp(8f)),
        SURFACE_MEDIUM(Dp(16f)),
        SURFACE_LARGE(Dp(20f)),
    }

    /**
     * Custom radius token for values not covered by the design system.
     */
    data class Custom(override val value: Dp) : RadiusToken
}
