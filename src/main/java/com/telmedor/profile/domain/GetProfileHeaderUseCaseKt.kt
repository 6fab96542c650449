/*
 * Converts nullable header API data into the domain model, filling gaps with defaults.
 */
package com.telmedor.profile.domain

import com.telmedor.foundation.session.RoleType
import com.telmedor.profile.model.ProfileHeaderApiData

/** Maps the API data to the domain model. */
internal fun ProfileHeaderApiData.toDomain(): ProfileHeaderDomainModel {
  // A missing name or company becomes an empty string and a missing role becomes UNKNOWN. The
  // thumbnail URL passes through as is.
  return ProfileHeaderDomainModel(
    preferredFullName = preferredFullName ?: "",
    companyName = companyName ?: "",
    profilePictureThumbnailUrl = profilePictureThumbnailUrl,
    roleType = roleType ?: RoleType.UNKNOWN,
    hasMultipleRoles = hasMultipleRoles,
  )
}
