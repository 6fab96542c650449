package com.tortavik.lens.service

/**
 * Message texts; each constant's name states which required input was absent.
 */
private const val PACKAGE_ID_SHOULD_BE_PROVIDED = "Package id should be provided"
private const val START_TYPE_SHOULD_BE_SPECIFY = "Start type should be specify"
private const val NULL_UPLOAD_ID = "null uploadId"
