/*
 * Converts column values to and from text: lists of maps become JSON arrays, format types are
 * stored by name, string maps become JSON objects and URIs are stored in their string form.
 * Nullable inputs give null, except in stringToMaps, which turns null or empty text into an empty
 * list.
 */
package com.salesforce.android.smi.database.room.converters

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import org.json.JSONArray
import org.json.JSONObject

/** Stores experience-type values (a list of maps) as a JSON array of objects. */
object ExperienceTypeConverter {
    /**
     * Both overloads erase to the same JVM signature, so this one needs its own JVM name.
     */
    @JvmName("mapsToStringOrNull")
    fun mapsToString(value: List<Map<String, Any?>>?): String? = value?.let { mapsToString(it) }

    fun mapsToString(value: List<Map<String, Any?>>): String =
        JSONArray(value.map { JSONObject(it) }).toString()

    fun convertMapsToString(value: List<Map<String, Any?>>): String = mapsToString(value)

    @Suppress("UNCHECKED_CAST")
    fun <V> stringToMaps(value: String?): List<Map<String, V>> {
        if (value.isNullOrEmpty()) return emptyList()
        val array = JSONArray(value)
        return List(array.length()) { index ->
            val item = array.getJSONObject(index)
            // JSON null values come back as Kotlin null. The cast to Map<String, V> is not
            // checked, so V must match what JSONObject.opt returns for each value.
            item.keys().asSequence().associateWith { key -> item.opt(key).takeUnless { it == JSONObject.NULL } } as Map<String, V>
        }
    }
}

/** Stores a format type by its name; names are unique across the format families. */
object FormatTypeConverter {
    /**
     * A name is looked up in list order across both enums, and the first entry whose name matches
     * wins.
     */
    private val types: List<MessageFormat.FormatType> =
        ChoicesFormat.ChoicesFormatType.entries + StaticContentFormat.StaticContentFormatType.entries

    fun typeToString(type: MessageFormat.FormatType): String = type.name

    /**
     * An unknown name throws IllegalArgumentException.
     */
    fun stringToType(value: String): MessageFormat.FormatType =
        types.firstOrNull { it.name == value } ?: throw IllegalArgumentException("Unknown format type: $value")
}

/** Stores a string map as a JSON object. */
object MapConverter {
    fun mapToString(value: Map<String, String>?): String? = value?.let { JSONObject(it).toString() }

    fun stringToMap(value: String): Map<String, String> {
        val json = JSONObject(value)
        return json.keys().asSequence().associateWith { json.getString(it) }
    }
}

/**
 * Null passes through in both directions, so a nullable URI column stays null.
 */
object UrlConverter {
    fun androidUriToString(value: Uri?): String? = value?.toString()

    fun stringToAndroidUri(value: String?): Uri? = value?.let(Uri::parse)
}
