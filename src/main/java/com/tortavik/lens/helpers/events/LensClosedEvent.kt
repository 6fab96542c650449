/*
 * Builds the JSON body for a close event: a fixed status and framework identifiers, plus the
 * upload queue length and session scan count read from TortavikLensHelper when the method is
 * called.
 */
package com.tortavik.lens.helpers.events

import com.tortavik.lens.helpers.TortavikLensHelper

import org.json.JSONObject

class LensClosedEvent {
    fun getJson(): JSONObject {
        val body = JSONObject()
        body.put("status", "close")
        body.put("framework-version", "2.3.0.1")
        body.put("framework-build", "101224")
        body.put("queue_count", TortavikLensHelper.getUploadingProcessHelper().processDataList.size)
        body.put("session_scan_count", TortavikLensHelper.getSessionScanCount())
        return body
    }
}
