/*
 * Reads an optional Int: a missing key and a stored Int.MIN_VALUE both give null.
 */
package com.telmedor.android.tools

import android.os.Bundle

fun Bundle.getOptionalInt(key: String): Int? {
    val default = Int.MIN_VALUE
    val value = this.getInt(key, default)
    return if (value != default) {
        value
    } else {
        null
    }
}
