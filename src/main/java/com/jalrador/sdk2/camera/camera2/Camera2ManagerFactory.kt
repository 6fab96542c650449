package com.jalrador.sdk2.camera.camera2

/** Makes the Camera2 manager a capture screen uses where CameraX is not used. */
interface Camera2ManagerFactory {
    /** Makes the manager factory of a capture screen. */
    interface Factory
}
