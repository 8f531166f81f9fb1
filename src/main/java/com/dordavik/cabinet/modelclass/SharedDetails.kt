/*
 * Holds a name, a document type, an email and a list of strings; equality compares all four,
 * including the list contents.
 */
package com.dordavik.cabinet.modelclass

data class SharedDetails(val name: String, val docType: String, val userEmailId: String, val sharedWithArray: ArrayList<String>)
