/*
 * Defines the analytics pages for the upload error, success and denial screens.
 */
package com.telmedor.android.upload.analytics

import com.telmedor.foundation.analytics.model.AnalyticsPage

object UploadPage {
    val ERROR = AnalyticsPage("KYCError")
    val SUCCESS = AnalyticsPage("KYCDocumentUploadedSuccessView")
    val DENIED = AnalyticsPage("KYCDenied") // for KYC declined
}
