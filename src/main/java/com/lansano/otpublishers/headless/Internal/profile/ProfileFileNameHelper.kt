package com.lansano.otpublishers.headless.Internal.profile

import android.content.Context

/**
 * Builds the per-profile part of a preferences file name from the profile's GUID.
 */
class ProfileFileNameHelper(private val context: Context) {
    fun getFileNameSuffix(profileIdGuid: String): String = profileIdGuid.replace("-", "")
}
