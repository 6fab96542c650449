/*
 * Holds one MutableInteractionSource per destination, so press and hover state stays with its
 * item, and builds a new set whenever the items list changes.
 */
package com.telmedor.compose.components.navigation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * State holder for navigation components.
 * Manages interaction sources for navigation bar items.
 */
class WorkbenchNavigationState(items: List<DestinationItem>) {
  /**
   * The map is keyed by equals and hashCode, so items that are equal share one entry.
   */
  private val interactionSources = items.associateWith { MutableInteractionSource() }

  /**
   * Returns null for any item that was not in the list given to the constructor.
   */
  fun interactionSourceFor(item: DestinationItem) = interactionSources[item]
}

@Composable
public fun rememberWorkbenchNavigationState(
    items: List<DestinationItem>,
): WorkbenchNavigationState = remember(items) {
    WorkbenchNavigationState(items)
}
