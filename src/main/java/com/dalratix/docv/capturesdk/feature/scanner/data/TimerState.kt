/*
 * Four timer states: reset, running, paused and finished.
 */
package com.dalratix.docv.capturesdk.feature.scanner.data

internal enum class TimerState {
    RESET,
    RUNNING,
    PAUSED,
    FINISHED
}
