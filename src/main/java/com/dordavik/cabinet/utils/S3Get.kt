/*
 * Wraps one shared S3 client and bucket for listing, presigning, deleting and uploading objects.
 * init builds the client from a fixed access key and secret key and stores a completion hook. The
 * other methods run their network call on Dispatchers.IO in the caller's lifecycle scope and
 * report back through a lambda or listener, so those callbacks run on a background thread. init
 * must come first, because until then the client is null and no request is launched.
 */
package com.dordavik.cabinet.utils

import androidx.lifecycle.LifecycleCoroutineScope
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import com.amazonaws.services.s3.model.ListObjectsV2Request
import com.amazonaws.services.s3.model.ListObjectsV2Result
import com.amazonaws.services.s3.model.S3ObjectSummary
import com.dordavik.cabinet.interface_.OnComplete
import com.dordavik.cabinet.interface_.OnDeleteComplete
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object S3Get {

   private var myBucket: String = ""

   private var s3Client: AmazonS3Client? = null
   /**
    * getObjects, deleteObjects and putObjectFun call this with true right after launching their
    * work, not when that work finishes.
    */
   lateinit var onComplete: (Boolean) -> Unit

    fun init(
        accessKey: String,
        secretKey: String,
        region: Region,
        bucket: String,
        onComplete: (Boolean) -> Unit
    ) {

        s3Client = AmazonS3Client(
            object : AWSCredentials {
                override fun getAWSAccessKeyId(): String {
                    return accessKey
                }

                override fun getAWSSecretKey(): String {
                    return secretKey
                }

            }, region
        )

        myBucket = bucket
        this.onComplete=onComplete
    }

    fun getObjects(
        key: String,
        scope: LifecycleCoroutineScope,
        callback: (List<String>, List<S3ObjectSummary>, String) -> Unit
    ) {

        s3Client?.let { client ->
            scope.launch(Dispatchers.IO) {

                val request: ListObjectsV2Request = ListObjectsV2Request()
                request.bucketName = myBucket
                // With delimiter "/", S3 groups deeper keys into commonPrefixes, so prefix "docs/"
                // returns "docs/a/" as a folder and "docs/f.txt" as a file.
                request.prefix = key.toPrefix()
                request.delimiter = "/"

                try {
                    val result: ListObjectsV2Result = client.listObjectsV2(request)

                    val folders = result.commonPrefixes
                    // Drops keys ending in "/", such as the "docs/" placeholder itself, so only
                    // real files reach the caller.
                    val files = result.objectSummaries.filter {
                        it.key.last().toString() != "/"
                    }

                    callback(folders, files, key)
                } catch (e: Exception) {

                    // On failure the caller still gets a callback, with empty lists and the
                    // original key, so it can stop waiting.
                    val folders = listOf<String>()
                    val files = listOf<S3ObjectSummary>()

                    callback(folders, files, key)

                    e.printStackTrace()
                }

            }
        }
        onComplete(true)
    }

    // Ensures the key ends with "/" so it is listed as a folder prefix; an empty key (the bucket
    // root) stays empty.
    private fun String.toPrefix(): String {

        return if (this.isNotEmpty() && this.last().toString() != "/")
            "$this/"
        else this
    }

    // Uploads are private, so the link is presigned with the team's keys (for the SDK's default
    // time).
    fun getUrl(key: String): String {
        // A null client gives an empty string, and any spaces in the presigned link are encoded as
        // "%20".
        var url = s3Client?.generatePresignedUrl(GeneratePresignedUrlRequest(myBucket, key))?.toString()
        url = url?.replace(" ", "%20")
        return url ?: ""
    }

    fun deleteObjects(
        key: String,
        callBack: OnDeleteComplete,
        scope: LifecycleCoroutineScope
    ){

        if (s3Client != null) {
            scope.launch(Dispatchers.IO) {

                try {
                    // The listener hears "yes" only if deleteObject returns without throwing, and
                    // "no" otherwise.
                    s3Client?.deleteObject(myBucket, key)
                    callBack.onDelete("yes")
                } catch (e: Exception) {
                    callBack.onDelete("no")
                    e.printStackTrace()
                }
            }
        }
        onComplete(true)

    }

    fun putObjectFun(path:String,key: String,
                     callBack:OnComplete,scope: LifecycleCoroutineScope
        ){
        if (s3Client != null) {
            scope.launch(Dispatchers.IO) {
                try {
                    // Passes key and path to putObject; callBack.onFolderCreate gets "yes" if no
                    // exception is thrown and "no" otherwise.
                    s3Client?.putObject(myBucket, key,path)
                    callBack.onFolderCreate("yes")

                } catch (e: Exception) {

                     callBack.onFolderCreate("no")

                    System.err.println(e)
                }

            }
        }
        onComplete(true)
    }


    /**
     * Reports "yes" if the listing under key has at least one folder or non-placeholder file, and
     * "no" if it is empty. Unlike the other request methods, it never calls onComplete.
     */
    fun getSubFolders(
        key: String,
        callBack: OnComplete,scope: LifecycleCoroutineScope){

        s3Client?.let { client ->
            scope.launch(Dispatchers.IO) {

                val request: ListObjectsV2Request = ListObjectsV2Request()
                request.bucketName = myBucket
                request.prefix = key.toPrefix()
                request.delimiter = "/"

                try {
                    val result: ListObjectsV2Result = client.listObjectsV2(request)

                    val folders = result.commonPrefixes
                    val files = result.objectSummaries.filter {
                        it.key.last().toString() != "/"
                    }

                    if (folders.size > 0 || files.size > 0 ) {

                        callBack.onFolderCreate("yes")

                    } else {
                        callBack.onFolderCreate("no")

                    }
                } catch (e: Exception) {
                    callBack.onFolderCreate("yes")
                    e.printStackTrace()
                }

            }
        }
    }
}
