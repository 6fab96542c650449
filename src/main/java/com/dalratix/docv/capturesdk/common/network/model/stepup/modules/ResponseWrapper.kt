/*
 * Wraps every step-up answer in a status plus data. DocvRepositoryImpl reads nextModule from the
 * data, and ModuleConfigMapper turns it into the next model.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

/** Envelope of every step-up module response. */
@JsonClass(generateAdapter = true)
data class ResponseWrapper(val status: String, val data: ModuleDataResponse)

@JsonClass(generateAdapter = true)
data class ModuleDataResponse(
    val sessionToken: String?,
    val eventId: String?,
    val nextModule: ModuleResponse?,
    val globalConfig: GlobalConfig?,
)

/**
 * A null nextModule or moduleType ends the flow in ModuleConfigMapper, while a null moduleConfig
 * is replaced by an empty one.
 */
@JsonClass(generateAdapter = true)
data class ModuleResponse(val moduleType: String?, val moduleId: String?, val moduleConfig: ModuleConfig?)
