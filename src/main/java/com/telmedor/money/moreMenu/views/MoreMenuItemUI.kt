/*
 * Holds one more-menu row's feature, texts and loading flag.
 */
package com.telmedor.money.moreMenu.views

import com.telmedor.foundation.model.ResourceString
import com.telmedor.money.moreMenu.models.MoreMenuFeatures

/**
 * Omitting isLoading yields a loading row.
 */
data class MoreMenuItemUI(
  val isLoading: Boolean = true,
  val moreMenuFeature: MoreMenuFeatures,
  val title: ResourceString,
  val subtitle: ResourceString
)
