/*
 * Reads navigation arguments from a back-stack entry into remembered Compose state, and turns
 * Parcelable values into JSON text and back so they can travel inside route strings. Encoding
 * fills "{key}" placeholders in a route; decoding reads the string argument under the same key and
 * parses it with the given class.
 */
package com.telmedor.compose.navigation

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.telmedor.compose.decodeFromJson
import com.telmedor.compose.encodeAsJson

@Composable
fun NavBackStackEntry.rememberStringArgument(
    key: String,
    defaultValue: String? = null,
): MutableState<String?> = remember {
    // remember has no keys, so the state keeps its first value across recompositions.
    mutableStateOf(arguments?.getString(key) ?: defaultValue)
}

@Composable
fun NavBackStackEntry.rememberIntArgument(
    key: String,
    defaultValue: Int? = null,
): MutableState<Int?> = remember {
    // Bundle.getInt returns 0 for a missing key, so defaultValue applies only when arguments
    // itself is null.
    mutableStateOf(arguments?.getInt(key) ?: defaultValue)
}

fun <T : Parcelable> NavBackStackEntry.getParcelable(
    key: String,
    cls: Class<T>,
): T? = getParcelables(mapOf(key to cls))[key]

fun <T : Parcelable> NavBackStackEntry.getParcelables(
    args: Map<String, Class<T>>,
): Map<String, T?> = args.entries.associate { entry ->
    entry.key to arguments?.getString(entry.key)?.let {
        // A failed parse gives null for that key instead of throwing.
        it.decodeFromJson(entry.value).getOrNull()
    }
}.toMap()

fun <T : Parcelable> String.withParcelable(key: String, arg: T?): String = withParcelables(
    mapOf(key to arg),
)

// Replaces each "{key}" placeholder in the route with the JSON form of its value.
fun <T : Parcelable> String.withParcelables(args: Map<String, T?>): String = args.entries.fold(this) { str, arg ->
    str.replace("{${arg.key}}", arg.value?.encodeAsJson()?.getOrNull().toString())
}
