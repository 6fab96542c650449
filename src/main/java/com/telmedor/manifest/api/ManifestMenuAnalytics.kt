/*
 * Declares a single-method callback for reporting menu item taps, with a shared profile-menu page
 * name constant.
 */
package com.telmedor.manifest.api

/**
 * Reports menu item taps.
 */
public fun interface ManifestMenuAnalytics {
    public fun tappedMenuItem(
        contentKey: String,
        section: String,
        pageName: String,
    )

    public companion object {
        public const val PAGE_PROFILE_MENU: String = "ProfileMenu"
    }
}
