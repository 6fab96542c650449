/*
 * Shared error text; GENERIC_ERROR_TITLE is the default title for the login, Persona and
 * reset-password throwables.
 */
@file:JvmName("LoginThrowableKt")

package com.telmedor.foundation.login.model

// Error message
const val GENERIC_PARSE_ERROR = "No valid response was received"
const val GENERIC_ERROR_MESSAGE = "Please try again in a little bit. Contact support, if this problem persists."
const val GENERIC_ERROR_TITLE = "An unexpected error occurred"
