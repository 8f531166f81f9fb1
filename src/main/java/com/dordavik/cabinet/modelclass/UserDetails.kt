/*
 * isChecked is the only var here, so toggling it changes what equals and hashCode return.
 */
package com.dordavik.cabinet.modelclass

data class UserDetails(val userName: String, val userId: String, var isChecked: Boolean)
