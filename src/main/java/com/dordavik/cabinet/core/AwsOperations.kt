/*
 * Wraps one shared AppSync client that sends GraphQL queries and mutations about users, shared
 * documents, pending and own requests, and ad hoc tasks. init must run before any other call,
 * because every method uses the client it builds. Each method follows the same path: build a typed
 * input with its generated builder, wrap it in the matching query or mutation, and enqueue it with
 * the caller's callback. Nothing is returned directly; results and failures arrive later through
 * that callback. The list queries are scoped by user, bucket and team ids, and each mutation also
 * records the logged device type and IP address.
 */
package com.dordavik.cabinet.core

import android.content.Context

import com.amazonaws.amplify.generated.graphql.Complete_Addhoc_TaskMutation
import com.amazonaws.amplify.generated.graphql.Delete_documentMutation
import com.amazonaws.amplify.generated.graphql.GetCurrentUserDetailsQuery
import com.amazonaws.amplify.generated.graphql.Initiate_Addhoc_TaskMutation
import com.amazonaws.amplify.generated.graphql.ListUsersQuery
import com.amazonaws.amplify.generated.graphql.List_my_requestsQuery
import com.amazonaws.amplify.generated.graphql.List_pending_requestsQuery
import com.amazonaws.amplify.generated.graphql.Share_documentMutation
import com.amazonaws.amplify.generated.graphql.SharedByMeQuery
import com.amazonaws.amplify.generated.graphql.SharedWithMeQuery
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.amazonaws.mobileconnectors.appsync.sigv4.BasicCognitoUserPoolsAuthProvider
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.regions.Regions
import com.apollographql.apollo.GraphQLCall

import java.util.ArrayList

import type.Complete_Addhoc_Task
import type.DeleteDocumentInput
import type.DocTypeEnum
import type.GetCurrentUserDetailsInput
import type.InitiateAddHocTaskInput
import type.ListMyRequestsInput
import type.ListPendingRequestsInput
import type.ListShareDocsInput
import type.ListUsersInput
import type.LoggedDeviceEnum
import type.ShareDocDetailsInput
import type.ShareDocumentInput
import type.SharedToUsers

object AwsOperations{

    /**
     * Holds the only client used by every method here; any call made before init throws
     * UninitializedPropertyAccessException, and calling init again replaces the client for all
     * later calls.
     */
    private lateinit var mAWSAppSyncClient : AWSAppSyncClient

    /**
     * Reads the AWS configuration from the context and builds a Cognito user pool from that same
     * configuration, so requests carry tokens from the signed-in pool user.
     */
    fun init(context : Context) {
        val awsConfig= AWSConfiguration(context)
        val cognitoUserPool = CognitoUserPool(context,awsConfig)

        // The region is fixed to US_EAST_1 in code. NETWORK_ONLY as the default fetcher makes each
        // query go to the server rather than the local cache, so repeated calls see current server
        // data but need connectivity.
        mAWSAppSyncClient = AWSAppSyncClient.builder()
            .context(context)
            .region(Regions.US_EAST_1)
            .cognitoUserPoolsAuthProvider(BasicCognitoUserPoolsAuthProvider(cognitoUserPool))
            .defaultResponseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
             .awsConfiguration(awsConfig)
            .build()
    }

    /**
     * Looks the user up by email address only; the callback receives the server's details for that
     * address.
     */
    fun getCurrentUserDetails(emailId:String, callback: GraphQLCall.Callback<GetCurrentUserDetailsQuery.Data> ) {
        val input = GetCurrentUserDetailsInput.builder().user_email_id(emailId).build()
        val getCurrentUserDetailsQuery = GetCurrentUserDetailsQuery.builder().input(input).build()
        // enqueue returns at once and runs the request asynchronously, so the caller must handle
        // the result inside the callback.
        mAWSAppSyncClient.query(getCurrentUserDetailsQuery).enqueue(callback)
    }

    /**
     * Lists documents shared with this user, limited to one bucket and one team. nextToken is the
     * token of the previous page; "" asks for the first page and leaves the token out.
     */
    fun sharedWithMeQuery(userId : String, bucketId : String, teamId : String, nextToken : String , callback: GraphQLCall.Callback<SharedWithMeQuery.Data> ) {
        val input = ListShareDocsInput.builder().user_id(userId).bucket_id(bucketId).team_id(teamId)
            .apply { if (nextToken.isNotEmpty()) next_token(nextToken) }.build()
        val sharedWithMeQuery = SharedWithMeQuery.builder().input(input).build()
        mAWSAppSyncClient.query(sharedWithMeQuery).enqueue(callback)
    }

    /**
     * Uses the same input type as sharedWithMeQuery but never sets next_token, so every call asks
     * for the same first page.
     */
    fun sharedByMeQuery(userId : String, bucketId : String, teamId : String ,callback: GraphQLCall.Callback<SharedByMeQuery.Data> ) {
        val input = ListShareDocsInput.builder().user_id(userId).bucket_id(bucketId).team_id(teamId).build()
        val sharedByMeQuery = SharedByMeQuery.builder().input(input).build()
        mAWSAppSyncClient.query(sharedByMeQuery).enqueue(callback)
    }

