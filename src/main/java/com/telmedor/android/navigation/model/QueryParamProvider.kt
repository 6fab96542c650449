/*
 * Contract for types that supply query parameters as string pairs.
 */
package com.telmedor.android.navigation.model

interface QueryParamProvider {
    val params: Map<String, String>
}
