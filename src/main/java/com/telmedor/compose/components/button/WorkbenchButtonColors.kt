package com.telmedor.compose.components.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Container, content and outline colours of the Workbench buttons, for each variant and role, on
 * normal and inverse surfaces. WorkbenchButtonDefaults builds the light and dark sets.
 */
@Immutable
data class WorkbenchButtonColors(
    val primaryNeutralContainerColor: Color,
    val primaryNeutralContentColor: Color,
    val primaryDestructiveContainerColor: Color,
    val primaryDestructiveContentColor: Color,
    val primaryBrandedContainerColor: Color,
    val primaryBrandedContentColor: Color,
    val secondaryNeutralContentColor: Color,
    val secondaryNeutralOutlineColor: Color,
    val secondaryDestructiveContentColor: Color,
    val secondaryDestructiveOutlineColor: Color,
    val tertiaryNeutralContentColor: Color,
    val tertiaryDestructiveContentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val disabledOutlineColor: Color,
    val primaryInverseNeutralContainerColor: Color,
    val primaryInverseNeutralContentColor: Color,
    val primaryInverseDestructiveContainerColor: Color,
    val primaryInverseDestructiveContentColor: Color,
    val primaryInverseBrandedContainerColor: Color,
    val primaryInverseBrandedContentColor: Color,
    val secondaryInverseNeutralContentColor: Color,
    val secondaryInverseNeutralOutlineColor: Color,
    val secondaryInverseDestructiveContentColor: Color,
    val secondaryInverseDestructiveOutlineColor: Color,
    val tertiaryInverseNeutralContentColor: Color,
    val tertiaryInverseDestructiveContentColor: Color,
    val inverseDisabledContainerColor: Color,
    val inverseDisabledContentColor: Color,
    val inverseDisabledOutlineColor: Color,
)
