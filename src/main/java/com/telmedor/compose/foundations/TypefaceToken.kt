package com.telmedor.compose.foundations

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * Typography as a sealed type.
 *
 * The semantic variants (Display, Title, Body, Caption, etc.) preserve the typography ramp's
 * design intent. Read `.style` to obtain the [TextStyle].
 *
 * The [Custom] data class is an escape hatch for typography values that don't fit a
 * semantic slot.
 *
 * Composable scope: usable anywhere ([TextStyle] is plain Kotlin).
 */
sealed interface TypefaceToken {
    /**
     * Each semantic object returns the same TextStyle instance as its Typeface property, not a
     * copy.
     */
    val style: TextStyle

    /** 28sp / Medium / 129%: top-of-page, marketing-grade. */
    data object Display : TypefaceToken {
        override val style: TextStyle = Typeface.size500
    }

    /** 24sp / Medium / 133%: page or section titles. */
    data object Title : TypefaceToken {
        override val style: TextStyle = Typeface.size400
    }

    /** 20sp / Medium / 140%: section heading. */
    data object Heading : TypefaceToken {
        override val style: TextStyle = Typeface.size300
    }

    /** 18sp / Medium / 133%: card or subsection heading. */
    data object Subheading : TypefaceToken {
        override val style: TextStyle = Typeface.size200
    }

    /** 16sp / Normal / 150%: default body copy. */
    data object Body : TypefaceToken {
        override val style: TextStyle = Typeface.size100
    }

    /** 14sp / Normal / 143%: label, label-ish copy (button label, table cell). */
    data object Label : TypefaceToken {
        override val style: TextStyle = Typeface.size75
    }

    /** 12sp / Normal / 133%: helper, metadata, fine print. */
    data object Caption : TypefaceToken {
        override val style: TextStyle = Typeface.size50
    }

    /**
     * Escape hatch: builds a [TextStyle] from an arbitrary [fontSize].
     *
     * Line-height and letter-spacing are derived algorithmically (1.4x rounded to the nearest 4sp,
     * ~2% or ~1% letter-spacing for smaller sizes, 0sp for larger).
     *
     * Internal constructor: not reachable from outside the module.
     */
    data class Custom internal constructor(
        val fontSize: TextUnit,
    ) : TypefaceToken {
        /**
         * Computed once at construction, so a fontSize not in sp throws here. Equality and
         * hashCode use only fontSize. Custom(28.sp) gets a 40sp line height, unlike Display's
         * 36sp.
         */
        override val style: TextStyle = buildCustomStyle(fontSize)
    }
}
