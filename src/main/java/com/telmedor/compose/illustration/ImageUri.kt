/*
 * Wraps an Android Uri so it can be passed as a RemoteImageType.
 */
package com.telmedor.compose.illustration

import android.net.Uri

@JvmInline
value class ImageUri(val uri: Uri) : RemoteImageType
