/*
 * Converts the domain header into display data for the view model. JvmName fixes the class name
 * that Java callers see.
 */
@file:JvmName("ProfileHeaderViewModelKt")

package com.telmedor.profile.manifest.vm

import com.telmedor.profile.domain.ProfileHeaderDomainModel

/**
 * A blank name or company becomes null, so "" and "  " both map to null, and isPremium is always
 * false.
 */
internal fun ProfileHeaderDomainModel.toUI(): ProfileHeaderData =
  ProfileHeaderData(
    preferredName = preferredFullName.takeIf { it.isNotBlank() },
    jobLabel = companyName.takeIf { it.isNotBlank() },
    isPremium = false,
    hasMultipleRoles = hasMultipleRoles,
    profilePictureThumbnailUrl = profilePictureThumbnailUrl,
  )
