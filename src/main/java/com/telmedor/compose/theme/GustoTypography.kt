package com.telmedor.compose.theme

import androidx.compose.material.Typography

/**
 * Gusto typography class that combines compose/material's [Typography] with Gusto specific
 * typography.
 */
abstract class GustoTypography {
    /**
     * Provides an implementation of Android Type Scale, but instead of listing out entire type
     * scale here we partially utilize Material type's properties, differentiate font family
     * and add specific text styles that don't exist in Material type properties such as subhead,
     * list and link we have.
     */
    abstract val androidTypography: Typography
}
