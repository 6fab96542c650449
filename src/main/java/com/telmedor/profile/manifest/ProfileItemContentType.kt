package com.telmedor.profile.manifest

import com.telmedor.profile.manifest.vm.ProfileItemUi

/**
 * Returns the content type for a profile item.
 */
internal class ProfileItemContentType(
    private val items: List<ProfileItemUi>,
) : (Int) -> Any? {
    /**
     * Indexing items still throws for an out-of-range index, even though null is returned.
     */
    override fun invoke(index: Int): Any? {
        // All rows share the default (null) content type.
        items[index]
        return null
    }
}
