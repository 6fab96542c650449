/*
 * Common map type for built values of that union type.
 */
package com.telmedor.foundation.auth.graphql.type

public interface GustoRecruitingModelEventActorMap : Map<String, Any?>
