/*
 * startSDK posts exactly one of these to the main thread after its request.
 */
package com.lansano.otpublishers.headless.Public

import com.lansano.otpublishers.headless.Public.Response.OTResponse

/**
 * Result of [OTPublishersHeadlessSDK.startSDK].
 */
interface OTCallback {
    fun onSuccess(otResponse: OTResponse)

    fun onFailure(otResponse: OTResponse)
}
