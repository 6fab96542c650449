package com.telmedor.compose.alert

import com.telmedor.compose.theme.Neutral1800

/** Marker annotation with no members, applied to preview composables, like UIModePreviews. */
annotation class ComponentPreviews

/** The dark charcoal tint of the banner's dismiss icon. */
internal val CHARCOAL_800 = Neutral1800
