/*
 * Memberless marker interface implemented by OCR event types such as OCRErrorEvent.
 */
package com.telmedor.expenses.domain.model

interface OCREvent
