/*
 * Reads a queued package's stored request data by upload id through the uploading process helper,
 * with defaults when nothing is stored.
 */
package com.tortavik.lens.helpers

import org.json.JSONArray

/** The request parameters stored with a queued package. */
object ParametersHelper {
    private fun information(uploadId: String) = TortavikLensHelper.uploadingProcessHelper.getProcessData(uploadId)?.data

    /**
     * An unknown id or a missing type falls back to "receipt".
     */
    @JvmStatic
    fun getDocumentType(uploadId: String): String = information(uploadId)?.documentType ?: DocumentType.RECEIPT.value

    @JvmStatic
    fun getCategories(uploadId: String): JSONArray = information(uploadId)?.categories ?: JSONArray()

    @JvmStatic
    fun getExternalId(uploadId: String): String? = information(uploadId)?.externalId
}
