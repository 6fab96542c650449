package com.dalratix.docv.capturesdk.models

/** A started session: its token, the first step to show and the session-wide configuration. */
data class StartSessionModel(
    val sessionToken: String,
    val moduleModel: ModuleModel,
    val globalConfig: GlobalConfigModel,
)

/** Look, flags and shared labels of a session, with the event id the service gave it. */
class GlobalConfigModel internal constructor(
    internal val customization: CustomizationModel,
    internal val flags: FlagModel,
    val eventId: String?,
    internal val commonLabels: CommonLabelsModel = CommonLabelsModel(""),
)

/** Labels every screen of the session shares. */
internal data class CommonLabelsModel(val poweredBy: String)

internal data class ThemeModel(val primary: Primary) {
    data class Primary(val color: String, val backgroundColor: String, val button: Buttons)

    data class Buttons(val primary: ButtonColors, val secondary: ButtonColors)

    data class ButtonColors(val color: String, val backgroundColor: String, val borderColor: String)
}

internal data class ConfigModel(val swapPrimarySecondaryButtons: Boolean)
