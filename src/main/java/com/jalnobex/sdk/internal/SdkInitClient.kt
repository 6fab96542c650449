/*
 * Sends the SDK initialization report to the backend over Retrofit. The constructor builds the
 * HTTP client and the Retrofit instance, choosing the base URL by aprilContext.isUserDataAllowed.
 * sendSdkInit builds the request body from either the auth token's claims or the application
 * context's IDs, calls the matching endpoint synchronously, and passes any failure to
 * AprilApplication.onErrorCallback. The header interceptor reads the mutable authToken on every
 * request, so later token changes reach all calls made through this client.
 */
package com.jalnobex.sdk.internal

import android.os.Build
import com.auth0.android.jwt.JWT
import com.fullstory.FS
import com.jalnobex.sdk.initialization.ApplicationContext
import com.jalnobex.sdk.initialization.AprilApplication
import com.jalnobex.sdk.initialization.AprilContext
import com.jalnobex.sdk.network.api_models.AnalyticsEventUserProperties
import com.jalnobex.sdk.network.api_models.LogSDKInitRequest
import com.jalnobex.sdk.network.api_models.NetworkResponse
import com.jalnobex.sdk.network.api_models.OperationStatus
import com.jalnobex.sdk.network.api_models.OperationStatusCode
import com.google.gson.JsonObject
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class SdkInitClient(
	val aprilContext: AprilContext,
	val deviceId: String,
	var authToken: String?
) {

    val applicationContext: ApplicationContext = aprilContext.applicationContext
	private val httpLoggingInterceptor = HttpLoggingInterceptor()
	/**
	 * Built once in init, with a fixed base URL and client.
	 */
	val retrofit: Retrofit


	init {
        val publicUrls = aprilContext.isUserDataAllowed
        val environmentConfig = aprilContext.environmentConfig

        // The same flag also picks logSdkInitV2 over logSdkInit in sendSdkInit, so the URL and the
        // endpoint switch together.
        val baseUrl = if (publicUrls) {
            environmentConfig.publicUrl()
        } else {
            environmentConfig.apiUrl()
        }

		// Application interceptors run in the order they are added: the FS interceptors first,
		// then the header interceptor, then logging, so the logger sees the added headers.
		val okHttpClient = OkHttpClient.Builder()
            .apply { FS.okhttp_addInterceptors(this) }
            .addInterceptor(object : Interceptor {
				@Throws(IOException::class)
				override fun intercept(chain: Interceptor.Chain): Response {
					val original = chain.request()

					val requestBuilder = original.newBuilder()
						.header("Content-Type", "application/json")
						.method(original.method, original.body)

					// authToken is read at request time, so assigning a new token affects later
					// requests; a null or empty token sends no Authorization header.
					if (!authToken.isNullOrEmpty()) {
						requestBuilder.header("Authorization", "Bearer $authToken")
					}
					return chain.proceed(requestBuilder.build())
				}
			})
			.readTimeout(120, TimeUnit.SECONDS)
			.connectTimeout(120, TimeUnit.SECONDS)
			.addInterceptor(httpLoggingInterceptor)
			.build()

		retrofit = Retrofit.Builder()
			.baseUrl(baseUrl)
			.addConverterFactory(GsonConverterFactory.create())
			.client(okHttpClient)
			.build()
	}

	/**
	 * Each access creates a new service proxy and sets logging to NONE, so no traffic is logged
	 * once the service has been obtained.
	 */
	val apiService: AprilApi
		get() {
			httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
			return retrofit.create<AprilApi>(AprilApi::class.java)
		}

    /**
     * execute() blocks, so this must not run on the main thread. Only IO errors are caught;
     * token-decode errors reach the caller.
     */
    fun sendSdkInit() {
        try {
            val body: LogSDKInitRequest
            // With a token, identity comes from the token, and the user, tax-year and partner
            // fields stay null. The token decoded here is the one in applicationContext, not the
            // constructor's authToken.
            if (aprilContext.hasAuthToken) {
                val jwt = JWT(aprilContext.applicationContext.authToken!!)
                val claim = jwt.getClaim(USER_CLAIM)
                val jsonObject = claim.asObject(JsonObject::class.java)
                // The code is taken only when the user claim is a JSON object holding a non-null
                // value. For example, a claim whose registration_auth_code is JSON null gives
                // null.
                val registrationCode = if (jsonObject != null && jsonObject[REGISTRATION_AUTH_CODE_CLAIM] != null && !jsonObject[REGISTRATION_AUTH_CODE_CLAIM].isJsonNull) {
                    jsonObject[REGISTRATION_AUTH_CODE_CLAIM].asString
                } else null

                body = LogSDKInitRequest(userId = null,
                    taxYear = null,
                    partnerId = null,
                    deviceId = deviceId,
                    userAuthCode = registrationCode,
                    userProperties = AnalyticsEventUserProperties(
                        sdkVersion = "2.0.14",
                        platform = "Android",
                        osVersion = Build.VERSION.SDK_INT.toString(),
                        deviceManufacturer = Build.MANUFACTURER,
                        deviceModel = Build.MODEL,
                        language = Locale.getDefault().language,
                        timezone = TimeZone.getDefault().id,
                        deviceId = deviceId
                    )
                )
            } else {
                body = LogSDKInitRequest(userId = applicationContext.userId,
                    taxYear = applicationContext.taxYear,
                    partnerId = applicationContext.partnerId,
                    deviceId = deviceId,
                    userAuthCode = null,
                    userProperties = AnalyticsEventUserProperties(
                        sdkVersion = "2.0.14",
                        platform = "Android",
                        osVersion = Build.VERSION.SDK_INT.toString(),
                        deviceManufacturer = Build.MANUFACTURER,
                        deviceModel = Build.MODEL,
                        language = Locale.getDefault().language,
                        timezone = TimeZone.getDefault().id,
                        deviceId = deviceId
                    )
                )
            }
            val response = if (aprilContext.isUserDataAllowed) {
                apiService.logSdkInitV2(body).execute()
            } else {
                apiService.logSdkInit(body).execute()
            }
            // Success needs both a 2xx status and status.code OK in the body; any other outcome
            // goes to onErrorCallback.
            if (response.isSuccessful && response.body()?.status?.code == OperationStatusCode.OK) {
                return
            } else {
                // Retrofit fills body() only for 2xx responses, so this branch covers a 2xx whose
                // status is not OK. The server's own status is passed on unchanged.
                val responseBody: NetworkResponse? = response.body()
                if (responseBody != null) {
                    val status = responseBody.status
                    FS.log_e(TAG, status.message ?: "")
                    AprilApplication.onErrorCallback?.invoke(
                        OperationStatus(
                            status.code,
                            status.httpCode,
                            status.message ?: ""
                        )
                    )
                } else {
                    // Non-2xx responses, and 2xx responses with no body, are reported as
                    // INTERNAL_ERROR with the HTTP code. For example, a 403 with reason
                    // "Forbidden" is reported with code 403 and the fixed region message in place
                    // of the reason.
                    FS.log_e(TAG, response.message() ?: "")
                    var errMsg = response.message() ?: ""
                    if (!response.isSuccessful && response.raw().code == 403) {
                        errMsg =
                            "We currently do not support access from outside of the United States. We apologize for any inconvenience."
                    }
                    AprilApplication.onErrorCallback?.invoke(
                        OperationStatus(
                            OperationStatusCode.INTERNAL_ERROR,
                            response.code(),
                            errMsg
                        )
                    )
                }
            }
        } catch (e: IOException) {
            // I/O failures are reported as INTERNAL_ERROR with HTTP code 500 and the exception
            // message.
            FS.log_e(TAG, "exception = " + (e.message))
            AprilApplication.onErrorCallback?.invoke(
                OperationStatus(
                    OperationStatusCode.INTERNAL_ERROR,
                    500,
                    e.message ?: ""
                )
            )
        }
    }

	companion object {
		private const val TAG = "Acme"

		private const val USER_CLAIM = "user"
		private const val REGISTRATION_AUTH_CODE_CLAIM = "registration_auth_code"
	}
}
