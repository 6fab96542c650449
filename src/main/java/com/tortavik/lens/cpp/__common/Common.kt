package com.tortavik.lens.cpp.__common

import android.graphics.Rect

/** "[name] took N ms". */
fun timeMessage(name: String, start: Long, end: Long): String = "$name took ${end - start} ms"

/**
 * The centred box, [widthPercent] and [heightPercent] of a [frameWidth] x [frameHeight] frame,
 * that the OCR detector reads.
 */
fun getBoundingBox(frameWidth: Int?, frameHeight: Int?, widthPercent: Int, heightPercent: Int): Rect {
    val width = frameWidth ?: 0
    val height = frameHeight ?: 0
    val boxWidth = width * widthPercent / 100
    val boxHeight = height * heightPercent / 100
    val left = (width - boxWidth) / 2
    val top = (height - boxHeight) / 2
    return Rect(left, top, left + boxWidth, top + boxHeight)
}

/** The centred square box around a circle of [radius] percent of the frame's shorter side. */
fun getBoundingBox(frameWidth: Int?, frameHeight: Int?, radius: Int): Rect {
    val width = frameWidth ?: 0
    val height = frameHeight ?: 0
    val r = minOf(width, height) * radius / 100
    return Rect(width / 2 - r, height / 2 - r, width / 2 + r, height / 2 + r)
}
