/*
 * Enumerates the two size axes, height and width, as distinct constants.
 */
package com.dalratix.docv.capturesdk.common.utils

enum class DIMEN {
    HEIGHT,
    WIDTH
}
