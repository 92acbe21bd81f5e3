/*
 * Holds an Android context together with a provider of Realm configurations.
 */
package com.eldador.flipper

import android.content.Context

class RealmDatabaseDriver(
  val context: Context,
  val realmDatabaseProvider: RealmDatabaseProvider
)
