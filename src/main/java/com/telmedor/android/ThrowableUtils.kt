/*
 * Builds an InvalidParameterException whose message joins the non-empty description, failure and
 * internal texts in that order, each followed by ". "; if all three are null or empty, the message
 * is empty.
 */
package com.telmedor.android

import java.security.InvalidParameterException

fun createThrowable(
    description: String?,
    failure: String?,
    internal: String?,
): InvalidParameterException {
    val text =
        buildString {
            if (!description.isNullOrEmpty()) {
                append("$description. ")
            }

            if (!failure.isNullOrEmpty()) {
                append("$failure. ")
            }

            if (!internal.isNullOrEmpty()) {
                append("$internal. ")
            }
        }

    return InvalidParameterException(text)
}
