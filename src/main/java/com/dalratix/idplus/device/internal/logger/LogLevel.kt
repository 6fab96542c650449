/*
 * Three log levels, visible only inside the device SDK module.
 */
package com.dalratix.idplus.device.internal.logger

internal enum class LogLevel {
    E,
    I,
    D,
}
