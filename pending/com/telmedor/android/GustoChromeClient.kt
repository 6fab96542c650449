package com.telmedor.android

/** File choosing related constants **/
const val GUSTO_FILE_UPLOAD_REQUEST_CODE = 3141592
