package com.tortavik.lens.cpp.interfaces

/** Where the detectors write the lines of the session log. */
interface ExportLogs {
    fun appendLog(message: String)
}
