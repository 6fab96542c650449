package com.tortavik.lens.helpers

import com.tortavik.lens.helpers.interfaces.SettingsType

/**
 * The kinds of document the lens captures. [value] is the document_type string sent to the server
 * and accepted in settings JSON.
 */
enum class DocumentType(override val value: String) : SettingsType {
    RECEIPT("receipt"),
    LONG_RECEIPT("long_receipt"),
    CHECK("check"),
    CREDIT_CARD("credit_card"),
    CODE("code"),
    BARCODE("barcode"),
    BILL("bill"),
    BANK_STATEMENT("bank_statement"),
    BUSINESS_CARD("business_card"),
    W2("w2"),
    W9("w9"),
    DRIVER_LICENSE("driver_license"),
    PASSPORT("passport"),
    INSURANCE_CARD("insurance_card"),
    NUTRITION_FACT("nutrition_fact"),
    SHIPPING_LABEL("shipping_label"),
    PRESCRIPTION_LABEL("prescription_label"),
    ANY_DOCUMENT("any_document"),
    OTHER("other");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): DocumentType? = entries.firstOrNull { it.value == value }
    }
}
