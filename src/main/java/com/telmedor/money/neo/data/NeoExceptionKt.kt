/*
 * Shared fallback error texts. The title serves as NeoException's default, and JvmName fixes the
 * class name that Java callers see.
 */
@file:JvmName("NeoExceptionKt")

package com.telmedor.money.neo.data

const val GENERIC_ERROR_TITLE = "An unexpected error occurred"
const val GENERIC_ERROR_MESSAGE = "Please try again in a little bit. Contact support, if this problem persists."
const val GENERIC_PARSE_ERROR = "No valid response was received"
