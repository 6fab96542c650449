package com.dalratix.docv.capturesdk.core.storage

/** Holds what the current capture session has loaded, for every screen of the flow. */
interface StorageManager {
    var data: Any?
}

class SessionStorage : StorageManager {
    @Volatile
    override var data: Any? = null
}

/** The session the flow started, read from the shared [StorageManager]; null before it started. */
class StartSessionStorage(private val storage: StorageManager) {
    fun get(): com.dalratix.docv.capturesdk.models.StartSessionModel? =
        storage.data as? com.dalratix.docv.capturesdk.models.StartSessionModel
}
