package com.salesforce.android.smi.database.room.dao.content.component.citation

/** Citations of messages; nothing reads or writes them yet. */
abstract class CitationDao

abstract class CitedReferenceDao

abstract class CitedDetailsDao

abstract class CitedInlineMetadataDao
