// Stand-in for the event-tracking library's newer API (not served): the platform value sent with each event.
package com.snowplowanalytics.snowplow.tracker

enum class DevicePlatform(val value: String) { Mobile("mob"), Web("web") }
