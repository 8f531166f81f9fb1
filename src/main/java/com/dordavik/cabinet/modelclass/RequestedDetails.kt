/*
 * Holds the same six request strings plus the users the request went to, typed by the generated
 * List_my_requestsQuery class.
 */
package com.dordavik.cabinet.modelclass

import com.amazonaws.amplify.generated.graphql.List_my_requestsQuery

/**
 * The user list is mutable, so equals and hashCode change whenever its contents change.
 */
data class RequestedDetails(val reqId:String,val name: String, val requested:String, val type:String,val status:String,val description:String,val requestedToUsers:MutableList<List_my_requestsQuery.Requested_to_user>)
