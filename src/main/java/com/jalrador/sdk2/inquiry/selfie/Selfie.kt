package com.jalrador.sdk2.inquiry.selfie

/** A selfie capture, made of one picture per pose. */
object Selfie {
    /** The way the face is turned for one picture. */
    enum class Pose { Center, Left, Right }

    /** The configuration the server gives for capturing one [pose]. */
    data class PoseConfig(val pose: Pose)
}
