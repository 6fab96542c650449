/*
 * Holds the step-up app configuration that Moshi decodes with a generated adapter; only logo can
 * be reassigned after decoding.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class App(
    val theme: Theme,
    var logo: String,
    val isLogoCustomized: Boolean,
    val screens: Screens,
    val newLabels: NewLabels,
    val accessibility: Accessibility,
    val errors: Errors
)
