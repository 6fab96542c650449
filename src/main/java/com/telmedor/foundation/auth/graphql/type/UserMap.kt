package com.telmedor.foundation.auth.graphql.type

/**
 * Generated data type that uses [Map] as its backing data structure.
 * Can be used to construct the object in a more loosely-typed way or to obtain it in a raw form.
 *
 * @constructor
 * @param [__fields] [Map] backing the data class
 */
class UserMap(
  __fields: Map<String, Any?>
) : GustoRecruitingModelEventActorMap, Map<String, Any?> by __fields
