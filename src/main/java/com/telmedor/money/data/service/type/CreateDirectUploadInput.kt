package com.telmedor.money.data.service.type

/**
 * Input type of CreateDirectUpload
 *
 * @param byteSize size of the file to be uploaded
 * @param checksum checksum of the file to be uploaded
 * @param contentType content type of the upload
 * @param filename name of the file to be uploaded
 */
data class CreateDirectUploadInput(
  val byteSize: Int,
  val checksum: String,
  val contentType: String,
  val filename: String,
)
