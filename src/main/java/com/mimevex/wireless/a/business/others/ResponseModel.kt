/*
 * Generic reply envelope holding a status code, a message and an optional payload.
 */
package com.mimevex.wireless.a.business.others

/**
 * Because data may be null, callers compare it with == true instead of using it directly.
 */
data class ResponseModel<T>(val code: Int, val msg: String, val data: T? = null)
