/*
 * Builds an ActivityInfo from an Activity by splitting the activity's toString at "@" into a name
 * and an instance, and by copying the action, categories, data and extras of its intent. The data
 * class's toString prints these on one line.
 */
package com.telmedor.android.tools

import android.app.Activity

/**
 * All the information you'll ever need about an Activity, *deconstructed*
 */
public data class ActivityInfo(
    val name: String,
    val instance: String,
    val action: String?,
    val categories: List<String>?,
    val data: String?,
    val extras: String?
) {
    /**
     * Null fields are skipped, so an activity with an empty intent prints only "name (instance);".
     */
    override fun toString(): String {
        return buildString {
            append("$name ($instance);")
            action?.let { append(" action: \"$it\";") }
            categories?.let { append(" categories: $it;") }
            data?.let { append(" data: $it;") }
            extras?.let { append(" extras: $it;") }
        }
    }
}

/**
 * Extracts the [ActivityInfo] from the receiver [Activity].
 */
fun Activity.getInfo(): ActivityInfo {
    // split always returns at least one part, so with no "@" both name and instance are the whole
    // string.
    val identifier = toString().split("@")
    return ActivityInfo(
        name = identifier.firstOrNull() ?: toString(),
        instance = identifier.lastOrNull() ?: "N/A",
        action = intent.action?.takeIf { it.isNotEmpty() },
        categories = intent.categories?.toList(),
        data = intent?.data?.toString(),
        extras = this.intent?.extras?.toString()
    )
}
