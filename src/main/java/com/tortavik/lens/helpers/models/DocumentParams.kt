package com.tortavik.lens.helpers.models

import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.preferences.Preferences
import org.json.JSONArray
import org.json.JSONObject

/** The body that tells the backend an uploaded package is ready to be processed. */
object DocumentParams {
    /**
     * The package stored at [zipPath] in [bucket], of [documentType], with what the user chose
     * for it in [settings]. [uploadingTime] (partners only), [externalId], [extraData] and
     * [templateName] are added when given; [skipRequest] marks a package kept on the device.
     */
    @JvmStatic
    fun getParams(
        categories: JSONArray,
        zipPath: String,
        documentType: String,
        bucket: String?,
        settings: TortavikLensSettings,
        preferences: Preferences,
        templateName: String?,
        uploadingTime: Long?,
        externalId: String?,
        extraData: String?,
        skipRequest: Boolean
    ): JSONObject {
        val params = JSONObject()
        params.put("document_type", documentType)
        params.put("s3_path", zipPath)
        bucket?.let { params.put("bucket", it) }
        params.put("categories", categories)
        params.put("device_id", preferences.uuid ?: "")
        params.put("source", preferences.source ?: DocumentSource.SCAN.toString())
        params.put("reimbursable", if (settings.isReimbursableDefault) 1 else 0)
        settings.customer?.let { params.put(if (it.isProject) "project_id" else "customer_id", it.id) }
        settings.costCode?.let { params.put("job_id", it.id) }
        settings.tagsSelected?.let { params.put("tags", JSONArray(it)) }
        settings.notes?.takeIf { it.isNotEmpty() }?.let { params.put("notes", it) }
        if (settings.attachDocumentMode) settings.receiptId?.let { params.put("receipt_id", it) }
        templateName?.let { params.put("template_name", it) }
        uploadingTime?.let { params.put("uploading_time", it) }
        externalId?.let { params.put("external_id", it) }
        extraData?.let { params.put("extra_data", it) }
        params.put("skip_request", skipRequest)
        return params
    }
}
