package com.telmedor.manifest.api

/**
 * Maps an icon name, in its selected or unselected state, to a resource id.
 */
fun interface IconResolver {
    /**
     * Pass IconConfig.selected or unselected with the matching selected flag.
     */
    fun resolve(iconName: String, selected: Boolean): Int
}
