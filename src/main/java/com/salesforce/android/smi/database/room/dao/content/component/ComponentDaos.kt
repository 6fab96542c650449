/*
 * Declares abstract DAO contracts for message components on top of BaseDao. Every read here is a
 * suspend function, and CarouselDao adds no reads of its own. Attachments and rich links are read
 * by their own id or by parent entry, while the item and option DAOs read one row or all rows.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import com.salesforce.android.smi.database.room.dao.BaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView

abstract class AttachmentDao : BaseDao<DatabaseAttachment>() {
    abstract suspend fun read(fileId: String): DatabaseAttachment

    abstract suspend fun readAll(parentEntryId: String): List<DatabaseAttachment>
}

abstract class CarouselDao : BaseDao<DatabaseCarousel>()

abstract class DatabaseItemWithInteractionsDao : BaseDao<DatabaseItemWithInteractions>() {
    /**
     * The two read overloads differ only in parameter type: a Long itemId returns one item, and a
     * String parentEntryId returns a list.
     */
    abstract suspend fun read(itemId: Long): DatabaseItemWithInteractions

    abstract suspend fun read(parentEntryId: String): List<DatabaseItemWithInteractions>

    abstract suspend fun readAll(): List<DatabaseItemWithInteractions>
}

abstract class OptionItemDao : BaseDao<DatabaseOptionItem>() {
    abstract suspend fun read(optionId: String): DatabaseOptionItem

    abstract suspend fun readAll(): List<DatabaseOptionItem>
}

abstract class RichLinkDao : BaseDao<DatabaseRichLink>() {
    abstract suspend fun read(imageId: String): DatabaseRichLink

    abstract suspend fun readAll(parentEntryId: String): List<DatabaseRichLink>
}

abstract class WebViewDao : BaseDao<DatabaseWebView>() {
    /**
     * Unlike the other single reads here, the return type allows null.
     */
    abstract suspend fun read(id: String): DatabaseWebView?

    abstract suspend fun readAll(): List<DatabaseWebView>
}
