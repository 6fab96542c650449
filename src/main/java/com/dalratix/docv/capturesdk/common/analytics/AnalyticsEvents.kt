package com.dalratix.docv.capturesdk.common.analytics

import android.app.Application
import com.dalratix.docv.capturesdk.common.network.repository.JsonApiClient

/**
 * Analytics of the app component (event encoding and the device-side tracker). The screens that
 * send events are not in this tree, so both hold their inputs only.
 */
class AnalyticsEvents(val apiClient: JsonApiClient)

class AnalyticsLogger(val application: Application)
