/*
 * Holds two document type strings, visible only inside this module.
 */
@file:JvmName("StartOCRFlowUseCaseKt")

package com.telmedor.expenses.domain

internal val OCR_DOCUMENT_TYPES: List<String> = listOf("receipt", "long_receipt")
