/*
 * Fixed set of four support channel kinds, including UNKNOWN.
 */
package com.telmedor.cxsupport.hoop

enum class SupportChannel {
    CHAT,
    EMAIL,
    PHONE,
    UNKNOWN
}
