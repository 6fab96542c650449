package com.telmedor.expenses.domain.model

import java.util.Base64
import kotlinx.serialization.Serializable

/**
 * The slim OCR JSON in Base64 form, so it can travel inside a navigation route; [decode] gives the
 * JSON back for the expense mutation.
 */
@Serializable
@JvmInline
value class OCRPayload(val encoded: String) {
    fun decode(): String = String(Base64.getUrlDecoder().decode(encoded), Charsets.UTF_8)

    companion object {
        fun encode(json: String): OCRPayload =
            OCRPayload(Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray(Charsets.UTF_8)))
    }
}
