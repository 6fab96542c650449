package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

/** A module's colours, font, button and icon; every field may be absent. */
data class Primary(
    val color: String? = null,
    val backgroundColor: String? = null,
    val boundingBoxColor: String? = null,
    val fontFamily: String? = null,
    val button: Button? = null,
    val progressBarColor: String? = null,
    val imageThemeColor: String? = null,
    val captureSuccessColor: String? = null,
    val icon: Icon? = null,
)
