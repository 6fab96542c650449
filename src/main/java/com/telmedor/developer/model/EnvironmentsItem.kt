/*
 * Builds an environment picker row from a supplier of the current network configuration, a list of
 * choices, and a callback for the chosen configuration. Each choice is labelled with its
 * displayName().
 */
package com.telmedor.developer.model

import com.telmedor.developer.R
import com.telmedor.environment.NetworkConfiguration

class EnvironmentsItem(
  private val currentEnvironment: () -> NetworkConfiguration,
  private val availableEnvironments: List<NetworkConfiguration>,
  private val onNewEnvironment: (NetworkConfiguration) -> Unit
) : SelectableItem<NetworkConfiguration>(
  title = R.string.profile_developer_options_env_picker,
  description = R.string.profile_developer_options_env_picker_desc,
  itemTitle = { it.displayName() },
  selectedItem = currentEnvironment,
  availableItems = availableEnvironments,
  onItemSelected = onNewEnvironment
)
