package com.telmedor.expenses.domain.model

import kotlinx.serialization.Serializable

/**
 * One line of a scanned receipt; nothing reads its fields, so every key of the line is skipped
 * when decoding.
 */
@Serializable
class OCRLineItem
