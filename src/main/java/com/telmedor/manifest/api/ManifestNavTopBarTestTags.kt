package com.telmedor.manifest.api

/** Stable test tags for [ManifestNavTopBar] top bar actions. */
internal object ManifestNavTopBarTestTags {
    /**
     * Attached to the top bar actions. Tests that find them by tag must use these exact values.
     */
    const val PROFILE_ICON = "manifest_nav_top_bar_profile_icon"
    const val FEEDBACK_ICON = "manifest_nav_top_bar_feedback_icon"
}
