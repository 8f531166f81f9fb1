/*
 * Holds one S3 client and bucket as shared singleton state for listing, uploading, reading and
 * deleting text notes. init must run first, because it builds the client, stores the bucket and
 * sets onComplete. Until init runs, every operation skips its S3 work. Each operation launches a
 * coroutine on Dispatchers.IO in the caller's lifecycle scope and reports through its callback on
 * that IO thread. Listing, upload and delete also call onComplete(true) right after the launch,
 * without waiting for the S3 work.
 */
package com.dordavik.cabinet.utils

import androidx.lifecycle.LifecycleCoroutineScope
import com.amazonaws.AmazonClientException
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ListObjectsV2Request
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import com.amazonaws.services.s3.model.S3ObjectSummary
import com.dordavik.cabinet.interface_.OnComplete
import com.dordavik.cabinet.interface_.OnDeleteComplete
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object S3NotesGet {
    /**
     * Null until init runs; each operation checks it first and launches nothing while it is null.
     */
    private var s3Client: AmazonS3Client? = null
    private var myBucket: String = ""

    /**
     * Set only by init, so init must run before listing, upload or delete, which all read this
     * lateinit.
     */
    lateinit var onComplete: (Boolean) -> Unit



    fun init(
        accessKey: String,
        secretKey: String,
        region: Region,
        bucket: String,
        onComplete: (Boolean) -> Unit
    ) {
        // Static credentials that hand back the same two keys each time the client asks.
        val awsCredentials = object : AWSCredentials {
            override fun getAWSAccessKeyId(): String {
                return accessKey
            }

            override fun getAWSSecretKey(): String {
                return secretKey
            }
        }
        s3Client = AmazonS3Client(awsCredentials, region)

        myBucket = bucket
        S3NotesGet.onComplete = onComplete
    }



    /**
     * With "/" as delimiter, S3 groups deeper keys. For key "notes" the prefix becomes "notes/":
     * "notes/a.txt" comes back as a summary, while "notes/sub/b.txt" shows only as the common
     * prefix "notes/sub/". The callback gets the prefixes, the file summaries and the key as
     * passed in.
     */
    fun getNotesObjects(key: String,scope:LifecycleCoroutineScope, callback: (List<String>, List<S3ObjectSummary>, String) -> Unit) {
        s3Client?.let { client ->
                scope.launch (Dispatchers.IO){
                    val listObjectsV2Request = ListObjectsV2Request()
                    listObjectsV2Request.bucketName = myBucket
                    listObjectsV2Request.prefix = key.toPrefix()
                    listObjectsV2Request.delimiter = "/"

                    try {
                        val result = client.listObjectsV2(listObjectsV2Request)

                        val commonPrefixes = result.commonPrefixes
                        // Skip folder placeholder objects, keep only files
                        val objectSummaries = result.objectSummaries.filter { obj ->
                            obj.key.last().toString() != "/"
                        }

                        callback(commonPrefixes, objectSummaries, key)
                    } catch (e: Exception) {
                        // On any exception the callback still runs, with two empty lists and the
                        // same key.
                        callback(listOf(),listOf(),key)
                        e.printStackTrace()
                    }
                }
        }

        // Called as soon as the coroutine is launched, so it does not mean the listing has
        // finished.
        onComplete(true)

    }



    /**
     * Adds a trailing slash only if missing: "notes" becomes "notes/", while "notes/" stays as is.
     * An empty string (the bucket root) stays empty.
     */
    private fun String.toPrefix(): String {
        return if (this.isNotEmpty() && this.last().toString() != "/")
            "$this/" else this
    }


    fun deleteNotesObjects(
        key: String,
        callBack: OnDeleteComplete,
        scope: LifecycleCoroutineScope
    ) {
        s3Client?.let {
                scope.launch (Dispatchers.IO) {
                    try {
                        s3Client?.deleteObject(myBucket, key)
                        // The outcome reaches the caller as the string "yes", or "no" from the
                        // catch below.
                        callBack.onDelete("yes")
                    } catch (e: Exception) {
                        callBack.onDelete("no")
                        e.printStackTrace()
                    }
                }

        }

        onComplete(true)
    }

    fun notesPutObject(
        description: String,
        key: String,
        callBack: OnComplete,
        scope: LifecycleCoroutineScope
    ) {

        s3Client?.let {

                scope.launch (Dispatchers.IO){
                    try {
                        val bytes = description.toByteArray(charset = Charsets.UTF_8)
                        val stream = ByteArrayInputStream(bytes)
                        val objectMetadata = ObjectMetadata()
                        // The length is the UTF-8 byte count, not the character count, so "héllo"
                        // gives 6, not 5.
                        objectMetadata.contentLength = bytes.size.toLong()
                        s3Client?.putObject(PutObjectRequest(myBucket, key, stream, objectMetadata))
                        callBack.onFolderCreate("yes")
                    } catch (ace: AmazonClientException) {
                        // Only AmazonClientException is caught here; the callback then gets "no".
                        callBack.onFolderCreate("no")
                        System.err.println(ace.message)
                    }
                }

        }

        onComplete(true)
    }


    /**
     * Asks the client for the object's URL and turns each space into "+", so key "my note" appears
     * as "my+note"; without a client it returns "".
     */
    fun getUrl(key: String): String {
        var url = s3Client?.getResourceUrl(myBucket, key)
        url = url?.replace(" ", "+")
        return url ?: ""
    }

    /**
     * Reads the stored note and passes its whole text to the callback's onFolderCreate; unlike the
     * other operations it never calls onComplete.
     */
    fun getObject(
        key: String,
        callBack: OnComplete,
        scope: LifecycleCoroutineScope
    ) {

        s3Client?.let {

            scope.launch (Dispatchers.IO){
                    try {
                        // Retrieving an object
                        val s3object = s3Client?.getObject(myBucket, key)
                        val s3ObjectInputStream = s3object?.getObjectContent()!!

                        val reader = BufferedReader(InputStreamReader(s3object?.getObjectContent()))

                        // The callback gets the whole text of the note once, line breaks included;
                        // closing the reader releases the connection.
                        reader.use { callBack.onFolderCreate(it.readText()) }

                        println("Checking the response" + s3ObjectInputStream)

                    } catch (e: AmazonClientException) {

                    }
                }

        }

    }
}
