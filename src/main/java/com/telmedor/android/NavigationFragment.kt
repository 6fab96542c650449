package com.telmedor.android

/**
 * Implemented by flow screens so the host can check before default back handling.
 */
interface NavigationFragment {
    /**
     * Checks the need to show an alternative flow
     * @return false if we should fall back to default behavior below when the user hits the system-back button or
     *  the toolbar-back button. Otherwise, return true, indicating that the fragment will handle navigation back.
     */
    fun onNavigateBack(): Boolean
}
