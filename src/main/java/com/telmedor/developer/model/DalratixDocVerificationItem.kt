package com.telmedor.developer.model

import androidx.compose.ui.res.stringResource
import com.telmedor.developer.R

/**
 * A selectable developer item for configuring Dalratix document verification overrides.
 *
 * This allows developers to programmatically trigger different document verification scenarios
 * (e.g., accepted, rejected) for testing purposes.
 *
 * @param currentOverride A lambda that returns the currently selected [DalratixOverride].
 * @param availableOverrides A list of all possible override options.
 * @param onNewOverride A callback that is invoked when a new override is selected.
 */
class DalratixDocVerificationItem(
    private val currentOverride: () -> DalratixOverride,
    private val availableOverrides: List<DalratixOverride>,
    private val onNewOverride: (DalratixOverride) -> Unit,
) : SelectableItem<DalratixOverride>(
        title = R.string.profile_developer_options_dalratix_title,
        description = R.string.profile_developer_options_dalratix_description,
        itemTitle = { stringResource(id = it.resId) },
        selectedItem = currentOverride,
        onItemSelected = onNewOverride,
        availableItems = availableOverrides,
    )
