/*
 * A rendered profile section; ProfileSectionMapper drops any section whose items list is empty.
 */
package com.telmedor.profile.manifest.vm

import androidx.annotation.StringRes

data class ProfileSectionUi(
  val id: String,
  @StringRes val titleRes: Int?,
  val items: List<ProfileItemUi>,
)
