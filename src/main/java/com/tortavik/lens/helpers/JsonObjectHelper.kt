package com.tortavik.lens.helpers

import com.tortavik.lens.helpers.models.DocumentInformation
import org.json.JSONObject

/** The JSON sent beside each picture of a package. */
object JsonObjectHelper {
    /** [documentInformation] as JSON, with the picture's [index] in the package. */
    @JvmStatic
    fun getJsonObject(documentInformation: DocumentInformation, index: Int): JSONObject {
        val json = DocumentInformation.toJson(documentInformation)
        json.put("index", index)
        return json
    }
}
