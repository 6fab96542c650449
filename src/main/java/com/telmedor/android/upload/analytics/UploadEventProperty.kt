/*
 * Holds the verification status property key for upload events.
 */
package com.telmedor.android.upload.analytics

import com.telmedor.foundation.analytics.model.AnalyticsProperty

object UploadEventProperty {
    val VERIFICATION_STATUS = AnalyticsProperty("verification_status")
}
