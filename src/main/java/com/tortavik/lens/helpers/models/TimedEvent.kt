package com.tortavik.lens.helpers.models

/** The durations measured during a lens session. */
enum class TimedEvent {
    lensSessionTime,
    cameraSessionTime,
    deviceProcessingTime,
    inferenceCropTime,
    inferenceBlurTime,
    inferenceLCDTime
}
