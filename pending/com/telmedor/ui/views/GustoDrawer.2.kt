package com.telmedor.ui.views

import android.os.Bundle
import com.telmedor.foundation.observability.logging.Log

/**
 * Never throws: a matching provided-content id gives "PROVIDED_CONTENT", and a lookup failure
 * gives "invalid_resource_<id>", so logging cannot crash the caller.
 */
private fun GustoDrawer.getResourceName(resourceId: Int, idForProvidedContent: Int): String = try {
    if (resourceId == idForProvidedContent) {
        "PROVIDED_CONTENT"
    } else {
        resources.getResourceEntryName(resourceId) ?: "unknown_resource_$resourceId"
    }
} catch (e: Exception) {
    "invalid_resource_$resourceId"
}

private fun GustoDrawer.logDrawerEvent(
    message: String,
    savedInstanceState: Bundle?,
    args: Bundle?,
    contentLayout: Int?,
    showExpanded: Boolean?,
    resourceName: String?
) {
    // Logs only presence flags and the argument count, never bundle contents.
    Log.ddInfoLog(
        "GustoDrawer",
        message,
        mutableMapOf(
            "host_activity" to (activity?.javaClass?.simpleName ?: "unknown"),
            "saved_instance_state_exists" to (savedInstanceState != null),
            "arguments_exists" to (args != null),
            "arguments_size" to (args?.size() ?: 0),
            "has_show_expanded" to (showExpanded != null),
            "has_content_layout" to (contentLayout != null),
            "content_layout_resource" to resourceName
        )
    )
}
