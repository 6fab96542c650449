@file:JvmName("GusEntryKt")

package com.telmedor.foundation.webview.model

/**
 * The entrypoint parameter used for triggers that invoke GUS.
 */
const val ENTRYPOINT_GUS_TRIGGER = "gus_trigger"
