/*
 * Pairs a team name with its id; CompanionObject.teamDetails keeps a list of these.
 */
package com.dordavik.cabinet.modelclass

data class TeamDetails(val teamName: String, val teamId: String)
