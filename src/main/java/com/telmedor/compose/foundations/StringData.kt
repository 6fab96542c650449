/*
 * Holds text as either a literal string or a string resource id with format arguments, to be
 * turned into a String later.
 */
package com.telmedor.compose.foundations

import androidx.annotation.StringRes

sealed interface StringData {
    data class RawValue(val value: String) : StringData

    data class Resource(
        @param:StringRes val resId: Int,
        val formatArgs: List<Any> = emptyList(),
    ) : StringData {
        /**
         * The vararg form copies its arguments into a list.
         */
        constructor(
            @StringRes resId: Int,
            vararg formatArgs: Any,
        ) : this(resId = resId, formatArgs = formatArgs.toList())
    }
}
