package com.telmedor.profile.manifest.vm

/**
 * Starts empty, with no page name, until the view model receives its first setSections call.
 */
data class ProfileManifestUiState(
  val sections: List<ProfileSectionUi> = emptyList(),
  /**
   * Resolved analytics pageName for the profile manifest, set alongside [sections]. Passed as the
   * page name on row-tap analytics events ([ManifestMenuAnalytics.tappedMenuItem]).
   */
  val analyticsPageName: String? = null,
)
