package com.telmedor.manifest.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Presentation style for pushed views.
 */
@Serializable
public enum class PresentationStyle {
    /** Push navigation. */
    @SerialName("push")
    Push,

    /** Full-screen modal presentation. */
    @SerialName("modal")
    FullScreenModal,

    /** Bottom sheet presentation. */
    @SerialName("sheet")
    BottomSheet,
}
