/*
 * Keeps one scan session in memory as a nullable list whose first element collects the captured
 * files, with their metadata, barcodes and detected fields. startNewSession must run before
 * adding; until then every call reaches a null list through safe calls and does nothing. files,
 * meta and barcodes are parallel lists that share one index per capture, while fieldsDetected is
 * keyed by file name.
 */
package com.tortavik.lens.helpers

import com.tortavik.lens.helpers.models.DocumentUploadModel
import org.json.JSONObject
import java.util.UUID

object SessionHelper {

    /**
     * Null means no session; after startNewSession it holds exactly one model, so first() does not
     * throw.
     */
    var sessionDocuments: ArrayList<DocumentUploadModel>? = null

    fun hasSession(): Boolean {
        return sessionDocuments != null
    }

    fun startNewSession() {
        sessionDocuments = arrayListOf()
        // A UUID string has 36 characters; removing the four hyphens leaves 32 hex digits, and the
        // first 16 become the id.
        val sessionId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
        sessionDocuments?.add(DocumentUploadModel(sessionId))
    }

    fun dropSession() {
        sessionDocuments = null
    }

    fun addToSession(fileName: String, meta: JSONObject, barcodes: String? = null, fieldsDetected: Map<TortavikLensSettings.DocumentFields, Boolean>? = null) {
        // Appending to all three lists together keeps index i pointing at the same capture in
        // each.
        sessionDocuments?.first()?.files?.add(fileName)
        sessionDocuments?.first()?.meta?.add(meta)
        sessionDocuments?.first()?.barcodes?.add(barcodes)
        fieldsDetected?.let {
            sessionDocuments?.first()?.fieldsDetected?.put(fileName, it)
        }
    }

    // Remove a file from session, looks at the file list in sessionDocuments, and remove it from there, as well as the meta and barcode lists, by the same index.
    fun removeFromSession(position: Int) {
        if (sessionDocuments?.first()?.files?.let { it.size > position } == true) {
            sessionDocuments?.first()?.files?.removeAt(position)
            sessionDocuments?.first()?.meta?.removeAt(position)
            sessionDocuments?.first()?.barcodes?.removeAt(position)
        }
    }

    fun replace(position: Int, fileName: String, meta: JSONObject, barcodes: String? = null, fieldsDetected: Map<TortavikLensSettings.DocumentFields, Boolean>?=null) {
        try {
            // Size is 0 when there is no session, so the range check fails and nothing changes.
            if (position < (sessionDocuments?.first()?.files?.size ?: 0) && position >= 0) {
                sessionDocuments?.first()?.files?.set(position, fileName)
                sessionDocuments?.first()?.meta?.set(position, meta)
                sessionDocuments?.first()?.barcodes?.set(position, barcodes)
                fieldsDetected?.let {
                    // The map is keyed by the new file name, not by position.
                    sessionDocuments?.first()?.fieldsDetected?.set(fileName, it)
                }
            }
        } catch(e: Exception) {
            ExportLogsHelper.appendLog("Error replacing file in session: ${e.message}")
            LogHelper.e("SessionHelper", "Error replacing file in session: ${e.message}", e)
        }
    }
    /**
     * Only the name changes; meta and barcodes at that index stay as they were.
     */
    fun update(position: Int, fileName: String) {
        sessionDocuments?.first()?.files?.set(position, fileName)
    }
}
