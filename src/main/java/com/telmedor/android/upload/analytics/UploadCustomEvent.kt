/*
 * Lists the upload outcome events, each carrying the name sent to analytics.
 */
package com.telmedor.android.upload.analytics

import com.telmedor.foundation.analytics.interfaces.AnalyticsCustomEvent

enum class UploadCustomEvent(override val eventName:String) : AnalyticsCustomEvent {
    ERROR_UPLOAD_FAILURE("KYCDocUploadFailure"),
    UPLOAD_SUCCESS("KYCDocUploadSuccess"),
}
