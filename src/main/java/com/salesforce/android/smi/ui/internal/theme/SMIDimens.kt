/*
 * Fixed dp values grouped by kind, each named after its own value. Changing a value therefore
 * means renaming it at every use.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.ui.unit.dp

/** The spacing, sizes and radii of the UI. */
object SMIDimens {
    object Padding {
        val dp4 = 4.dp
        val dp8 = 8.dp
        val dp12 = 12.dp
        val dp16 = 16.dp
        /**
         * This is the gap between the transcript's save and share buttons.
         */
        val dp32 = 32.dp
        val dp50 = 50.dp
    }

    object Size {
        val dp12 = 12.dp
        val dp24 = 24.dp
        val dp128 = 128.dp
    }

    object Radius {
        val dp8 = 8.dp
        val dp16 = 16.dp
    }

    object Message {
        val dp8 = 8.dp
        val dp16 = 16.dp
    }

    object Icon {
        val dp20 = 20.dp
        val dp24 = 24.dp
    }

    object Stroke {
        val dp1 = 1.dp
    }
}
