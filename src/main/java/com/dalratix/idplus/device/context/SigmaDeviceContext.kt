package com.dalratix.idplus.device.context

/** Where in the host app a device check runs; the name goes with the recorded device data. */
sealed class SigmaDeviceContext(val name: String) {
    class Other(name: String) : SigmaDeviceContext(name)
}
