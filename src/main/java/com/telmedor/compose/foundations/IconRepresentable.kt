/*
 * Describes an icon by an integer id and whether it accepts tinting.
 */
package com.telmedor.compose.foundations

public interface IconRepresentable {
    public val id: Int
    public val tintable: Boolean
}
