// Stand-in for the event-tracking library's newer API (not served): the page-view and structured events.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import org.json.JSONObject

abstract class Event {
    var entities: List<SelfDescribingJson> = emptyList()
        private set

    fun setEntities(entities: List<SelfDescribingJson>) {
        this.entities = entities
    }

    /** The event's own fields, without its entities. */
    abstract fun payload(): JSONObject
}

class PageView(val pageName: String) : Event() {
    override fun payload(): JSONObject = JSONObject().put("e", "pv").put("page", pageName)
}

class Structured(val category: String, val action: String) : Event() {
    override fun payload(): JSONObject = JSONObject().put("e", "se").put("se_ca", category).put("se_ac", action)
}
