package com.jalrador.sdk2.inquiry.selfie

/** Why the last selfie attempt failed, shown when the user is sent back to try again. */
data class SelfieError(val message: String)
