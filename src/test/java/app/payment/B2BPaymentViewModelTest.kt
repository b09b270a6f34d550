/*
 * Robolectric tests of B2BPaymentViewModel: its API callbacks must post a ResultState.Success to
 * resultLiveData and log analytics events. All tests share the tracker cached in the process-wide
 * factory, so each check reads only the newest event.
 */
package app.payment

import analytics.AnalyticsTracker
import factory.ObjectFactoryProvider
import model.ApiResponse
import model.ApiResult
import model.ErrorInfo
import model.TransactionInfo
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class B2BPaymentViewModelTest {

    private val factory = ObjectFactoryProvider.objectFactory
    /**
     * The factory caches instances, so this is the very tracker the view model's lazyTracker
     * resolves to.
     */
    private val tracker = factory.get(AnalyticsTracker::class.java)

    /**
     * Asserts the newest event's type and returns its data; throws if nothing was tracked yet.
     */
    private fun tracked(type: String) = tracker.events.last().also { assertEquals(type, it.type) }.data

    @Test
    fun successPostsParsedResponse() {
        val viewModel = B2BPaymentViewModel().apply { objectFactory = factory; transactionId = "T1" }
        viewModel.onApiSuccess("""{"data":{"url":"u"}}""")
        // The transaction ID T1 set on the view model must travel into the result.
        assertEquals(ResultState.Success(ApiResult(ApiResponse(data = mapOf("url" to "u")), TransactionInfo("T1"))), viewModel.resultLiveData.value)
        tracked("SDK_B2B_PG_API_CALL_SUCCESS")
    }

    @Test
    fun failurePostsError() {
        val viewModel = B2BPaymentViewModel()
        viewModel.onApiFailure(null, 500)
        assertEquals(ResultState.Success(ApiResult(error = ErrorInfo(500, "Something went wrong:500"))), viewModel.resultLiveData.value)
        // A null error is logged as EMPTY_ERROR, and the code 500 as the string "500".
        assertEquals(mapOf("responseCode" to "500", "error" to "EMPTY_ERROR"), tracked("SDK_B2B_PG_API_CALL_FAILED"))
    }

    @Test
    fun intentFailureIsTracked() {
        B2BPaymentViewModel.trackIntentFailure("upi://x", null, "NO_APP")
        assertEquals(mapOf("intentUri" to "upi://x", "targetPackageName" to null, "failureReason" to "NO_APP"), tracked("SDK_B2B_PG_OPEN_APP_FOR_INTENT_FAILED"))
    }

    @Test
    fun lazyTrackerStaysNullWithoutFactory() {
        val viewModel = B2BPaymentViewModel()
        assertNull(viewModel.lazyTracker.value)
        viewModel.objectFactory = factory
        // Once read as null, lazyTracker keeps that value even after a factory is set.
        assertNull(viewModel.lazyTracker.value)
        assertSame(tracker, B2BPaymentViewModel().apply { objectFactory = factory }.lazyTracker.value)
    }
}
