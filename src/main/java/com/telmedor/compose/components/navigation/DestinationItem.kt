package com.telmedor.compose.components.navigation

import androidx.annotation.DrawableRes
import com.telmedor.compose.foundations.StringData

/**
 * Represents a destination in the navigation suite scaffold.
 */
interface DestinationItem {
    /**
     * The get: target puts the annotation on the getter, since an interface property has no
     * backing field.
     */
    @get:DrawableRes
    val icon: Int

    @get:DrawableRes
    val selectedIcon: Int?

    val label: StringData

    val badge: DestinationItemBadge?

    val contentDescription: String?
}
