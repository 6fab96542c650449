package com.tortavik.lens.cpp.interfaces

/** Where the detectors write their debug lines. */
interface Logger {
    fun log(message: String)

    fun d(tag: String, message: String) = log("$tag: $message")
}
