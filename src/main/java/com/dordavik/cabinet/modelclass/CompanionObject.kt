package com.dordavik.cabinet.modelclass

/*class used to save different data which is used in different activities*/
class CompanionObject {
    /**
     * Shared by every activity; values revert to these defaults only on process restart.
     */
    companion object {
        var presentTeamPosition = 0
        var isTaskCreated = false
        var teamDetails: ArrayList<TeamDetails> = arrayListOf()
        var keyName: String = ""
    }
}
