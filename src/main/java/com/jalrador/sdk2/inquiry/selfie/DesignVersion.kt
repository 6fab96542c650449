package com.jalrador.sdk2.inquiry.selfie

/** Which design of the selfie camera screen the inquiry uses: the old one (V0) or the new one (V1). */
enum class DesignVersion { V0, V1 }
