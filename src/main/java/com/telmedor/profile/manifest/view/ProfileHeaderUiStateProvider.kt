/*
 * Supplies sample header states to Compose previews, and the preview tooling renders each value
 * separately.
 */
package com.telmedor.profile.manifest.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.telmedor.profile.manifest.vm.ProfileHeaderData
import com.telmedor.profile.manifest.vm.ProfileHeaderUiState

import kotlin.sequences.sequenceOf

internal class ProfileHeaderUiStateProvider : PreviewParameterProvider<ProfileHeaderUiState> {
  /**
   * The order is loading, success with several roles, success with one role, then error. The two
   * success cases differ only in hasMultipleRoles, so comparing them shows that flag's effect
   * alone.
   */
  override val values =
    sequenceOf(
      ProfileHeaderUiState.Loading,
      ProfileHeaderUiState.Success(
        ProfileHeaderData(
          preferredName = "Jordan Walker",
          jobLabel = "Acme Co",
          isPremium = false,
          hasMultipleRoles = true,
          profilePictureThumbnailUrl = null,
        )
      ),
      ProfileHeaderUiState.Success(
        ProfileHeaderData(
          preferredName = "Jordan Walker",
          jobLabel = "Acme Co",
          isPremium = false,
          hasMultipleRoles = false,
          profilePictureThumbnailUrl = null,
        )
      ),
      ProfileHeaderUiState.Error(message = "Network failure"),
    )
}
