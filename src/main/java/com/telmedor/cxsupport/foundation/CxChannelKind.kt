/*
 * Kinds of support channel an options list can offer.
 */
package com.telmedor.cxsupport.foundation

enum class CxChannelKind { CHAT, PHONE_PRIORITY, PHONE_CALLBACK, EMAIL }
