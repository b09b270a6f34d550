/*
 * Combines response, transaction and error, each nullable and null by default.
 */
package model

data class ApiResult(
    val response: ApiResponse? = null,
    val transaction: TransactionInfo? = null,
    val error: ErrorInfo? = null,
)
