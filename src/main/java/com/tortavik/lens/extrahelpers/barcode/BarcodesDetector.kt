/*
 * Wraps one ML Kit scanner client that reads NV21 camera frames or bitmaps and passes up to three
 * barcodes with corner points to callbacks. processFrame reports each frame to Listener.
 * processFrameWithAutoCapture sends its results through checkAutoCaptureResults, which counts
 * consecutive frames with the same barcode values and calls AutoCaptureListener.onDone once that
 * count reaches MAX_AMOUNT_FRAMES. crop stores its results in the companion's barcodes, which
 * barcodesJson later serializes under a fresh UUID. close releases the shared scanner.
 */
package com.tortavik.lens.extrahelpers.barcode

import android.graphics.Bitmap
import android.graphics.ImageFormat
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class BarcodesDetector(
    private val listener: Listener,
    private val autoCaptureListener: AutoCaptureListener,
) {

    interface Listener {
        fun onBarcodesDetected(barcodes: List<BarcodeData>, width: Int, height: Int)

        fun onError(message: String)
    }

    interface AutoCaptureListener {
        fun onBarcodesDetected(barcodes: List<BarcodeData>, width: Int, height: Int)

        fun onDone()
        fun onError(message: String)
    }

    private val options = BarcodeScannerOptions.Builder()
        .build()

    private val scanner = BarcodeScanning.getClient(options)

    fun processFrame(
        byteArray: ByteArray,
        width: Int,
        height: Int,
        rotation: Int = 0,
    ) {
        val image = InputImage.fromByteArray(byteArray, width, height, rotation, ImageFormat.NV21)
        scan(
            image,
            width,
            height,
            this.listener::onBarcodesDetected,
            this.listener::onError
        )
    }

    /**
     * These are the count of consecutive matching frames and the reference list they are compared
     * against; resetAutoCapture resets both together.
     */
    private var amountCorrectFrames = 0
    private var autoCaptureBarcodes: List<BarcodeData> = emptyList()
    fun processFrameWithAutoCapture(
        byteArray: ByteArray,
        width: Int,
        height: Int,
        rotation: Int = 0,
    ) {
        val image = InputImage.fromByteArray(byteArray, width, height, rotation, ImageFormat.NV21)
        scan(
            image,
            width,
            height,
            this::checkAutoCaptureResults,
            this.autoCaptureListener::onError,
        )
    }

    /**
     * Frames match when they have the same size and the same value at each index, so a reordered
     * list counts as a change. After a change, that frame becomes the reference with a count of 0.
     * With MAX_AMOUNT_FRAMES at 15, onDone fires on the 15th matching frame after it. Before
     * onDone fires, the state is reset to an empty reference, so detection starts over with the
     * next frame.
     */
    internal fun checkAutoCaptureResults(
        barcodes: List<BarcodeData>,
        imageWidth: Int,
        imageHeight: Int,
    ) {
        this.autoCaptureListener.onBarcodesDetected(barcodes, imageWidth, imageHeight)
        if (barcodes.size != autoCaptureBarcodes.size) {
            resetAutoCapture(barcodes)
        } else {
            barcodes.forEachIndexed { index, barcodeData ->
                if (autoCaptureBarcodes[index].value != barcodeData.value) {
                    resetAutoCapture(barcodes)
                    return
                }
            }
            amountCorrectFrames += 1

            if (amountCorrectFrames >= Companion.MAX_AMOUNT_FRAMES) {
                resetAutoCapture()
                this.autoCaptureListener.onDone()
            }
        }
    }

    private fun resetAutoCapture(barcodes: List<BarcodeData> = emptyList()) {
        amountCorrectFrames = 0
        autoCaptureBarcodes = barcodes
    }

    /**
     * The given width and height, not the bitmap's size, go into BarcodeData and the callback.
     * Only a successful scan with barcodes replaces the companion's barcodes; on onError the
     * previous list stays.
     */
    fun crop(
        bitmap: Bitmap,
        width: Int,
        height: Int,
        rotation: Int,
        onSuccess: (barcodes: List<BarcodeData>, imageWidth: Int, imageHeight: Int) -> Unit,
        onError: (message: String) -> Unit,
    ) {
        val image = InputImage.fromBitmap(bitmap, rotation)
        scan(image, width, height, { barcodes, _, _ ->
            Companion.barcodes = barcodes
            onSuccess(barcodes, width, height)
        }, onError)
    }

    /**
     * An empty scan result is reported through onError, not onSuccess. When barcodes are found but
     * none has corner points, onSuccess gets an empty list.
     */
    private fun scan(
        input: InputImage,
        imageWidth: Int,
        imageHeight: Int,
        onSuccess: (barcodes: List<BarcodeData>, imageWidth: Int, imageHeight: Int) -> Unit,
        onError: (message: String) -> Unit,
    ) {
        scanner.process(input)
            .addOnSuccessListener { barcodes ->
                if (barcodes.isEmpty()) {
                    onError("No barcodes detected.")
                    return@addOnSuccessListener
                }
                val barcodeDataList = mutableListOf<BarcodeData>()
                for (barcode in barcodes) {
                    // At most three barcodes with known corners are kept
                    if (barcodeDataList.size < 3 && barcode.cornerPoints != null) {
                        val barcodeData = BarcodeData(
                            imageWidth, imageHeight,
                            barcode.rawValue,
                            corners = barcode.cornerPoints!!
                        )
                        barcodeDataList.add(barcodeData)
                    }
                }

                onSuccess(barcodeDataList, imageWidth, imageHeight)
            }
            .addOnCanceledListener {
                // A cancelled task is reported through the same onError path as a failure.
                onError("Barcode scanning canceled.")
            }
            .addOnFailureListener { exception ->
                onError("Barcode scanning error. ${exception.message}")
            }
    }

    fun close() {
        scanner.close()
    }

    companion object {
        private const val BARCODE_UUID = "barcode_uuid"
        private const val BARCODES = "barcodes"
        private const val MAX_AMOUNT_FRAMES = 15

        /**
         * This list is shared by all instances and holds the last successful crop result until the
         * next one replaces it.
         */
        var barcodes = listOf<BarcodeData>()

        /**
         * Each call draws a new random UUID, so two calls on the same barcodes give different
         * barcode_uuid values.
         */
        fun barcodesJson(): JSONObject {
            val json = JSONObject()
            val uuid = UUID.randomUUID()
            json.put(BARCODE_UUID, uuid.toString())
            json.put(
                BARCODES,
                JSONArray(barcodes.map { it.toJson() })
            )
            return json
        }
    }
}
