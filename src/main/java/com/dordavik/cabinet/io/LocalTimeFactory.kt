package com.dordavik.cabinet.io

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Holds the local date and time of the epoch millis it was last given. */
class LocalTimeFactory {

    private var localTime: String = ""

    fun initEpochFormat(millis: Long): String {
        localTime = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(millis))
        return localTime
    }
}
