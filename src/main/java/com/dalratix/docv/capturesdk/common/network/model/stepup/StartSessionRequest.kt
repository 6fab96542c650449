/*
 * Builds the start-session body: device settings carrying a primary language and a list of
 * preferred languages, both required.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartSessionRequest(val deviceSettings: DeviceSettingsRequest)

@JsonClass(generateAdapter = true)
data class DeviceSettingsRequest(val primaryLanguage: String, val preferredLanguages: List<String>)
