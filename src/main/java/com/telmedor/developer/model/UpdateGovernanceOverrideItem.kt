/*
 * Offers every update-governance override option as a selectable developer item. Options are
 * labelled from their string resources, the current choice is read from currentOverride, and a new
 * pick goes to onNewOverride.
 */
package com.telmedor.developer.model

import androidx.compose.ui.res.stringResource
import com.telmedor.developer.R
import kotlin.collections.toList

internal class UpdateGovernanceOverrideItem(
	private val currentOverride: () -> UpdateOutcomeDevOverrideOption,
	private val onNewOverride: (UpdateOutcomeDevOverrideOption) -> Unit
) : SelectableItem<UpdateOutcomeDevOverrideOption>(
	title = R.string.profile_developer_options_update_governance_title,
	description = R.string.profile_developer_options_update_governance_description,
	itemTitle = { stringResource(it.resId) },
	availableItems = UpdateOutcomeDevOverrideOption.entries.toList(),
	selectedItem = currentOverride,
	onItemSelected = onNewOverride
)
