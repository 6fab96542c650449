// Stand-in for the event-tracking library's newer API (not served): an entity with its schema.
package com.snowplowanalytics.snowplow.payload

import org.json.JSONObject

class SelfDescribingJson(val schema: String, val data: Map<String, Any?>) {
    fun toJson(): JSONObject = JSONObject().put("schema", schema).put("data", JSONObject(data))
}
