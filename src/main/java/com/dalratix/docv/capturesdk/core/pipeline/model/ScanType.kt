package com.dalratix.docv.capturesdk.core.pipeline.model

/** What a scanner captures. */
enum class ScanType {
    LICENSE_FRONT,
    LICENSE_BACK,
    PASSPORT,
    SELFIE_AUTO_CAPTURE,
    SELFIE,
}
