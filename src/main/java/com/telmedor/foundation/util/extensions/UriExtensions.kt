/*
 * Uri helpers that work through a ContentResolver: one decodes an image and returns it as
 * JPEG-compressed Base64, one copies the raw content bytes, and one rebuilds a Uri with every
 * query value replaced by a placeholder unless paramMap supplies a value.
 */
package com.telmedor.foundation.util.extensions

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Base64

@Throws(IOException::class)
fun Uri.toBase64String(context: Context): String {
    val bitmap =
        if (Build.VERSION.SDK_INT < 28) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, this)
        } else {
            val source = ImageDecoder.createSource(context.contentResolver, this)
            ImageDecoder.decodeBitmap(source)
        }

    val baos = ByteArrayOutputStream()
    // Quality 30 out of 100 gives heavy compression and a shorter Base64 string.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos)
    return Base64.getEncoder().encodeToString(baos.toByteArray())
}

@Throws(IOException::class)
fun Uri.toByteArray(contentResolver: ContentResolver): ByteArray  {
    val stream = contentResolver.openInputStream(this)
    // A null stream means the resolver could not open the Uri and is reported as IOException; use
    // closes the stream on return or on failure.
    if (stream != null) stream.use {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = BUFFER_SIZE
        val buffer = ByteArray(bufferSize)
        var len = 0
        // Copies in 1024-byte chunks, writing only the len bytes read, until read returns -1.
        while ((stream.read(buffer).also { len = it }) != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    } else {
        throw IOException("Can't open ${this} as an InputStream")
    }
}

private const val BUFFER_SIZE = 1024

fun Uri?.copyWithObfuscatedQueryValues(
    paramMap: Map<String, String?>? = null
): Uri? =
    this?.let { self ->
        self.queryParameterNames.let { self.buildUpon().clearQuery() to it.associateWith { OMITTED_VALUE } }
            .let { (builder, queryMap) ->
                queryMap.toList().fold(builder) { b, (k, v) ->
                    b.appendQueryParameter(k, paramMap?.get(k) ?: v)
                }
            }.build()
    }

private const val OMITTED_VALUE = "OMITTED"
