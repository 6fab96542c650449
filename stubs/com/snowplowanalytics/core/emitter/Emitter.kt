// Stand-in for the event-tracking library's newer API (not served): sends each event as a JSON POST to the collector.
package com.snowplowanalytics.core.emitter

import android.content.Context
import com.snowplowanalytics.snowplow.network.Protocol
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class Emitter(
    val namespace: String,
    networkConnection: Any?,
    context: Context,
    private val collectorUrl: String,
    builder: ((Emitter) -> Unit)? = null,
) {
    private var protocol = Protocol.HTTPS
    private val http = OkHttpClient()
    private val sender = Executors.newSingleThreadExecutor()

    init {
        builder?.invoke(this)
    }

    fun setRequestSecurity(protocol: Protocol) {
        this.protocol = protocol
    }

    private val endpoint: String
        get() = if (collectorUrl.contains("://")) collectorUrl else "${protocol.scheme}://$collectorUrl"

    fun add(payload: JSONObject) {
        sender.execute {
            // A failed send is dropped here with no retry, unlike the library's emitter, which
            // keeps unsent events in its event store and tries them again later.
            runCatching {
                val body = payload.toString().toRequestBody("application/json".toMediaType())
                http.newCall(Request.Builder().url(endpoint).post(body).build()).execute().close()
            }
        }
    }
}
