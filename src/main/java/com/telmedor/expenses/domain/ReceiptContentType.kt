package com.telmedor.expenses.domain

/** Content type of a receipt file. */
enum class ReceiptContentType { JPEG, PNG, PDF, UNKNOWN }
