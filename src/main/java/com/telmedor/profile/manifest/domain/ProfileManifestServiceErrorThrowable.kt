package com.telmedor.profile.manifest.domain

import com.telmedor.foundation.observability.logging.SloThrowable

/**
 * Backend-supplied action id did not match any [com.telmedor.manifest.api.ProfileItem].
 */
class ProfileManifestServiceErrorThrowable(message: String) : SloThrowable(message)
