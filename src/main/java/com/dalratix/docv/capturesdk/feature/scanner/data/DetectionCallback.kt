package com.dalratix.docv.capturesdk.feature.scanner.data

/** What the scanner's frame checks found in the latest camera frame. */
enum class DetectionCallback {
    DARK_IMAGE,
    IMAGE_MOVING,
    CARD_NOT_FOUND,
    FACE_NOT_FOUND,
    FACE_AT_LEFT,
    FACE_AT_UP,
    FACE_AT_DOWN,
    FACE_AT_RIGHT,
    FACE_IS_BIG,
    FACE_TOO_SMALL,
    FACE_ORIENTATION_WRONG,
    FACE_NOT_ALIGNED,
    FACE_NOT_PARALLEL,
}

/** The scanner screen's stages: live scanning, scanning past its timeout, a capture to confirm, its upload. */
enum class ScanState {
    SCANNING,
    TIMED_OUT,
    CAPTURED,
    SUBMITTING,
}
