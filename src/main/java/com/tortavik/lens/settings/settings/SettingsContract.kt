/*
 * Declares three actions that open settings, the gallery and shield on.
 */
package com.tortavik.lens.settings.settings

interface SettingsContract {
    fun openSettings()
    fun openGallery()
    fun openShieldOn()
}
