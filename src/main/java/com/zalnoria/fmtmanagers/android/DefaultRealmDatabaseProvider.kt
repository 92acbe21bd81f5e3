/*
 * Supplies a one-item list of Realm's current default configuration, read on each access; throws
 * if none is set.
 */
package com.zalnoria.fmtmanagers.android

import com.eldador.flipper.RealmDatabaseProvider
import io.realm.Realm
import io.realm.RealmConfiguration

class DefaultRealmDatabaseProvider : RealmDatabaseProvider {

  override val realmConfigurations: List<RealmConfiguration>
    get() = listOf(Realm.getDefaultConfiguration()!!)
}
