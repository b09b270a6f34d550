/*
 * Result states a payment screen posts; only Success, which wraps an ApiResult, exists.
 */
package app.payment

import model.ApiResult

sealed class ResultState {

    data class Success(val result: ApiResult) : ResultState()
}
