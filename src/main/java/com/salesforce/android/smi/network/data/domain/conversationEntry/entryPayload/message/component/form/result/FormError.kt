/*
 * Names the kinds of failure a form result can report through FormErrorResult.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

object FormError {
    enum class ErrorType { InvalidFormResponse, FormRequestExpired, ApiResultErrorCode, InternalServerError }
}
