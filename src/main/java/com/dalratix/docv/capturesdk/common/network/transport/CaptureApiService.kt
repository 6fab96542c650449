/*
 * Declares the Retrofit endpoints the capture flow calls on its backend: starting a session,
 * uploading a captured module, and updating the device session id. Each call is a suspend function
 * that takes a header map from the caller. Each returns a Retrofit Response, so non-2xx statuses
 * come back as values for the caller to check instead of being thrown.
 */
package com.dalratix.docv.capturesdk.common.network.transport

import com.dalratix.docv.capturesdk.common.network.model.stepup.DeviceSessionRequest
import com.dalratix.docv.capturesdk.common.network.model.stepup.StartSessionRequest
import com.dalratix.docv.capturesdk.common.network.model.stepup.modules.ResponseWrapper
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

interface CaptureApiService {
    
    @POST("api/v3/modules/start-session")
    suspend fun startSession(
        @HeaderMap headers: Map<String, String>,
        @Body startSessionRequest: StartSessionRequest,
    ) : Response<ResponseWrapper>

    @Multipart
    @POST("api/v3/modules/submit-module")
    suspend fun submitModule(
         @HeaderMap headers: Map<String, String>,
        @Part file: MultipartBody.Part,
        @Part("module_data") moduleData: RequestBody,
        @Part documentMetrics: MultipartBody.Part,
        @Part multiframeParts: List<MultipartBody.Part>
    ): Response<ResponseWrapper>

    @PUT("api/v3/device/sessionId")
    suspend fun updateDeviceSessionId(
        @HeaderMap headers: Map<String, String>,
        @Body deviceSessionId: DeviceSessionRequest
    ) : Response<Any>
}
