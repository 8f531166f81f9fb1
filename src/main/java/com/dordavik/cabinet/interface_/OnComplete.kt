package com.dordavik.cabinet.interface_

/** Told "yes" or "no" when a storage write (a folder or a note) or a folder check ends. */
interface OnComplete {
    fun onFolderCreate(value: String)
}
