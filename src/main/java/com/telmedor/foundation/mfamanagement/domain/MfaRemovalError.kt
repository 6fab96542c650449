/*
 * Removal failure whose serverMessage is null when no server message was available.
 */
package com.telmedor.foundation.mfamanagement.domain

class MfaRemovalError(val serverMessage: String?, cause: Throwable? = null) : Throwable(serverMessage, cause)
