/*
 * Models the header as loading, loaded display data, or an error message.
 */
package com.telmedor.profile.manifest.vm

sealed interface ProfileHeaderUiState {
  data object Loading : ProfileHeaderUiState
  data class Success(val headerData: ProfileHeaderData) : ProfileHeaderUiState
  data class Error(val message: String) : ProfileHeaderUiState
}
