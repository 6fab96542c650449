package com.telmedor.money.data.service.type

/**
 * Result union
 */
public sealed interface CreateDirectUploadResultUnionMap : Map<String, Any?>
