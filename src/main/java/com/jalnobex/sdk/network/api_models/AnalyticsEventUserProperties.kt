/*
 * Device, locale and SDK details sent with analytics events; every field is a required string.
 */
package com.jalnobex.sdk.network.api_models

internal data class AnalyticsEventUserProperties (
    val sdkVersion: String,
    val platform: String,
    val osVersion: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val language: String,
    val timezone: String,
    val deviceId: String
)
