// Stand-in for the event-tracking library's newer API (com.snowplowanalytics:snowplow-android-tracker 5+), which no registry here serves: the scheme the emitter sends with.
package com.snowplowanalytics.snowplow.network

enum class Protocol(val scheme: String) { HTTP("http"), HTTPS("https") }
