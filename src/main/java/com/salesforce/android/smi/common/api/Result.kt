package com.salesforce.android.smi.common.api

/**
 * A [Result] is a generic object that holds the state of an async operation.
 */
public sealed class Result<out R> {

    /**
     * Represents a successful operation. [data] holds the data returned from your
     * async operation.
     *
     * @param data The data returned from your async operation.
     */
    public data class Success<out T>(val data: T) : Result<T>()

    /**
     * Represents a failed operation. [exception] holds exception message
     * from your failed async operation.
     *
     * @param exception The failure message from your async operation.
     */
    public data class Error(val exception: Exception) : Result<Nothing>()

    /**
     * Represents an empty result. Typically used to represent a reset [Result] state.
     */
    public object Empty : Result<Nothing>()

    /** Represents a loading status of an async operation. */
    public object Loading : Result<Nothing>()

    /**
     * Overridden so log output has one fixed format for every state; the objects would otherwise
     * print their class name and hash.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            // The when is exhaustive over the sealed class with no else branch, so a new subclass
            // must add a case here.
            Empty -> "Empty"
            Loading -> "Loading"
        }
    }
}
