/*
 * Carries the fields read from a document image as one serializable value, with snake_case JSON
 * keys mapped to camelCase properties.
 */
package com.telmedor.expenses.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking a key decodes to null, or to an empty list for
 * lineItems, instead of failing.
 */
@Serializable
data class OCRData(
    val category: String? = null,
    @SerialName("country_code")
    val countryCode: String? = null,
    @SerialName("currency_code")
    val currencyCode: String? = null,
    val date: String? = null,
    @SerialName("document_type")
    val documentType: String? = null,
    val id: Long? = null,
    @SerialName("img_url")
    val imgUrl: String? = null,
    @SerialName("img_thumbnail_url")
    val imgThumbnailUrl: String? = null,
    @SerialName("line_items")
    val lineItems: List<OCRLineItem> = emptyList(),
    @SerialName("ocr_text")
    val ocrText: String? = null,
    val subtotal: Double? = null,
    val tax: Double? = null,
    val total: Double? = null,
    val vendor: OCRVendor? = null,
    val payment: OCRPayment? = null
)
