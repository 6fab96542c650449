// Stand-in for the event-tracking library's newer API (not served): who the events are about.
package com.snowplowanalytics.core.tracker

import android.content.Context

class Subject(context: Context, configuration: Any?) {
    var userId: String? = null
        private set

    fun setUserId(userId: String?) {
        this.userId = userId
    }
}
