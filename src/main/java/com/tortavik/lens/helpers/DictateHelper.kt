/*
 * Posts a document's dictation JSON to the dictation URL from the current settings and hands the
 * server's reply or its failure to a listener. Each dispatch creates its own Volley queue. Because
 * a body is supplied, the request is a POST, and both callbacks stop the queue before notifying,
 * so the queue lives for this one request only.
 */
package com.tortavik.lens.helpers

import android.content.Context
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.tortavik.lens.helpers.extensions.addDefaultRetryPolicy
import com.tortavik.lens.helpers.models.DocumentDictate
import org.json.JSONObject

object DictateHelper {
    fun dispatch(context: Context, receiptDictate: DocumentDictate, dictateListener: DictateListener) {
        val queue = Volley.newRequestQueue(context)

        val dictationUrl = HeaderHelper.getDictationUrl(TortavikLensHelper.settings)
        val jsonBody = JSONObject(receiptDictate.toJson())
        val jsonRequest = object : JsonObjectRequest(dictationUrl, jsonBody, { response ->
            queue.stop()
            dictateListener.onSuccess(response)
        }, { error ->
            queue.stop()
            dictateListener.onError(error)
        }) {}
        jsonRequest.addDefaultRetryPolicy()
        queue.add(jsonRequest)
    }

    /**
     * Both callbacks have empty default bodies, so a listener overrides only the outcome it needs.
     */
    interface DictateListener {
        fun onSuccess(jsonObject: JSONObject) {}
        fun onError(volleyError: VolleyError) {}
    }
}
