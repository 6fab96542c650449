/*
 * Models icon size as a closed set of dimension resources: three fixed sizes return the library's
 * large, medium and small dimens, while Custom carries any caller-supplied one.
 */
package com.telmedor.compose.foundations

import androidx.annotation.DimenRes
import com.telmedor.compose.R

public sealed interface IconSize {
    @get:DimenRes
    public val sizeRes: Int

    public data object Large: IconSize {
        @get:DimenRes
        public override val sizeRes: Int
            get() = R.dimen.workbench_icon_size_large
    }

    public data object Medium: IconSize {
        @get:DimenRes
        public override val sizeRes: Int
            get() = R.dimen.workbench_icon_size_medium
    }

    public data object Small: IconSize {

        @get:DimenRes
        public override val sizeRes: Int
            get() = R.dimen.workbench_icon_size_small
    }

    /**
     * As a data class, two Custom values with the same resource id compare equal.
     */
    public data class Custom(
        @get:DimenRes
        public override val sizeRes: Int
    ): IconSize
}
