/*
 * Swaps the activity's API client for one that carries the stored auth token, then uses it to
 * enrich a user auth code. The request uses that client's device id and is sent with a blocking
 * execute(). A failure is logged through FS and passed to AprilApplication.onErrorCallback. Each
 * outcome ends in exactly one AprilActivity.handleLoginResult call. Any exception thrown by
 * execute() is not caught here and reaches the caller.
 */
package com.jalnobex.sdk.internal

import com.fullstory.FS
import com.jalnobex.sdk.AprilActivity
import com.jalnobex.sdk.initialization.AprilApplication
import com.jalnobex.sdk.network.api_models.EnrichUserAuthCodeRequest
import com.jalnobex.sdk.network.api_models.NetworkResponse
import com.jalnobex.sdk.network.api_models.OperationStatus
import com.jalnobex.sdk.network.api_models.OperationStatusCode

internal suspend fun enrichUserAuthCode(
    activity: AprilActivity,
    androidDeviceId: String,
    userAuthCode: String
) {
    val applicationContext = activity.aprilContext
    // This replaces activity.apiHelper, and the lines below read it back from there; the !! throws
    // if no auth token has been stored in the application context.
    activity.apiHelper = SdkInitClient(
        aprilContext = applicationContext,
        deviceId = androidDeviceId,
        authToken = activity.aprilContext.applicationContext.authToken!!
    )
    val apiHelper = activity.apiHelper
    val id = apiHelper.deviceId
    // execute() blocks the current thread until the response arrives, so this suspend function
    // must not run on the main thread.
    val authCodeResponse = apiHelper.apiService.enrichUserAuthCode(EnrichUserAuthCodeRequest(userAuthCode, id)).execute()
    // Success needs both an HTTP 2xx and a body status of OK; for example, a 200 whose body status
    // is not OK takes the error branch.
    val pair = if (authCodeResponse.isSuccessful && authCodeResponse.body()?.status?.code == OperationStatusCode.OK) {
        Pair(true, authCodeResponse.body()!!.userAuthCode)
    } else {
        // When the server sent a body, its own status code, HTTP code and message are forwarded
        // unchanged.
        val body: NetworkResponse? = authCodeResponse.body()
        if (body != null) {
            val status = body.status
            FS.log_e("April", status.message ?: "")
            val callback = AprilApplication.onErrorCallback
            if (callback != null) {
                callback.invoke(OperationStatus(status.code, status.httpCode, status.message ?: ""))
            }
        } else {
            FS.log_e("April", authCodeResponse.message() ?: "")
            val message = authCodeResponse.message() ?: ""
            // A rejected request without a body (HTTP 403) is reported with the region notice
            val error = if (!authCodeResponse.isSuccessful && authCodeResponse.raw().code == 403) {
                "We currently do not support access from outside of the United States. We apologize for any inconvenience."
            } else {
                message
            }
            val callback = AprilApplication.onErrorCallback
            if (callback != null) {
                // Without a body there is no server status, so INTERNAL_ERROR is paired with the
                // raw HTTP code.
                callback.invoke(OperationStatus(OperationStatusCode.INTERNAL_ERROR, authCodeResponse.code(), error))
            }
        }
        // The message kept here is never read, because the failure branch below passes null.
        Pair(false, authCodeResponse.body()?.status?.message)
    }
    if (pair.first) {
        val enrichedAuthCode = pair.second
        if (enrichedAuthCode != null) {
            AprilActivity.handleLoginResult(activity, Pair(true, enrichedAuthCode))
        } else {
            // Fall back to the code that was passed in when the response carried none
            AprilActivity.handleLoginResult(activity, Pair(true, userAuthCode))
        }
    } else {
        // this error is handled already inside the api contract above
        AprilActivity.handleLoginResult(activity, Pair(false, null))
    }
}
