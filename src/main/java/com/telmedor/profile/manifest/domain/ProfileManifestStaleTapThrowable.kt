package com.telmedor.profile.manifest.domain

import com.telmedor.foundation.observability.logging.DeveloperThrowable

/**
 * Manifest-driven UI emitted an action id that is no longer registered.
 */
class ProfileManifestStaleTapThrowable(message: String) : DeveloperThrowable(message)
