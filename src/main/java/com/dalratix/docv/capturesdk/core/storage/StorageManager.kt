package com.dalratix.docv.capturesdk.core.storage

/** Holds what the current capture session has loaded, for every screen of the flow. */
interface StorageManager {
    var data: Any?
}

class SessionStorage : StorageManager {
    @Volatile
    override var data: Any? = null
}
