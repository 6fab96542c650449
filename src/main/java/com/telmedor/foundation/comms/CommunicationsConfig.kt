/*
 * Groups three string settings into one immutable value with generated equality and copy.
 */
package com.telmedor.foundation.comms

data class CommunicationsConfig(
    val iterableKey: String,
    val appPackage: String,
    val keyId: String,
)
