/*
 * Uploads one local file to an S3 bucket whose keys, bucket name and region come from the team at
 * CompanionObject.presentTeamPosition in MyApplication.currentQueryArray. The constructor does all
 * the work: init reads those settings into fields and then calls upload. upload builds the client
 * and TransferUtility, and passes the client, bucket and key to the S3Callback before the transfer
 * starts, so that listener gets the progress events. If the team list is empty, failCallback runs
 * and no upload starts.
 */
package com.dordavik.cabinet.utils

import android.content.Context
import android.net.Uri
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import com.dordavik.cabinet.modelclass.CompanionObject
import java.io.File

class S3Upload(
    private val mContext: Context,
    private val file: File,
    private val listener: S3Callback,
    private val failCallback: () -> Unit,
    private var directory: String = ""
) {
    /**
     * lateinit, so it must be assigned in init before upload() reads it; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var region: Region
    private var accessKey: String = ""
    private var secretKey: String = ""
    private var bucket: String = ""
    private var partialKey: String = ""
    private var timeStamp: String = ""

    init {
        // Bucket credentials and location come from the currently selected team
        if (MyApplication.currentQueryArray.isNotEmpty()) {
            // If any link in the chain is null, toString() gives the text "null" instead of
            // throwing.
            accessKey = MyApplication.currentQueryArray[CompanionObject.presentTeamPosition]
                .team_details()?.get(0)?.demo_bucket_details()?.access_key().toString()
            secretKey = MyApplication.currentQueryArray[CompanionObject.presentTeamPosition]
                .team_details()?.get(0)?.demo_bucket_details()?.secret_access_key().toString()
            // The !! throws a NullPointerException if the team details or the bucket name are
            // null.
            bucket =
                MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(
                    0
                )?.demo_bucket_name()!!
            // Regions.fromName needs a known region name such as "us-east-1" to build the Region.
            region = Region.getRegion(
                Regions.fromName(
                    MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].team_details()?.get(0)?.demo_bucket_region()
                )
            )
            partialKey =
                MyApplication.currentQueryArray[CompanionObject.presentTeamPosition].demo_root_path()
                    .toString()
            // Called only after every field it reads has been set above.
            upload()
        } else failCallback()
        timeStamp = System.currentTimeMillis().toString()
    }

    private fun upload() {
        val awsCredentials = object : AWSCredentials {
            override fun getAWSAccessKeyId(): String {
                return accessKey
            }

            override fun getAWSSecretKey(): String {
                return secretKey
            }
        }
        val s3Client: AmazonS3Client = AmazonS3Client(awsCredentials, region)
        // Obtaining the handler before building TransferUtility lets transfers react to loss of
        // network.
        TransferNetworkLossHandler.getInstance(mContext)
        val transferUtility: TransferUtility =
            TransferUtility.builder().s3Client(s3Client).context(mContext).build()
        // The key is the keyName prefix plus the file name. For example, the prefix "docs/" and
        // "a.pdf" give "docs/a.pdf", so two files with the same name map to the same key.
        val key: String = CompanionObject.keyName + file.name
        // The listener gets these resources before upload starts, so its callbacks can use them.
        listener.setResources(s3Client, bucket, key, mContext)
        val metaData = ObjectMetadata()
        metaData.contentType = mContext.contentResolver.getType(Uri.fromFile(file))
        metaData.addUserMetadata("title", file.name)
        transferUtility.upload(
            bucket,
            key,
            file,
            metaData
        ).setTransferListener(listener)
    }

}
