package com.telmedor.profile.manifest

import com.telmedor.profile.manifest.vm.ProfileItemUi

/**
 * Returns the stable key for a profile item.
 */
internal class ProfileItemKey(
    private val key: (Int, ProfileItemUi) -> Any,
    private val items: List<ProfileItemUi>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException, with no clamping.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
