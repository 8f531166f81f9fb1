package com.dordavik.cabinet.interface_

/** Told "yes" or "no" when a storage delete ends. */
interface OnDeleteComplete {
    fun onDelete(value: String)
}
