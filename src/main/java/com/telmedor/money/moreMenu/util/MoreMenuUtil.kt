/*
 * Converts a MoreMenuFeatures value into the MoreMenuItemUI row model.
 */
package com.telmedor.money.moreMenu.util

import com.telmedor.foundation.model.resourceString
import com.telmedor.money.moreMenu.models.MoreMenuFeatures
import com.telmedor.money.moreMenu.views.MoreMenuItemUI

/**
 * Passes isLoading false by default, though MoreMenuItemUI itself defaults to true.
 */
fun MoreMenuFeatures.toMoreMenuItemUI(isLoading: Boolean = false) =
    MoreMenuItemUI(
        isLoading = isLoading,
        moreMenuFeature = this,
        title = titleResId.resourceString(),
        subtitle = subtitleResId.resourceString()
    )
