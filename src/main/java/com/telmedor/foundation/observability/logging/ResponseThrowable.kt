/*
 * Carries a failed response's code, body, operation name and GraphQL errors, exposes them through
 * NetworkResponseInfo, and copies the non-null ones into DeveloperThrowable's debug info.
 */
package com.telmedor.foundation.observability.logging

open class ResponseThrowable(
  message: String? = null,
  cause: Throwable? = null,
  isUnexpectedError: Boolean = true,
  override val responseCode: Int? = null,
  override val body: String? = null,
  override val operationName: String? = null,
  override val errors: List<GraphqlError>? = null,
  debugInfo: Map<String, Any?> = emptyMap()
) : DeveloperThrowable(
  message = message,
  cause = cause,
  isUnexpectedError = isUnexpectedError,
  debugInfo = buildMap<String, Any> {
    /**
     * A null field adds no key. The passed debugInfo is merged afterwards, so its keys win on a
     * clash.
     */
    responseCode?.let { put("responseCode", it) }
    body?.let { put("responseBody", it) }
    operationName?.let { put("operationName", it) }
    errors?.let { put("errors", it.map(GraphqlError::asDebugMap)) }
  } + debugInfo
), NetworkResponseInfo
