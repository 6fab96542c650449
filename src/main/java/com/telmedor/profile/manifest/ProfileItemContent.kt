/*
 * Renders one lazy-list row per index: it looks the item up in items and passes it to ProfileRow.
 * The click reports the item's action together with the owning section's id.
 */
package com.telmedor.profile.manifest

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.telmedor.profile.manifest.domain.ProfileItemAction
import com.telmedor.profile.manifest.vm.ProfileItemUi
import com.telmedor.profile.manifest.vm.ProfileSectionUi

/**
 * Renders a single profile row at [index].
 */
internal class ProfileItemContent(
    private val items: List<ProfileItemUi>,
    private val section: ProfileSectionUi,
    private val isLastSection: Boolean,
    private val onItemClick: (ProfileItemAction, String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // This is true only at the section's final index when another section follows. For
        // example, index 2 of a three-item section gives true unless isLastSection is set.
        val isLast = index == section.items.lastIndex && !isLastSection
        ProfileRow(
            item = item,
            isLast = isLast,
            onClick = { onItemClick(item.action, section.id) },
        )
    }
}
