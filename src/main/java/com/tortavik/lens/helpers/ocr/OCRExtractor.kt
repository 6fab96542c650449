package com.tortavik.lens.helpers.ocr

import android.content.Context
import com.tortavik.lens.helpers.TortavikLensSettings

/** A value to look for in a recognized [text]: [key] names it in the result. */
class OCRRegex(val key: String, val regex: Regex, val text: String)

/** The identifier that documents of this type carry, to be found in [text]. */
fun TortavikLensSettings.AnyDocumentType.toOCRRegex(text: String): OCRRegex = when (this) {
    TortavikLensSettings.AnyDocumentType.INE -> OCRRegex("curp", Regex("[A-Z][AEIOUX][A-Z]{2}\\d{6}[HM][A-Z]{5}[A-Z0-9]\\d"), text)
    TortavikLensSettings.AnyDocumentType.Passport -> OCRRegex("passport_number", Regex("\\b[A-Z0-9]{6,9}\\b"), text)
    TortavikLensSettings.AnyDocumentType.ColombianId -> OCRRegex("id_number", Regex("\\b\\d{1,3}(?:\\.\\d{3}){2,3}\\b|\\b\\d{6,10}\\b"), text)
    TortavikLensSettings.AnyDocumentType.DriverLicense -> OCRRegex("license_number", Regex("\\b[A-Z]?\\d{5,12}\\b"), text)
    TortavikLensSettings.AnyDocumentType.HealthCare -> OCRRegex("member_id", Regex("\\b[A-Z]{0,3}\\d{6,12}\\b"), text)
}

object OCRExtractor {
    /** The first match of [ocrRegex] in its text, or null. */
    @JvmStatic
    fun extract(ocrRegex: OCRRegex, context: Context): String? =
        ocrRegex.regex.find(ocrRegex.text.uppercase())?.value
}
