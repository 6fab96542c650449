package com.telmedor.android.timeoff

interface TimeOffDataProvider {

    var requestId: String?

    // After the requestId has been consumed, call this function to mark it as handled
    fun markRequestIdHandled() {
        // Null means no pending id, so the same id is not handled twice.
        requestId = null
    }
}
