package com.telmedor.manifest.api

/** Structure ids for manifest navigation regions. */
object ManifestStructures {
  const val MORE_MENU = "moreMenu"
  /**
   * Equal to ManifestRoutes.PROFILE as a string.
   */
  const val PROFILE = "profile"
  const val NOTIFICATIONS = "notifications"
}
