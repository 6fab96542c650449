/*
 * Declares the HTTP POST endpoints the SDK calls, for Retrofit to turn into Call objects whose
 * request bodies are serialized by the converter the Retrofit instance was built with. Nothing is
 * sent until the caller executes or enqueues the returned Call. Because every path starts with
 * "/", Retrofit resolves it against the host of the base URL and drops any path segment the base
 * URL carries.
 */
package com.jalnobex.sdk.internal

import com.jalnobex.sdk.network.api_models.AuthenticatePartnerRequest
import com.jalnobex.sdk.network.api_models.AuthenticatePartnerResponse
import com.jalnobex.sdk.network.api_models.EnrichUserAuthCodeRequest
import com.jalnobex.sdk.network.api_models.EnrichUserAuthCodeResponse
import com.jalnobex.sdk.network.api_models.GeneratePartnerUserHashRequest
import com.jalnobex.sdk.network.api_models.GeneratePartnerUserHashResponse
import com.jalnobex.sdk.network.api_models.GenerateUnauthenticatedUserAuthCodeRequest
import com.jalnobex.sdk.network.api_models.GenerateUnauthenticatedUserAuthCodeResponse
import com.jalnobex.sdk.network.api_models.InvalidateUserRequest
import com.jalnobex.sdk.network.api_models.InvokeIncomingApiRequest
import com.jalnobex.sdk.network.api_models.InvokeIncomingApiResponse
import com.jalnobex.sdk.network.api_models.InvokeIncomingApiV2Request
import com.jalnobex.sdk.network.api_models.LogSDKInitRequest
import com.jalnobex.sdk.network.api_models.LogSDKInitResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface AprilApi {
    @POST("/v1/authentication/authorize")
    fun authenticatePartner(@Body request: AuthenticatePartnerRequest): Call<AuthenticatePartnerResponse>

    @POST("/v2/authentication/user/enrichUserAuthCode")
    fun enrichUserAuthCode(@Body request: EnrichUserAuthCodeRequest): Call<EnrichUserAuthCodeResponse>

    @POST("/v1/authentication/generateUserPartnerAuthCode")
    fun generatePartnerUserHash(@Body request: GeneratePartnerUserHashRequest): Call<GeneratePartnerUserHashResponse>

    @POST("/v2/authentication/user/generateUnauthenticatedUserAuthCode")
    fun generateUnauthenticatedUserAuthCode(@Body request: GenerateUnauthenticatedUserAuthCodeRequest): Call<GenerateUnauthenticatedUserAuthCodeResponse>

    /**
     * The response is declared as Any?, so it is not bound to a model type and callers get
     * whatever the converter produces.
     */
    @POST("/v1/authentication/invalidate")
    fun invalidateUser(@Body request: InvalidateUserRequest): Call<Any?>

    @POST("/v1/analytics/sdk_init")
    fun logSdkInit(@Body request: LogSDKInitRequest): Call<LogSDKInitResponse>

    /**
     * The id is substituted into the path, and Retrofit URL-encodes it because encoded is not set,
     * so a "/" inside the id stays within one segment.
     */
    @POST("/v1/incoming/invoke/{dataModelId}")
    fun invokeIncomingApi(@Path("dataModelId") dataModelId: String, @Body request: InvokeIncomingApiRequest): Call<InvokeIncomingApiResponse>

    /**
     * Keyed by model name instead of id and taking a different request type, yet it maps the
     * response to the same model as the v1 call.
     */
    @POST("/v2/incoming/invoke/{dataModelName}")
    fun invokeIncomingApiV2(
        @Path("dataModelName") dataModelName: String,
        @Body request: InvokeIncomingApiV2Request
    ): Call<InvokeIncomingApiResponse>

    /**
     * Uses the same request and response types as logSdkInit, so only the caller's choice decides
     * which analytics path is hit.
     */
    @POST("/v2/analytics/sdkInit")
    fun logSdkInitV2(@Body request: LogSDKInitRequest): Call<LogSDKInitResponse>
}
