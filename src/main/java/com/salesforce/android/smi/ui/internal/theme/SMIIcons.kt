/*
 * Supplies the painters the SMI UI draws its icons with, through a composition local. The fallback
 * object keeps every default getter. Each getter is composable and builds its painter when it is
 * read, from app drawables or from Material vector icons. An implementation can therefore override
 * any single icon and keep the rest.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Message
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.salesforce.android.smi.ui.R

/**
 * The lambda runs only when the local is read with no provider above it. By then defaultIcons,
 * declared further down, is already initialized.
 */
val LocalIcons = compositionLocalOf {
    defaultIcons
}

/**
 * Icons provided to the SMI theme through [LocalIcons].
 */
interface SMIIcons {
    val error: Painter
        @Composable get() = painterResource(R.drawable.smi_ic_error)

    val send: Painter
        @Composable get() = painterResource(R.drawable.smi_ic_send)

    val attachment: Painter
        @Composable get() = painterResource(R.drawable.smi_ic_attachment)

    val file: Painter
        @Composable get() = painterResource(R.drawable.smi_ic_file)

    val form: Painter
        @Composable get() = painterResource(R.drawable.smi_ic_form)

    /** Back to the message an attachment was sent with. */
    val jumpTo: Painter
        /**
         * rememberVectorPainter keeps the painter across recompositions. The auto-mirrored icon
         * flips in right-to-left layouts.
         */
        @Composable get() = rememberVectorPainter(Icons.AutoMirrored.Filled.Message)

    /** Marks a picked option of a form. */
    val check: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Check)

    val download: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Download)

    val share: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Share)
}

/**
 * Default SMIIcons implementation
 */
val defaultIcons = object : SMIIcons {}
