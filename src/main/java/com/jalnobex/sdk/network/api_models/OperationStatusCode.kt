/*
 * Enum of the codes an OperationStatus can hold; NONE sits apart from OK and the error codes.
 */
package com.jalnobex.sdk.network.api_models

enum class OperationStatusCode {
    NONE,
    OK,
    ERROR,
    PERMISSION_DENIED,
    BAD_REQUEST,
    UNAUTHORIZED,
    FORBIDDEN,
    NOT_IMPLEMENTED,
    METHOD_NOT_ALLOWED,
    IM_A_TEAPOT,
    RESOURCE_EXHAUSTED,
    INTERNAL_ERROR,
    CONFLICT,
}
