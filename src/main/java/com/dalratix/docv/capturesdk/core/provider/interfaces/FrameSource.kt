package com.dalratix.docv.capturesdk.core.provider.interfaces

import kotlinx.coroutines.CoroutineScope

/** Delivers frames to its callbacks while the scope it was started in is active. */
interface FrameSource {
    fun start(scope: CoroutineScope)

    fun stop()
}
