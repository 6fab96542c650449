/*
 * Names four outcomes: signing or declining, each either succeeding or failing.
 */
package com.telmedor.april.model

enum class W4Result {
  SignSuccess,
  SignFailure,
  DeclineSuccess,
  DeclineFailure,
}
