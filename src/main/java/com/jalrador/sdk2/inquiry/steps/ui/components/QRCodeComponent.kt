/*
 * Shows a QR code as an image: the config's string value is encoded with ZXing into a square bit
 * matrix as wide as the component, painted pixel by pixel with stroke and fill colors, and wrapped
 * in an ImageView. Margins and horizontal justification wait for a layout listener, so they act on
 * the layout params the view has by then.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.graphics.Bitmap
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.jalrador.sdk2.inquiry.network.dto.ui.components.QRCode
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.steps.ui.view.setMargins

fun QRCodeComponent.makeView(
    uiComponentHelper: UiComponentHelper,
    config: QRCode
): ImageView? {
    // With no value, no view is built and the caller gets null.
    val alphabetString = config.attributes?.value ?: return null
    val size = width
    // A margin of 0 drops ZXing's default quiet zone, so the code fills the whole square.
    val hashMap: HashMap<EncodeHintType, Any?> =
        hashMapOf(
            EncodeHintType.MARGIN to 0
        )
    val bits = try {
        QRCodeWriter().encode(
            alphabetString,
            BarcodeFormat.QR_CODE,
            size,
            size,
            hashMap
        )
    } catch (_: WriterException) {
        // Content that cannot be encoded also yields null.
        return null
    }

    val strokeColor = config.strokeColor ?: Color.BLACK
    val fillColor = config.fillColor ?: Color.WHITE

    // RGB_565 has no alpha channel, so translucent stroke or fill colors are drawn opaque.
    val bitMatrix = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
    for (x in 0 until size) {
        for (y in 0 until size) {
            // Each pixel is set one at a time; a width of 200 means 40,000 calls.
            val color = if (bits[x, y]) strokeColor else fillColor
            bitMatrix.setPixel(x, y, color)
        }
    }
    val imageView = ImageView(uiComponentHelper.context)
    imageView.setImageBitmap(bitMatrix)

    // Margins and justification are applied once the view is laid out;
    // justification also fixes the width to wrap content
    uiComponentHelper.registerOnLayoutListener {
        config.margin?.let { margin: StyleElements.SizeSet -> imageView.setMargins(margin) }

        val layoutParams = imageView.layoutParams
        config.justification?.let { justification ->
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                // Only ConstraintLayout params carry a bias; under other parents, justification is
                // ignored.
                layoutParams.horizontalBias =
                    when (justification) {
                        StyleElements.PositionType.START -> 0f
                        StyleElements.PositionType.CENTER -> 0.5f
                        StyleElements.PositionType.END -> 1f
                    }
            }
        }

        // Reassigning the params applies the new width and bias.
        imageView.layoutParams = layoutParams
    }

    return imageView
}
