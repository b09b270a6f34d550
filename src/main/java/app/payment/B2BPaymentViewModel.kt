/*
 * Receives the outcome of a B2B payment API call and posts it to observers through resultLiveData,
 * logging an analytics event for each outcome. On success the raw response is parsed with
 * JsonParser using objectFactory and paired with transactionId. On failure the response code and
 * error text are logged. Both fields are read when the callback fires, so set them beforehand. A
 * static helper logs failures to open an app for an intent.
 */
package app.payment

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiCallback
import api.Tracker
import com.phonepe.intent.sdk.api.B2BPGRequest
import core.JsonParser
import core.PaymentRequest
import factory.ObjectFactory
import factory.ObjectFactoryProvider
import model.ApiResponse
import model.ApiResult
import model.ErrorInfo
import model.TransactionInfo

class B2BPaymentViewModel : ViewModel(), ApiCallback {

    val resultLiveData = MutableLiveData<ResultState>()

    var pendingRequest: PaymentRequest? = null
    var transactionId : String? = null
    var b2bRequest: B2BPGRequest? = null
    var objectFactory: ObjectFactory? = null

    /**
     * Resolved on first access from whatever objectFactory holds then; if it is null at that
     * moment, the value stays null for good.
     */
    val lazyTracker: Lazy<Tracker?> = lazy {
        objectFactory?.get(Tracker::class.java)
    }



    override fun onApiSuccess(response: String?) {
        val tracker = ObjectFactoryProvider.objectFactory.get(AnalyticsTracker::class.java)
        tracker.track(tracker.create("SDK_B2B_PG_API_CALL_SUCCESS"))
        // LiveData.setValue must run on the main thread, so these callbacks are expected there.
        resultLiveData.value = ResultState.Success(
            ApiResult(
                response = JsonParser.fromJsonString(response, objectFactory, ApiResponse::class.java),
                transaction = TransactionInfo(transactionId),
            )
        )

    }

    override fun onApiFailure(error: String?, responseCode: Int) {
        val httpResponseCode = responseCode.toString()
        // Substitutes a fixed text for a null error so the event always carries a string.
        val errorMessage = error ?: "EMPTY_ERROR"
        val eventData = mapOf(Pair("responseCode", httpResponseCode), Pair("error", errorMessage))
        val tracker = ObjectFactoryProvider.objectFactory.get(AnalyticsTracker::class.java)
        val event = tracker.create("SDK_B2B_PG_API_CALL_FAILED")
        for ((key, value) in eventData) {
            event.add(key, value)
        }
        tracker.track(event)

        // Failure is also posted as Success; observers tell it apart by ApiResult.error, e.g. code
        // 500 gives "Something went wrong:500".
        resultLiveData.value = ResultState.Success(
            ApiResult(
                error = ErrorInfo(responseCode,"Something went wrong:$responseCode")
            )
        )


    }

    companion object {

        @JvmStatic
        fun trackIntentFailure(
            intentUri: String?,
            targetPackageName: String?,
            failureReason: String
        ) {

            // Null intentUri or targetPackageName values are added to the event as they are.
            val eventData = mapOf(
                Pair("intentUri", intentUri),
                Pair("targetPackageName", targetPackageName),
                Pair("failureReason", failureReason)
            )

            val tracker = ObjectFactoryProvider.objectFactory.get(AnalyticsTracker::class.java)
            val event = tracker.create("SDK_B2B_PG_OPEN_APP_FOR_INTENT_FAILED")
            for ((key, value) in eventData) {
                event.add(key, value)
            }
            tracker.track(event)
        }
    }


}
