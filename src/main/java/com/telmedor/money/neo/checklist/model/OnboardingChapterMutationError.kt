/*
 * Defines the error for failed chapter mutations: a ResponseThrowable that can carry a
 * UserErrorMap and a message resource for display.
 */
package com.telmedor.money.neo.checklist.model

import android.content.Context

import com.telmedor.android.model.usererror.UserErrorMap
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.UserFacingInfo

/**
 * internalFailureReason, cause and responseCode have no defaults here. isUnexpectedError defaults
 * to true and is passed to ResponseThrowable by position.
 */
internal class OnboardingChapterMutationError(
    val userErrorMap: UserErrorMap? = null,
    internalFailureReason: String,
    override val errorResId: Int? = null,
    override val errorArgs: Array<Any?>? = null,
    cause: Throwable?,
    responseCode: Int,
    body: String? = null,
    isUnexpectedError: Boolean = true
) : ResponseThrowable(internalFailureReason, cause, isUnexpectedError, responseCode, body), UserFacingInfo {
    override fun getString(context: Context): CharSequence? = UserFacingInfo.getString(context, this)
}
