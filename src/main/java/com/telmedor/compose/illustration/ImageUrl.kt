/*
 * Wraps a URL string so it can be passed as a RemoteImageType. The string is not checked.
 */
package com.telmedor.compose.illustration

@JvmInline
value class ImageUrl(val url: String) : RemoteImageType
