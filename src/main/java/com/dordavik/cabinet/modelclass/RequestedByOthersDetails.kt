/*
 * Holds six strings describing one request; as a data class, two instances are equal only when all
 * six match.
 */
package com.dordavik.cabinet.modelclass

data class RequestedByOthersDetails(val reqId: String, val name: String, val requested: String, val type: String, val status: String, val description: String)
