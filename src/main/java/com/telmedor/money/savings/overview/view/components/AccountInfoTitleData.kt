/*
 * Bundles a title string resource with an optional, clickable info icon.
 */
package com.telmedor.money.savings.overview.view.components

import androidx.annotation.StringRes

data class AccountInfoTitleData(
  @StringRes val titleRes: Int,
  val showInfoIcon: Boolean,
  val onInfoIconClicked: (() -> Unit)? = null
)
