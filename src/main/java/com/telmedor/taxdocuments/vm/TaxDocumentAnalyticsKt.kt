/*
 * Declares one top-level string constant, and JvmName fixes its Java facade class name.
 */
@file:JvmName("TaxDocumentAnalyticsKt")

package com.telmedor.taxdocuments.vm

const val TAX_DOCUMENTS_LIST: String = "TaxDocumentsList"
