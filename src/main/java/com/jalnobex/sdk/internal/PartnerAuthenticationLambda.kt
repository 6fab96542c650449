/*
 * Logs the user in in one of two ways, chosen by whether a partner secret is configured. With a
 * secret, it authenticates the partner, stores the returned token on the API client and yields the
 * user hash. Without one, only a filing application may go on, and it requests an unauthenticated
 * user auth code. Both paths build a Pair of success flag and value and report failures through FS
 * logging and AprilApplication.onErrorCallback. Both then hand the Pair to
 * AprilActivity.handleLoginResult.
 */
package com.jalnobex.sdk.internal

import com.fullstory.FS
import com.jalnobex.sdk.AprilActivity
import com.jalnobex.sdk.initialization.AprilApplication
import com.jalnobex.sdk.network.api_models.AuthenticatePartnerRequest
import com.jalnobex.sdk.network.api_models.GenerateUnauthenticatedUserAuthCodeRequest
import com.jalnobex.sdk.network.api_models.NetworkResponse
import com.jalnobex.sdk.network.api_models.OperationStatus
import com.jalnobex.sdk.network.api_models.OperationStatusCode
import java.io.IOException

internal suspend fun partnerAuthentication(activity: AprilActivity, androidDeviceId: String) {
    val aprilContext = activity.aprilContext
    // The new client starts without a token; the partner path fills it in on success at the token
    // assignment below.
    activity.apiHelper = SdkInitClient(aprilContext, androidDeviceId, authToken = null)
    val partnerSecret = activity.aprilContext.applicationContext.partnerSecret
    // err replaces the message for responses rejected with 403 and no body in both paths; generic
    // is the fallback when an IOException carries no message.
    val err = "We currently do not support access from outside of the United States. We apologize for any inconvenience."
    val generic = ""
    if (partnerSecret != null) {
        val apiHelper = activity.apiHelper
        // Only IOException is caught, so an exception from a !! on a missing context field escapes
        // this function and handleLoginResult is not called.
        val pair = try {
            // taxYear, partnerId, partnerSecret, applicationType and userId must be set, while
            // partnerUserId and applicationIdentifier may be null. The device id is passed through
            // Md5Hasher.md5 as userId, an underscore and the client's device id, so user "a" on
            // device "b" gives md5("a_b").
            val authToken =
                apiHelper.apiService.authenticatePartner(
                    AuthenticatePartnerRequest(
                        taxYear = apiHelper.applicationContext.taxYear!!,
                        partnerId = apiHelper.applicationContext.partnerId!!,
                        partnerSecret = apiHelper.applicationContext.partnerSecret!!,
                        applicationType = apiHelper.applicationContext.applicationType!!,
                        userId = apiHelper.applicationContext.userId!!,
                        referralId = apiHelper.applicationContext.partnerUserId,
                        applicationIdentifier = apiHelper.applicationContext.applicationIdentifier,
                        deviceId = Md5Hasher.md5(
                            apiHelper.applicationContext.userId + "_" + apiHelper.deviceId
                        )
                    )
                ).execute()
            // This is the same success rule as the other calls: an HTTP 2xx together with a body
            // status of OK.
            val status = if (authToken.isSuccessful && authToken.body()?.status?.code == OperationStatusCode.OK) {
                // The token is stored on the shared apiHelper, and the second value is the user
                // hash, not an auth code.
                apiHelper.authToken = authToken.body()!!.token
                Pair(true, authToken.body()!!.userHash)
            } else {
                // When a body is present, the server's own status is passed to the callback
                // unchanged.
                val body: NetworkResponse? = authToken.body()
                if (body != null) {
                    val operationStatus = body.status
                    FS.log_e("April", operationStatus.message ?: "")
                    val callback = AprilApplication.onErrorCallback
                    if (callback != null) {
                        callback.invoke(
                            OperationStatus(
                                operationStatus.code,
                                operationStatus.httpCode,
                                operationStatus.message ?: ""
                            )
                        )
                    }
                } else {
                    FS.log_e("April", authToken.message() ?: "")
                    val message = authToken.message() ?: ""
                    // A rejected request without a body (HTTP 403) is reported with the region notice
                    val m = if (!authToken.isSuccessful && authToken.raw().code == 403) err else message
                    val callback = AprilApplication.onErrorCallback
                    if (callback != null) {
                        callback.invoke(
                            OperationStatus(
                                OperationStatusCode.INTERNAL_ERROR,
                                authToken.code(),
                                m
                            )
                        )
                    }
                }
                // The second value is the body's status message, or null when there was no body.
                Pair(false, authToken.body()?.status?.message)
            }
            status
        } catch (e: IOException) {
            // A transport failure has no HTTP response, so it is reported as INTERNAL_ERROR with a
            // fixed code of 500.
            FS.log_e("April", "exception = ${e.message}")
            val error = e.message ?: (generic)
            val callback = AprilApplication.onErrorCallback
            if (callback != null) {
                callback.invoke(
                    OperationStatus(
                        OperationStatusCode.INTERNAL_ERROR,
                        500,
                        error
                    )
                )
            }
            Pair(false, e.message)
        }
        // It is called for both success and failure, and any error callback has already fired.
        AprilActivity.handleLoginResult(activity, pair)
    } else {
        // Without a partner secret, only a filing application may continue; any other type fails
        // here before any request is sent.
        if (!activity.aprilContext.isFilingApplication()) {
            throw IllegalArgumentException("Invalid application context. You must provide either 'partnerSecret' or JWT value, or ensure you are initializing the correct `Filing` application type")
        }
        val apiHelper = activity.apiHelper
        val pair = try {
            // The user id is sent as the email, a missing tax year falls back to a fixed default,
            // and the device id is sent unhashed, unlike in the partner path.
            val authCodeResponse =
                apiHelper.apiService.generateUnauthenticatedUserAuthCode(
                    GenerateUnauthenticatedUserAuthCodeRequest(
                        userEmail = apiHelper.applicationContext.userId!!,
                        applicationName = apiHelper.applicationContext.applicationName!!,
                        partnerId = apiHelper.applicationContext.partnerId!!,
                        taxYear = apiHelper.applicationContext.taxYear ?: 2023,
                        partnerUserIdentifier = apiHelper.applicationContext.partnerUserId,
                        deviceId = apiHelper.deviceId
                    )
                ).execute()
            // On success the second value is the returned userAuthCode, which may be null.
            val status = if (authCodeResponse.isSuccessful && authCodeResponse.body()?.status?.code == OperationStatusCode.OK) {
                Pair(true, authCodeResponse.body()!!.userAuthCode)
            } else {
                val body: NetworkResponse? = authCodeResponse.body()
                if (body != null) {
                    val operationStatus = body.status
                    FS.log_e("April", operationStatus.message ?: "")
                    val callback = AprilApplication.onErrorCallback
                    if (callback != null) {
                        callback.invoke(
                            OperationStatus(
                                operationStatus.code,
                                operationStatus.httpCode,
                                operationStatus.message ?: ""
                            )
                        )
                    }
                } else {
                    FS.log_e("April", authCodeResponse.message() ?: "")
                    val message = authCodeResponse.message() ?: ""
                    // A rejected request without a body (HTTP 403) is reported with the region notice
                    val errMsg = if (!authCodeResponse.isSuccessful && authCodeResponse.raw().code == 403) err else message
                    val callback = AprilApplication.onErrorCallback
                    if (callback != null) {
                        callback.invoke(
                            OperationStatus(
                                OperationStatusCode.INTERNAL_ERROR,
                                authCodeResponse.code(),
                                errMsg
                            )
                        )
                    }
                }
                // As in the partner path, a failure carries the body's message or null.
                Pair(false, authCodeResponse.body()?.status?.message)
            }
            status
        } catch (e: IOException) {
            // This IOException handling matches the partner path and reports 500 with the
            // exception message or an empty string.
            FS.log_e("April", "exception = ${e.message}")
            val error = e.message ?: (generic)
            val callback = AprilApplication.onErrorCallback
            if (callback != null) {
                callback.invoke(
                    OperationStatus(
                        OperationStatusCode.INTERNAL_ERROR,
                        500,
                        error
                    )
                )
            }
            Pair(false, e.message)
        }
        // Unlike the partner path, a success here leaves apiHelper.authToken unset.
        AprilActivity.handleLoginResult(activity, pair)
    }
}
