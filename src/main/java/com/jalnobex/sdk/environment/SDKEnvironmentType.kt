package com.jalnobex.sdk.environment

/**
 * The environments the SDK can run against. Each constant is named by its prefix in upper case,
 * so a partner secret's prefix resolves through valueOf.
 */
enum class SDKEnvironmentType(val environmentPrefix: String) {
    DEV("dev"),
    STG("stg"),
    SANDBOX("sandbox"),
    PROD("prod"),
    LOCAL("local"),
    PLAYGROUND("playground"),
}
