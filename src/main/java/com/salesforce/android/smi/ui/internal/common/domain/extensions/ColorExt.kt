package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/** This color as the tint of [painter]: a picture (bitmap) keeps its own colors, a vector icon takes the tint. */
fun Color.tintable(painter: Painter): Color = if (painter is BitmapPainter) Color.Unspecified else this

/** [color] as the tint of [painter], as [Color.tintable] gives it. */
@JvmName("tintableOf")
fun tintable(color: Color, painter: Painter): Color = color.tintable(painter)
