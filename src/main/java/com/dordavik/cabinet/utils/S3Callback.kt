/*
 * Holds the client, bucket, key and context for one S3 transfer and builds that object's URL. Its
 * TransferListener callbacks are empty, so subclasses override only the ones they need.
 */
package com.dordavik.cabinet.utils

import android.content.Context
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.AmazonS3Client

abstract class S3Callback : TransferListener{

    private var bucket: String = ""
    private var key: String = ""
    private lateinit var client : AmazonS3Client

    private lateinit var mContext: Context

    /**
     * Must run before getUrl, because client is lateinit and reading it earlier throws.
     */
    fun setResources(client: AmazonS3Client,bucket: String, key: String, mContext: Context){
        this.client = client
        this.bucket = bucket
        this.key = key
        this.mContext = mContext
    }


    fun getUrl(): String {
       var url= client.getResourceUrl(bucket, key)
        // Spaces become "+" here, while S3Get.getUrl encodes them as "%20".
        url=url.replace(" ","+")
        return url
    }

    override fun onStateChanged(id: Int, state: TransferState?) {
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
    }

    override fun onError(id: Int, ex: java.lang.Exception?) {
    }


}
