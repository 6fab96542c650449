package com.telmedor.payrolladmin.view

/**
 * Observability view name for [PushNotificationSettingsScreen].
 */
object PushNotificationSettingsScreenObservability {
    /**
     * This is a literal string, so renaming or moving the screen leaves it unchanged.
     */
    internal const val SCREEN_NAME = "com.telmedor.payrolladmin.view.PushNotificationSettingsScreen"
}
