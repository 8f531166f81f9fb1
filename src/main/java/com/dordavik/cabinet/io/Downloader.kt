package com.dordavik.cabinet.io

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import java.io.File
import java.net.URL
import java.util.concurrent.Executors

/**
 * Fetches a document's URL into a local file off the main thread, then calls back on the main
 * thread. init must run first (HomeActivity does it).
 */
object Downloader {

    private lateinit var appContext: Context
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun get(file: File, url: String, callback: () -> Unit) {
        executor.execute {
            val partial = File(file.path + ".part")
            try {
                file.parentFile?.mkdirs()
                URL(url).openStream().use { input ->
                    partial.outputStream().use { input.copyTo(it) }
                }
                partial.renameTo(file)
                mainHandler.post(callback)
            } catch (e: Exception) {
                partial.delete()
                Log.e("Downloader", "download of $url failed", e)
                mainHandler.post {
                    Toast.makeText(appContext, "Download failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
