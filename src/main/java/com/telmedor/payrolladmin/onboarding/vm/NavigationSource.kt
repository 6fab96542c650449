package com.telmedor.payrolladmin.onboarding.vm

/**
 * Source of navigation events from the WebView.
 */
enum class NavigationSource {
    /** Full-page navigation. */
    MAIN_FRAME,

    /** URL change via history state update. */
    HISTORY_UPDATED,
}
