/*
 * Exposes one shared, module-internal instance of the custom chat markdown flavour.
 */
@file:JvmName("GusGfmFlavourDescriptorKt")

package com.telmedor.guschat.view.util.markdown

import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor

internal val gusGfmFlavour: GFMFlavourDescriptor = GusGfmFlavourDescriptor()
