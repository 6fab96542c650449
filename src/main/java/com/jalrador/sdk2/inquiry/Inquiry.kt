package com.jalrador.sdk2.inquiry

import java.io.Serializable

/**
 * One identity inquiry to run: the inquiry template that defines its steps (government ID,
 * selfie, documents). Launch it with an [InquiryContract].
 */
data class Inquiry(
    val templateId: String,
) : Serializable
