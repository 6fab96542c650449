package com.telmedor.manifest.nav.resolver

import com.telmedor.compose.foundations.Icons
import com.telmedor.manifest.api.IconConfig
import com.telmedor.manifest.api.IconResolver

/**
 * Keys must equal the manifest icon names exactly, since map lookup is case-sensitive string
 * equality.
 */
private const val IC_PAY = "ic_pay"

private const val IC_TIME = "ic_time"

private const val IC_BENEFITS = "ic_benefits"

private const val IC_MENU = "ic_menu"

private const val IC_DOCUMENTS = "ic_documents"

private const val IC_PRESENT = "ic_present"

/**
 * This key keeps its "_unselected" suffix because the lookup matches the full manifest name;
 * "ic_profile" would get the default icon.
 */
private const val IC_PROFILE_UNSELECTED = "ic_profile_unselected"

/**
 * Icon resolver for manifest-driven navigation.
 *
 * Maps manifest icon names to Compose resource IDs using Gusto Design System icons.
 * Add new mappings as the Manifest's iconography evolves.
 */
internal object ManifestIconResolver : IconResolver {
    // Maps manifest icon name (e.g. "ic_pay") -> (unselected, selected) icon pair.
    private val ICON_MAP: Map<String, Pair<Int, Int>> =
        mapOf(
            IC_PAY to (Icons.PAY.id to Icons.PAY_FILL.id),
            IC_TIME to (Icons.TIME.id to Icons.TIME_FILL.id),
            IC_BENEFITS to (Icons.BENEFITS.id to Icons.BENEFITS_FILL.id),
            IC_MENU to (Icons.MENU.id to Icons.MENU_FILL.id),
            IC_DOCUMENTS to (Icons.DOCUMENTS.id to Icons.DOCUMENTS_FILL.id),
            IC_PRESENT to (Icons.PRESENT.id to Icons.PRESENT_FILL.id),
            IC_PROFILE_UNSELECTED to (Icons.PROFILE.id to Icons.PROFILE_FILL.id),
        )

    // Fallback for icon names missing from ICON_MAP.
    private val DEFAULT_ICON: Pair<Int, Int> = Icons.PAY.id to Icons.PAY_FILL.id

    /**
     * Every name resolves to some icon; this never returns a missing value.
     */
    override fun resolve(
        iconName: String,
        selected: Boolean,
    ): Int {
        // Names missing from the map get the pay pair, so an unknown or misspelled manifest name
        // shows the pay icon instead of failing.
        val (unselected, selectedIcon) = ICON_MAP[iconName] ?: DEFAULT_ICON
        return if (selected) selectedIcon else unselected
    }
}

/** Convenience extension to resolve an icon from an [IconConfig]'s unselected icon name. */
internal fun IconResolver.resolve(
    icons: IconConfig,
    selected: Boolean,
): Int = resolve(icons.unselected, selected)
