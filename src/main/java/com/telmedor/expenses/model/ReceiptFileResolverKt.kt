@file:JvmName("ReceiptFileResolverKt")

package com.telmedor.expenses.model

/**
 * Bytes in one megabyte: 1024 * 1024 = 1,048,576.
 */
private const val FILE_SIZE_BYTES = 1024 * 1024

/** Maximum receipt file size in megabytes. */
private const val MAX_FILE_SIZE_MEGA_BYTES = 15
