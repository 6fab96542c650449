/*
 * Turns a service-layer ProfilePictureFragment into a domain value holding an id, a full-size URL
 * and a thumbnail URL.
 */
package com.telmedor.profile.domain

import com.telmedor.money.data.service.fragment.ProfilePictureFragment

/**
 * Representation of a user's profile picture.
 */
data class ProfilePicture(
    val id: String,
    val fullUrl: String,
    val thumbnailUrl: String,
) {
    companion object {
        /**
         * Copies each field unchanged, with no validation or defaults.
         */
        fun from(profilePicture: ProfilePictureFragment): ProfilePicture = ProfilePicture(
            id = profilePicture.id,
            fullUrl = profilePicture.fullUrl,
            thumbnailUrl = profilePicture.thumbnailUrl,
        )
    }
}
