package com.jalrador.sdk2.camera

/** Drives the device camera through CameraX for a capture screen. */
interface CameraXController {
    /** Makes the controller of a capture screen. */
    interface Factory
}
