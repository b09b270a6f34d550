/*
 * API error: a numeric code plus a readable message.
 */
package model

data class ErrorInfo(val code: Int, val message: String)
