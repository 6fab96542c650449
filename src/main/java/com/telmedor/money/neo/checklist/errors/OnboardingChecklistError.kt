/*
 * Defines a ResponseThrowable for checklist responses that can also give a user-facing message
 * through UserFacingInfo.
 */
package com.telmedor.money.neo.checklist.errors

import android.content.Context

import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.observability.logging.UserFacingInfo

/**
 * Response error for the onboarding checklist that carries user-facing info
 */
class OnboardingChecklistError(
	internalFailureReason: String? = null,
	responseCode: Int,
	body: String?,
	override val errorResId: Int? = null,
	override val errorArgs: Array<Any?>? = null,
	cause: Throwable? = null
) : ResponseThrowable(internalFailureReason, cause, responseCode = responseCode, body = body), UserFacingInfo {
	/**
	 * Delegates to the shared UserFacingInfo.getString helper and passes this error, so the helper
	 * can read errorResId and errorArgs. Both default to null.
	 */
	override fun getString(context: Context): CharSequence? = UserFacingInfo.getString(context, this)
}
