/*
 * Bundles theme, logo, a logo-customized flag and config into one value.
 */
package com.dalratix.docv.capturesdk.models

internal data class CustomizationModel(
    val theme: ThemeModel,
    val logo: String,
    val isLogoCustomized: Boolean,
    val config: ConfigModel
)
