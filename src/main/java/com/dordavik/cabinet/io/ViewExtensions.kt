package com.dordavik.cabinet.io

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import java.util.Locale

fun View.flipVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun copyToClipboard(text: String, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("link", text))
    Toast.makeText(context, "Link copied", Toast.LENGTH_SHORT).show()
}

/** The words shown for a request's type or status: "YET_TO_BE_COMPLETED" → "Yet to be completed". */
fun requestType(value: String): String =
    value.replace("_", " ").lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
