package com.telmedor.profile.model

import com.telmedor.foundation.session.RoleType

/** Data shown in the profile header. */
data class ProfileHeaderApiData(
  val preferredFullName: String?,
  val companyName: String?,
  val profilePictureThumbnailUrl: String?,
  val roleType: RoleType?,
  val hasMultipleRoles: Boolean,
)
