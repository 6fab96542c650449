package com.telmedor.profile.manifest.domain

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Developer wiring failure for the profile manifest-driven action seam.
 * Backend-supplied missing action IDs use [ProfileManifestServiceErrorThrowable].
 */
class ProfileManifestWiringThrowable(message: String) : DeveloperThrowable(message)
