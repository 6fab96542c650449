package com.tortavik.lens.helpers.interfaces

/**
 * A setting stored as its [value] string, such as an enum of TortavikLensSettings.
 */
interface SettingsType {
    val value: String

    companion object {
        /** The constant of [type] whose value is [value], or null when none matches. */
        @JvmStatic
        fun fromValue(value: String?, type: Class<out SettingsType?>): SettingsType? =
            type.enumConstants?.firstOrNull { it?.value == value }
    }
}
