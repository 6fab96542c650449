/*
 * A display-ready profile row that ProfileSectionMapper builds from one manifest item.
 */
package com.telmedor.profile.manifest.vm

import androidx.annotation.StringRes
import com.telmedor.compose.foundations.Icons
import com.telmedor.profile.manifest.domain.ProfileItemAction

/**
 * Its id is the manifest item's id.
 */
data class ProfileItemUi(
  val id: String,
  @StringRes val titleRes: Int,
  val icon: Icons,
  val action: ProfileItemAction,
)
