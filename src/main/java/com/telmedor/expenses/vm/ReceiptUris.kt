package com.telmedor.expenses.vm

/**
 * A receipt already on the device (content:// or file://), which the receipt parser reads directly.
 */
internal fun String.isRenderableUri(): Boolean = startsWith("content://") || startsWith("file://")

/**
 * A receipt on a server (http or https), which is downloaded before it is parsed.
 */
internal fun String.isDownloadable(): Boolean = startsWith("https://") || startsWith("http://")
