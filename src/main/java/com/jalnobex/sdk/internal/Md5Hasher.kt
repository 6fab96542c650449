package com.jalnobex.sdk.internal

import java.math.BigInteger
import java.security.MessageDigest

internal object Md5Hasher {
    /**
     * Returns the MD5 hash of [input] as a 32-character hexadecimal string.
     */
    @Suppress("CanBeVal", "CanConvertToMultiDollarString")
    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        // Signum 1 keeps the value non-negative; padStart restores leading zeros that toString
        // drops.
        return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
    }
}

internal fun String.md5(): String = Md5Hasher.md5(this)
