/*
 * Names the steps a capture flow can start on, each paired with a string form.
 */
package com.telmedor.android.upload.camera

enum class CameraCaptureFlow(val rawValue: String) {
    StartFromFront("StartFromFront"),
    StartFromBack("StartFromBack"),
    PreviewFrontImage("PreviewFrontImage"),
    PreviewBackImage("PreviewBackImage");

    companion object {
        /**
         * The match on rawValue is exact and case-sensitive: "StartFromBack" gives StartFromBack,
         * while null or "startfromback" gives null.
         */
        fun safeValueOf(rawValue: String?): CameraCaptureFlow? {
            return values().firstOrNull { it.rawValue == rawValue }
        }
    }
}
