/*
 * Runs one inquiry screen: reads the Inquiry from the launching intent, gives it an id, and shows
 * a title with submit and cancel buttons. The result is preset to a cancel carrying the id, so any
 * exit other than submit reports a cancel. Submit replaces it with RESULT_OK and status
 * "completed". A missing or blank template finishes at once with RESULT_ERROR. InquiryContract
 * reads these extras back into an InquiryResponse.
 */
package com.jalrador.sdk2.inquiry

// Stand-in: the inquiry engine (server-driven government-ID, selfie and document steps, with the
// camera) is not rebuilt. This activity shows the inquiry and lets the user finish or leave it,
// handing back the result the way the engine does.

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.IntentCompat
import com.jalrador.sdk2.inquiry.resources.R
import java.util.UUID

class InquiryActivity : ComponentActivity() {
    private lateinit var inquiryId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inquiry = IntentCompat.getSerializableExtra(intent, EXTRA_INQUIRY, Inquiry::class.java)
        // On this path the activity finishes before inquiryId is assigned, so the property stays
        // uninitialized.
        if (inquiry == null || inquiry.templateId.isBlank()) {
            setResult(
                RESULT_ERROR,
                Intent().putExtra(EXTRA_ERROR_MESSAGE, "No inquiry template was given")
                    .putExtra(EXTRA_ERROR_CODE, "configuration_error"),
            )
            finish()
            return
        }
        // The id survives recreation through the saved bundle, so a rotated screen reports the
        // same inquiry; a fresh start gets "inq_" followed by a random UUID.
        inquiryId = savedInstanceState?.getString(EXTRA_INQUIRY_ID) ?: "inq_${UUID.randomUUID()}"
        // Leaving by back or the cancel button reports a cancel for this inquiry.
        setResult(RESULT_CANCELED, Intent().putExtra(EXTRA_INQUIRY_ID, inquiryId))

        // 24 dp converted to pixels; at density 2.0 this gives 48 px on each side.
        val padding = (24 * resources.displayMetrics.density).toInt()
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(TextView(context).apply { setText(R.string.pi2_standin_title) })
                addView(Button(context).apply {
                    id = R.id.pi2_standin_submit
                    setText(R.string.pi2_standin_submit)
                    setOnClickListener { complete() }
                })
                addView(Button(context).apply {
                    setText(R.string.pi2_standin_cancel)
                    setOnClickListener { finish() }
                })
            },
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because the error path finishes before inquiryId is ever assigned, and reading
        // it unset would throw.
        if (::inquiryId.isInitialized) outState.putString(EXTRA_INQUIRY_ID, inquiryId)
    }

    private fun complete() {
        setResult(
            RESULT_OK,
            Intent().putExtra(EXTRA_INQUIRY_ID, inquiryId).putExtra(EXTRA_STATUS, "completed"),
        )
        finish()
    }

    companion object {
        /**
         * RESULT_FIRST_USER is the first result code free for app use, so it cannot clash with
         * RESULT_OK or RESULT_CANCELED.
         */
        const val RESULT_ERROR = RESULT_FIRST_USER
        internal const val EXTRA_INQUIRY = "com.jalrador.sdk2.inquiry.INQUIRY"
        internal const val EXTRA_INQUIRY_ID = "com.jalrador.sdk2.inquiry.INQUIRY_ID"
        internal const val EXTRA_STATUS = "com.jalrador.sdk2.inquiry.STATUS"
        internal const val EXTRA_ERROR_MESSAGE = "com.jalrador.sdk2.inquiry.ERROR_MESSAGE"
        internal const val EXTRA_ERROR_CODE = "com.jalrador.sdk2.inquiry.ERROR_CODE"
    }
}
