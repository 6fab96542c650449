/*
 * Three log severity constants, used by their single-letter names.
 */
package com.dalratix.docv.capturesdk.common.logger;

public enum LogLevel {
    E,
    I,
    D
}
