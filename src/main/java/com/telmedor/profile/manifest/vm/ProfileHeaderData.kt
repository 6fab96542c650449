package com.telmedor.profile.manifest.vm

/**
 * Display-ready data for the profile header card.
 */
data class ProfileHeaderData(
  val preferredName: String?,
  val jobLabel: String?,
  val isPremium: Boolean,
  val hasMultipleRoles: Boolean,
  val profilePictureThumbnailUrl: String?,
)
