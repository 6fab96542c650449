// Stand-in for the event-tracking library's newer API (not served): builds each event's payload (app, platform, subject, session, entities) and hands it to the emitter.
package com.snowplowanalytics.core.tracker

import android.content.Context
import com.snowplowanalytics.core.emitter.Emitter
import com.snowplowanalytics.core.session.Session
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import org.json.JSONArray

class Tracker(
    private val emitter: Emitter,
    val namespace: String,
    val appId: String,
    context: Context,
    builder: ((Tracker) -> Unit)? = null,
) {
    var subject: Subject? = null
    val session: Session? = Session()
    private var platform = DevicePlatform.Mobile

    init {
        builder?.invoke(this)
    }

    // The automatic tracking options are only recorded; nothing is tracked automatically.
    private val options = mutableMapOf<String, Boolean>()

    fun setInstallAutotracking(enabled: Boolean) { options["install"] = enabled }
    fun setApplicationContext(enabled: Boolean) { options["application"] = enabled }
    fun setScreenContext(enabled: Boolean) { options["screen"] = enabled }
    fun setExceptionAutotracking(enabled: Boolean) { options["exception"] = enabled }
    fun setLifecycleAutotracking(enabled: Boolean) { options["lifecycle"] = enabled }

    fun setPlatform(platform: DevicePlatform) {
        this.platform = platform
    }

    fun track(event: Event) {
        val payload = event.payload()
            .put("aid", appId)
            .put("tna", namespace)
            .put("p", platform.value)
            .put("dtm", System.currentTimeMillis())
            .put("co", JSONArray(event.entities.map { it.toJson() }))
        subject?.userId?.let { payload.put("uid", it) }
        session?.state?.let { payload.put("sid", it.sessionId) }
        emitter.add(payload)
    }
}
