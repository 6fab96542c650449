/*
 * Lists prescription kinds, each pairing a string resource with a tag.
 */
package com.tortavik.lens.helpers


enum class PrescriptionType(
    val stringId: Int,
    val tag: String
) {
    BOX(R.string_2.tortavik_lens_prescription_box, "prescription_label"),
    BOTTLE(R.string_2.tortavik_lens_prescription_bottle, "pill_bottle_label"),
    LIST(R.string_2.tortavik_lens_prescription_list, "prescription_list");


    companion object {
        /**
         * Positions outside 0–2, such as 3 or -1, fall back to BOX.
         */
        fun fromPosition(position: Int): PrescriptionType =
            entries.find { it.ordinal == position } ?: BOX
    }
}
