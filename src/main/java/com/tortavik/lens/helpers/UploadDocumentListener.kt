package com.tortavik.lens.helpers

import java.io.File
import org.json.JSONObject

/** Hears how the upload of a document and the server's notification went. */
interface UploadDocumentListener {
    fun onSuccessUploaded(file: File, pathPrefix: String) {}

    fun onErrorUploading(error: String) {}

    fun onSuccessNotifyServer(response: JSONObject) {}

    fun onErrorNotifyServer(error: String) {}

    fun closeService() {}
}
