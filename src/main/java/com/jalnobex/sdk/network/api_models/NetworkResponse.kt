/*
 * Interface through which response classes expose their operation status; both responses shown
 * here implement it.
 */
package com.jalnobex.sdk.network.api_models

interface NetworkResponse {
    val status: OperationStatus
}
