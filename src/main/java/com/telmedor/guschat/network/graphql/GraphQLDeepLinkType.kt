/*
 * Lists deep link kinds; each value string equals its constant name.
 */
package com.telmedor.guschat.network.graphql

internal enum class GraphQLDeepLinkType(val value: String) {
    EXTERNAL("EXTERNAL"),
    INTERNAL("INTERNAL"),
    INVALID("INVALID"),
    NATIVE("NATIVE"),
}
