package com.tortavik.lens.helpers.models

import org.json.JSONObject

/** A dictated note for the document [uploadId]. */
class DocumentDictate(val uploadId: String, val text: String) {
    fun toJson(): String = JSONObject().put("package_id", uploadId).put("text", text).toString()
}
