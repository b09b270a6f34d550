/*
 * PaymentRequest is an empty class with no state or behaviour.
 */
package core

class PaymentRequest
