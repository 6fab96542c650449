package com.dalratix.docv.capturesdk.core.processor.model

/** The checks the image pipeline runs on a frame. */
enum class DetectionType {
    CORNER,
    BLUR,
    GLARE,
    BRIGHTNESS,
    SELFIE,
    SELFIE_AUTO_CAPTURE,
    BARCODE,
}
