/*
 * Defines four fixed categories a deep link can be classified into.
 */
package com.telmedor.guschat.data

enum class DeepLinkType {
    INTERNAL,
    EXTERNAL,
    INVALID,
    NATIVE_SCREEN,
}
