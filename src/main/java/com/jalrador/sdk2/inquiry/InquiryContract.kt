/*
 * Maps the activity's result code and extras to an InquiryResponse. RESULT_OK becomes Complete,
 * and RESULT_ERROR becomes Error. Any other code, including a system cancel with no intent,
 * becomes Cancel with whatever id came back.
 */
package com.jalrador.sdk2.inquiry

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Starts [InquiryActivity] for an [Inquiry] and turns its result into an [InquiryResponse]. */
class InquiryContract : ActivityResultContract<Inquiry, InquiryResponse>() {
    override fun createIntent(context: Context, input: Inquiry): Intent =
        Intent(context, InquiryActivity::class.java).putExtra(InquiryActivity.EXTRA_INQUIRY, input)

    override fun parseResult(resultCode: Int, intent: Intent?): InquiryResponse {
        val inquiryId = intent?.getStringExtra(InquiryActivity.EXTRA_INQUIRY_ID)
        return when (resultCode) {
            Activity.RESULT_OK -> InquiryResponse.Complete(
                inquiryId = inquiryId ?: return error("completed without an inquiry id", null),
                status = intent.getStringExtra(InquiryActivity.EXTRA_STATUS) ?: "completed",
            )
            InquiryActivity.RESULT_ERROR -> error(
                intent?.getStringExtra(InquiryActivity.EXTRA_ERROR_MESSAGE) ?: "inquiry failed",
                intent?.getStringExtra(InquiryActivity.EXTRA_ERROR_CODE),
            )
            else -> InquiryResponse.Cancel(inquiryId)
        }
    }

    /**
     * Wraps the message in an IllegalStateException so every Error carries a cause.
     */
    private fun error(message: String, code: String?) =
        InquiryResponse.Error(message, code, IllegalStateException(message))
}
