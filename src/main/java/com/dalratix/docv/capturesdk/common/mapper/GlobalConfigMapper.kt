package com.dalratix.docv.capturesdk.common.mapper

import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.GlobalConfig
import com.dalratix.docv.capturesdk.models.CommonLabelsModel
import com.dalratix.docv.capturesdk.models.ConfigModel
import com.dalratix.docv.capturesdk.models.CustomizationModel
import com.dalratix.docv.capturesdk.models.FlagModel
import com.dalratix.docv.capturesdk.models.GlobalConfigModel
import com.dalratix.docv.capturesdk.models.ThemeModel

data class GlobalConfigInput(val globalConfig: GlobalConfig?, val eventId: String?)

/** Turns the session-wide part of a step-up response into the look and flags the flow uses. */
class GlobalConfigMapper(
    private val configSourceMapper: ConfigSourceMapper,
    private val globalSettingsMapper: GlobalSettingsMapper,
) {
    suspend fun toGlobalConfigModel(input: GlobalConfigInput): GlobalConfigModel =
        GlobalConfigModel(
            configSourceMapper.map(input.globalConfig?.customization),
            globalSettingsMapper.map(input.globalConfig?.flags),
            input.eventId,
            CommonLabelsModel(input.globalConfig?.commonLabels?.poweredBy.orEmpty()),
        )
}

/** Customization: the theme read through [ConfigSourceReader], the logo and the layout flags. */
class ConfigSourceMapper(
    private val configSourceReader: ConfigSourceReader,
    private val configMetadataMapper: ConfigMetadataMapper,
) {
    internal fun map(customization: GlobalConfig.Customization?): CustomizationModel =
        CustomizationModel(
            configSourceReader.read(customization?.theme),
            customization?.logo.orEmpty(),
            customization?.isLogoCustomized == true,
            configMetadataMapper.map(customization?.config),
        )
}

/** Reads the theme's colours; each one missing or unreadable falls back to black on white. */
class ConfigSourceReader(private val configSourceDecoder: ConfigSourceDecoder) {
    internal fun read(theme: GlobalConfig.Theme?): ThemeModel {
        val primary = theme?.primary
        return ThemeModel(
            ThemeModel.Primary(
                configSourceDecoder.color(primary?.color, BLACK),
                configSourceDecoder.color(primary?.backgroundColor, WHITE),
                ThemeModel.Buttons(
                    configSourceDecoder.buttonColors(primary?.button?.primary, WHITE, BLACK),
                    configSourceDecoder.buttonColors(primary?.button?.secondary, BLACK, WHITE),
                ),
            )
        )
    }

    private companion object {
        const val BLACK = "#000000"
        const val WHITE = "#FFFFFF"
    }
}

class ConfigSourceDecoder(private val jsonConfigDecoder: JsonConfigDecoder) {
    internal fun color(value: String?, default: String): String = jsonConfigDecoder.decodeColor(value) ?: default

    /** A button's border defaults to its background. */
    internal fun buttonColors(colors: GlobalConfig.ButtonColors?, text: String, background: String): ThemeModel.ButtonColors {
        val backgroundColor = color(colors?.backgroundColor, background)
        return ThemeModel.ButtonColors(color(colors?.color, text), backgroundColor, color(colors?.borderColor, backgroundColor))
    }
}

/** Accepts a colour as the service writes it: `#RGB`, `#RRGGBB` or `#AARRGGBB`, any case. */
class JsonConfigDecoder {
    fun decodeColor(value: String?): String? {
        val hex = value?.trim()?.removePrefix("#") ?: return null
        if (hex.any { it.digitToIntOrNull(16) == null }) return null
        return when (hex.length) {
            3 -> "#" + hex.map { "$it$it" }.joinToString("").uppercase()
            6, 8 -> "#" + hex.uppercase()
            else -> null
        }
    }
}

class ConfigMetadataMapper {
    internal fun map(config: GlobalConfig.Config?): ConfigModel =
        ConfigModel(config?.swapPrimarySecondaryButtons == true)
}

/** Feature flags; each flag the service leaves out is off, the manual timeout 0. */
class GlobalSettingsMapper {
    internal fun map(flags: GlobalConfig.Flags?): FlagModel =
        FlagModel(
            deviceRiskRunnable = flags?.deviceRiskRunnable == true,
            disableNativeCapture = flags?.disableNativeCapture == true,
            disableFrontendCameraChecks = flags?.disableFrontendCameraChecks == true,
            enableNativeCaptureV5 = flags?.enableNativeCaptureV5 == true,
            enableSplashBodyWarning = flags?.enableSplashBodyWarning == true,
            enableCloseCaptureWindowButton = flags?.enableCloseCaptureWindowButton == true,
            enableGsaHeaderFooter = flags?.enableGsaHeaderFooter == true,
            enableRedirectOnTerminalError = flags?.enableRedirectOnTerminalError == true,
            enableReducedManualTimeout = flags?.enableReducedManualTimeout == true,
            manualCaptureTimeout = flags?.manualCaptureTimeout ?: 0,
            enablePassportSignatureCapture = flags?.enablePassportSignatureCapture == true,
            enableExpandedCaptureAppCustomizations = flags?.enableExpandedCaptureAppCustomizations == true,
            enableExitRedirect = flags?.enableExitRedirect == true,
            selfieEnabled = flags?.selfieEnabled == true,
        )
}
