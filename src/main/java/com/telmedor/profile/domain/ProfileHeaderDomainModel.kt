/*
 * Carries a profile header's display name, company, optional thumbnail URL and role details.
 */
package com.telmedor.profile.domain

import com.telmedor.foundation.session.RoleType

data class ProfileHeaderDomainModel(
    val preferredFullName: String,
    val companyName: String,
    val profilePictureThumbnailUrl: String?,
    val roleType: RoleType,
    val hasMultipleRoles: Boolean,
)
