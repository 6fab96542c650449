/*
 * A read-only actor map that meets GustoRecruitingModelEventActorMap by forwarding every Map call
 * to the given fields.
 */
package com.telmedor.foundation.auth.graphql.type

public class OtherGustoRecruitingModelEventActorMap(
  __fields: Map<String, Any?>,
) : GustoRecruitingModelEventActorMap,
    Map<String, Any?> by __fields
