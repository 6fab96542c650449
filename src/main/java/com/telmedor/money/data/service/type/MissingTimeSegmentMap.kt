/*
 * Gives built MissingTimeSegment data a named type while every Map call goes to the wrapped
 * fields.
 */
package com.telmedor.money.data.service.type

class MissingTimeSegmentMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
