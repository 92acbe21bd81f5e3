/*
 * Realm-stored visit state: active flag, timeout left, and outlet id, account number and name,
 * keyed by currentTime.
 */
package com.zalnoria.fmtmanagers.offline.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * @param currentTime primary key in realm database.
 */
open class ActiveVisitInfo(var isVisitActive: Boolean? = null,
                      var timeoutLeft: Long? = null,
                      @PrimaryKey var currentTime: Long? = null,
                      var outletId: String? = null,
                      var accountNumber: String? = null,
                      var outletName: String? = null)
    : RealmObject() {

    /**
     * Every object built through this constructor has currentTime 1, so all of them share one
     * primary key.
     */
    constructor() : this(false, 0L, 1L, " ", " ", " ")
}
