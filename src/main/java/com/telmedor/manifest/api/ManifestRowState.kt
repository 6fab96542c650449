package com.telmedor.manifest.api

/** Shared row state for manifest-backed navigation entries. */
sealed interface ManifestRowState {
  /** A row that should not be shown. */
  data object Hidden : ManifestRowState

  /** A secondary line under the row title. */
  data class Subtitle(val text: String, val isLoading: Boolean = false) : ManifestRowState
}
