@file:JvmName("ResourceStringKt")

package com.telmedor.foundation.model

import android.content.Context

/**
 * Shortcuts for building [ResourceString] instances.
 * Usage:
 * ```
 * val str = R.string.app_name.resourceString()
 * val str2 = R.string.app_name.resourceString("World")
 * val str3 = R.string.app_name.resourceString(R.string.app_name.resourceString())
 * val str4 = "Plain text".resourceString()
 * ```
 */
fun Int.resourceString() = ResourceString(strRes = this)
fun Int.resourceString(vararg args: Any) = ResourceString(strRes = this, args.toList())
/**
 * Kotlin prefers this non-vararg overload for a single argument. A lone ResourceString matches the
 * more specific overload below and is resolved, not formatted through toString.
 */
fun Int.resourceString(string: Any) = ResourceString(strRes = this, listOf(string))
fun Int.resourceString(vararg args: ResourceString) =
	ResourceString(strRes = this, resourceArgs = args.toList())

fun Int.resourceString(string: ResourceString) =
	ResourceString(strRes = this, resourceArgs = listOf(string))

/**
 * A null receiver becomes "" so the resolved text is empty rather than "null".
 */
fun String?.resourceString() = ResourceString(args = listOf(this ?: ""))

/** Resolves [res] with this context. */
fun Context.getString(res: ResourceString) = res.getString(this)
