package com.telmedor.payrolladmin.view

/**
 * Observability view name for [SecuritySettingsScreen].
 */
object SecuritySettingsScreenObservability {
    /**
     * This is a literal string, so renaming or moving the screen leaves it unchanged.
     */
    internal const val SCREEN_NAME = "com.telmedor.payrolladmin.view.SecuritySettingsScreen"
}