    /**
     * Scoped by the same three ids as the shared-document queries; the result type is separate
     * from listMyRequestQuery, which reads the other side of the requests.
     */
    fun listPendingRequestQuery(userId : String, bucketId : String, teamId : String ,callback: GraphQLCall.Callback<List_pending_requestsQuery.Data> ) {
        val input = ListPendingRequestsInput.builder().user_id(userId).bucket_id(bucketId).team_id(teamId).build()
        val pendingRequestQuery = List_pending_requestsQuery.builder().input(input).build()
        mAWSAppSyncClient.query(pendingRequestQuery).enqueue(callback)
    }

    fun listMyRequestQuery(userId : String, bucketId : String, teamId : String ,callback: GraphQLCall.Callback<List_my_requestsQuery.Data> ) {
        val input = ListMyRequestsInput.builder().user_id(userId).bucket_id(bucketId).team_id(teamId).build()
        val listMyRequestQuery = List_my_requestsQuery.builder().input(input).build()
        mAWSAppSyncClient.query(listMyRequestQuery).enqueue(callback)
    }

    /**
     * Only the team id is sent, so the result covers the whole team rather than one user or
     * bucket.
     */
    fun listUsers(teamId : String ,callback: GraphQLCall.Callback<ListUsersQuery.Data> ) {
        val input = ListUsersInput.builder().team_id(teamId).build()
        val listUsers = ListUsersQuery.builder().input(input).build()
        mAWSAppSyncClient.query(listUsers).enqueue(callback)
    }

    /**
     * One mutation addresses every id in userIdList at once, with the requesting user, name,
     * description and bucket carried in the same input.
     */
    fun addAdhocTaskMutation(reqUserId: String, teamId: String, userIdList: List<String>, reqName: String,
                             bucketId: String, reqDesc: String, loggedDevice: LoggedDeviceEnum, deviceIP: String,
                             callBack: GraphQLCall.Callback<Initiate_Addhoc_TaskMutation.Data>){
        val input = InitiateAddHocTaskInput.builder()
            .requested_by_user_id(reqUserId)
            .team_id(teamId)
            .requested_to_user_ids(userIdList)
            .request_name(reqName)
            .bucket_id(bucketId)
            .request_description(reqDesc)
            .logged_device(loggedDevice)
            .device_ip_address(deviceIP)
            .build()
        val initiateTask = Initiate_Addhoc_TaskMutation.builder().input(input).build()
        // Uses mutate rather than query because this call changes server state.
        mAWSAppSyncClient.mutate(initiateTask).enqueue(callBack)
    }

    /**
     * Internal recipients go in as SharedToUsers entries and external recipients as plain email
     * strings, both in one mutation alongside the list of documents being shared.
     */
    fun shareDocument(userId: String, bucketId: String, sharedToUsers: ArrayList<SharedToUsers>,
                      externalUsers: ArrayList<String>, docDetails: ArrayList<ShareDocDetailsInput>,
                      teamId: String, loggedDevice: LoggedDeviceEnum, loggedIP: String,
                      callBack: GraphQLCall.Callback<Share_documentMutation.Data>){
        val input = ShareDocumentInput.builder()
            .shared_by_user_id(userId)
            .bucket_id(bucketId)
            .shared_to_users(sharedToUsers)
            .shared_to_exernal_users_email(externalUsers)
            .share_doc_details(docDetails)
            .team_id(teamId)
            .logged_device(loggedDevice)
            .device_ip_address(loggedIP)
            .build()
        val  shareDocument = Share_documentMutation.builder().input(input).build()
        mAWSAppSyncClient.mutate(shareDocument).enqueue(callBack)
    }

    /**
     * The document is identified by its key inside the given bucket and team, with docType sent to
     * tell the server what kind of document it is.
     */
    fun deleteDocument(userId: String, key: String, bucketId: String, teamId: String,
                       loggedDevice: LoggedDeviceEnum, ipAddress: String, docType: DocTypeEnum,
                       callBack: GraphQLCall.Callback<Delete_documentMutation.Data>){
        val input = DeleteDocumentInput.builder()
            .user_id(userId)
            .key(key)
            .bucket_id(bucketId)
            .team_id(teamId)
            .logged_device(loggedDevice)
            .device_ip_address(ipAddress)
            .doc_type(docType)
            .build()
        val deleteDoc = Delete_documentMutation.builder().input(input).build()
        mAWSAppSyncClient.mutate(deleteDoc).enqueue(callBack)
    }

    /**
     * Unlike the other mutations, the input is built from Complete_Addhoc_Task instead of an
     * Input-suffixed type, and it carries the requester's comment with the request name and
     * description.
     */
    fun markAsCompleteMutation(requestId: String, userId: String, reqDesc: String, reqName: String,
                               comment: String, loggedDevice: LoggedDeviceEnum, ipAddress: String,
                               callBack: GraphQLCall.Callback<Complete_Addhoc_TaskMutation.Data>){
        val task = Complete_Addhoc_Task.builder()
            .request_id(requestId)
            .user_id(userId)
            .request_description(reqDesc)
            .request_name(reqName)
            .comment(comment)
            .logged_device(loggedDevice)
            .device_ip_address(ipAddress)
            .build()
        val completeTask = Complete_Addhoc_TaskMutation.builder().input(task).build()
        mAWSAppSyncClient.mutate(completeTask).enqueue(callBack)
    }
}
