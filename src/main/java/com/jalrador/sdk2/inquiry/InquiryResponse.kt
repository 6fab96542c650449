package com.jalrador.sdk2.inquiry

/** How an inquiry ended, as handed back to the app by [InquiryContract]. */
sealed class InquiryResponse {
    /** The user went through every step; the app checks [inquiryId] with its own server. */
    data class Complete(val inquiryId: String, val status: String) : InquiryResponse()

    /** The user left before finishing. */
    data class Cancel(val inquiryId: String?) : InquiryResponse()

    /** The inquiry could not run. */
    data class Error(val debugMessage: String, val errorCode: String?, val cause: Throwable) : InquiryResponse()
}
