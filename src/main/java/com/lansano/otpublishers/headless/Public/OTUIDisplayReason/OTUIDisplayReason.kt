package com.lansano.otpublishers.headless.Public.OTUIDisplayReason

/**
 * Why a consent view was shown, as a code and a readable description.
 */
data class OTUIDisplayReason(val responseCode: Int, val description: String)
