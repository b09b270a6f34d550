/*
 * Transaction details; the transaction ID itself may be null.
 */
package model

data class TransactionInfo(val transactionId: String?)
