/*
 * Describes a network response's GraphQL errors, status code, body and operation name, with a
 * string key constant named for each field.
 */
package com.telmedor.foundation.observability.logging

interface NetworkResponseInfo {
    val errors: List<GraphqlError>?

    val responseCode: Int?

    val body: String?

    val operationName: String?

    companion object {
        const val RESPONSE_CODE = "responseCode"
        const val RESPONSE_BODY = "responseBody"
        const val GRAPHQL_ERRORS = "errors"
        const val GRAPHQL_OPERATION_NAME = "operationName"
    }
}
