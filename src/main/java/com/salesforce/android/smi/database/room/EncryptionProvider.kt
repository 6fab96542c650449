/*
 * Computes the HMAC-SHA256 of a string under a string key and returns it as hex, through one
 * instance shared by the companion's SingletonHolder.
 */
package com.salesforce.android.smi.database.room

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Derives the database passphrases. */
class EncryptionProvider private constructor() {
    /** The HMAC-SHA256 of [value] keyed by [key], as hex. */
    fun hashStringWithHmac(value: String, key: String): String {
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(key.toByteArray(), ALGORITHM))
        // Each byte becomes two lowercase hex digits, so the 32-byte digest gives 64 characters.
        return mac.doFinal(value.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    companion object : SingletonHolder<EncryptionProvider, Context>({ EncryptionProvider() }) {
        private const val ALGORITHM = "HmacSHA256"
    }
}
