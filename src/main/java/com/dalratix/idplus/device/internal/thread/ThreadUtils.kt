package com.dalratix.idplus.device.internal.thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** Runs blocking work off the main thread and hands its outcome back on the main thread. */
internal object ThreadUtils {
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun <T> runAsync(callable: () -> T, onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
        executor.execute {
            val result = runCatching(callable)
            mainHandler.post { result.fold(onSuccess, onFailure) }
        }
    }
}
