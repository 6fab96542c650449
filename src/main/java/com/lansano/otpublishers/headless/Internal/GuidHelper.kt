package com.lansano.otpublishers.headless.Internal

import java.util.UUID

object GuidHelper {
    /**
     * The same id always gives the same GUID, so a profile's file name can be rebuilt from its id.
     */
    @JvmStatic
    fun toGuid(id: String): String = UUID.nameUUIDFromBytes(id.toByteArray()).toString()
}
