/*
 * Bundles a receipt file's raw bytes with its name, content type and checksum.
 */
package com.telmedor.expenses.model

data class ReceiptFileData(
    val filename: String,
    val contentType: String,
    val fileBytes: ByteArray,
    val checksum: String,
) {
    val byteSize: Int get() = fileBytes.size
}
