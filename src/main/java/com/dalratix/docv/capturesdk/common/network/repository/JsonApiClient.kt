package com.dalratix.docv.capturesdk.common.network.repository

import com.dalratix.docv.capturesdk.common.network.transport.CaptureApiService
import com.dalratix.docv.capturesdk.common.network.transport.NetworkClients

/** The SDK's JSON client: owns the step-up endpoints. */
interface JsonApiClient

abstract class BaseJsonApiClient : JsonApiClient {
    /** Built on first use, so the session's base-URL setting is read when the flow starts. */
    val endpoints: Lazy<CaptureApiService> = lazy {
        NetworkClients().docvRetrofit.create(CaptureApiService::class.java)
    }
}
