/*
 * Converts between SDK types and the module's own. A startup response is copied field by field
 * into OneTrustStartupResponse, and a UI type becomes the integer that setupUI passes to the SDK.
 */
@file:JvmName("OneTrustControllerKt")

package com.telmedor.onetrust.controller

import com.telmedor.onetrust.model.OneTrustStartupResponse
import com.telmedor.onetrust.model.OneTrustUIType
import com.lansano.otpublishers.headless.Public.Response.OTResponse

fun OTResponse.toDomain() = OneTrustStartupResponse(
    responseType = getResponseType(),
    responseCode = getResponseCode(),
    responseMessage = getResponseMessage(),
    responseData = getResponseData()
)

/**
 * The when has no else branch, so adding a OneTrustUIType fails to compile until the new type is
 * given a number here.
 */
fun OneTrustUIType.getUiTypeInt(): Int = when (this) {
    OneTrustUIType.Banner -> 0
    OneTrustUIType.PreferenceCenter -> 1
}
