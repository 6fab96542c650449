/*
 * Gives fragments access to device images: it launches the system photo picker, turns picked or
 * content URIs into file paths or bitmaps, and fetches the newest photo in the media store.
 * createImagePickerLauncher registers a launcher that requestGallery later starts with an
 * image-only request. Picked URIs reach the caller's callback as a list, and getBitmap can decode
 * each one. requestGallery, getLastImageTakenByUser and getBitmap catch exceptions, log them, and
 * return null or do nothing instead of throwing.
 */
package com.tortavik.lens.extrahelpers

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.tortavik.lens.helpers.BitmapHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import java.io.File

object GalleryHelper {
    const val TAG = "GalleryHelper"
    const val URIS_KEY: String = "URIS_KEY"

    /**
     * A null launcher makes this a no-op. Exceptions from launch are caught and only logged, so in
     * that case the caller never gets a callback.
     */
    fun requestGallery(fragment: Fragment, pickMediaResultLauncher: ActivityResultLauncher<PickVisualMediaRequest>?) {
        if (pickMediaResultLauncher != null) {
            try {
                // Launch the photo picker and let the user choose images.
                pickMediaResultLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } catch (e: Exception) {
                LogHelper.e(
                    TAG,
                    "requestGallery(): Error launching gallery (" + e.message + ")"
                )
            }
        }
    }

    fun getPath(activity: Activity, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        // Reads the DATA column for the URI. If there is no cursor, the column is missing or there
        // are no rows, it falls back to uri.path, which for a content URI is its path component
        // rather than a file location.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = activity.contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            cursor.use {
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    return cursor.getString(columnIndex)
                }
            }
        }
        return uri.path
    }

    fun getLastImageTakenByUser(context: Context): Bitmap? {
        try {
            // Below Android Q the method skips the query entirely and returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val projection = arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.ORIENTATION
                )
                // Sorting by DATE_TAKEN descending puts the most recent image first, and only that
                // first row is examined.
                val cursor = context.contentResolver
                    .query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        null,
                        null,
                        "${MediaStore.Images.Media.DATE_TAKEN} DESC"
                    )
                if (cursor != null) cursor.use { if (cursor.moveToFirst()) {
                    // Indexes 1 and 5 follow the projection order, DATA and ORIENTATION, so
                    // reordering the projection breaks them.
                    val file = File(cursor.getString(1))
                    val imageOrientation = cursor.getString(5)
                    LogHelper.d(TAG, "imageOrientation: $imageOrientation")
                    // If the newest image's file is missing, no older row is tried and the method
                    // returns null.
                    if (file.exists()) {
                        cursor.close()
                        // The decoded image is scaled through BitmapHelper, then rotated by the
                        // stored orientation. A null or non-numeric orientation throws and is
                        // caught below, giving null.
                        return BitmapHelper.rotateBitmap(
                            BitmapHelper.createScaledBitmap(
                                BitmapFactory.decodeFile(file.absolutePath),
                                100f
                            ), imageOrientation.toFloat()
                        )
                    }
                } }
            }
        } catch (e: Exception) {
            LogHelper.d(TAG, e.message ?: "")
        }
        return null
    }

    /**
     * Creates a File picker to be used by the activity.
     *
     * @param fragment   host fragment where the ImagePicker should be referenced (typically "this").
     * @param resultsCallback the callback when an image (or multiple) is returned.
     * @return the ImagePicker object ready to be used.
     */
    fun createImagePickerLauncher(
        fragment: Fragment,
        resultsCallback: (List<Uri>) -> Unit
    ): ActivityResultLauncher<PickVisualMediaRequest> {

        // Multiple selection needs the flag and a limit above 1, because the multiple picker
        // requires maxItems > 1.
        return if (TortavikLensHelper.settings.galleryMultipleSelectionIsOn &&
            (TortavikLensHelper.settings.packageMaxScans ?: 0) > 1
        ) {
            // The condition above guarantees packageMaxScans is above 1, so the !! holds. For
            // example, with the flag on and packageMaxScans 5, the picker allows up to 5 images;
            // null, 0 or 1 fall to the single picker.
            val maxItems: Int = TortavikLensHelper.settings.packageMaxScans!!

            // registerForActivityResult must be called before the fragment reaches the started
            // state, so this method belongs in fragment setup, not in a click handler.
            fragment.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(maxItems)) { uris ->
                resultsCallback(uris)
            }
        } else {
            // A cancelled single pick yields a null URI, which listOfNotNull turns into an empty
            // list, so the callback always receives a list.
            fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                resultsCallback(listOfNotNull(uri))
            }
        }
    }

    /**
     * Decodes a bitmap from a URI depending on the device API level
     *
     * @param context Context used to reach the content resolver
     * @param uri     Uri of the image
     * @return Bitmap obtained from the URI
     */
    fun getBitmap(context: Context, uri: Uri): Bitmap? {
        try {
            // ImageDecoder exists only from API 28, so older devices use the MediaStore call. Any
            // decoding or access error returns null after a debug log.
            if (Build.VERSION.SDK_INT < 28) {
                return MediaStore.Images.Media.getBitmap(
                    context.contentResolver,
                    uri
                )
            } else {
                val source: ImageDecoder.Source = ImageDecoder.createSource(
                    context.contentResolver, uri
                )
                return ImageDecoder.decodeBitmap(source)
            }
        } catch (e: Exception) {
            LogHelper.d(TAG, e.message ?: "")
            return null
        }
    }
}
