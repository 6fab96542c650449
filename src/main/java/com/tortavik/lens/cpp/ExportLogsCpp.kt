package com.tortavik.lens.cpp

/** The log lines the detectors collected since the last export. */
object ExportLogsCpp {
    private val lines = StringBuilder()

    val logsCpp: String
        @Synchronized get() = lines.toString()

    @JvmStatic
    @Synchronized
    fun append(message: String) {
        lines.append(message).append('\n')
    }

    @JvmStatic
    @Synchronized
    fun cleanLogs() {
        lines.setLength(0)
    }
}
