package com.jalrador.sdk2.camera

/** How the camera was set up for a capture: which way it faces. */
data class CameraProperties(val facingMode: FacingMode = FacingMode.User) {
    /** The user-facing (front) or the environment-facing (back) camera. */
    enum class FacingMode { User, Environment }
}
