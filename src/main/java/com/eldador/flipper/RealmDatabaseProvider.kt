/*
 * Contract for supplying a list of database configurations, typed as Any.
 */
package com.eldador.flipper

interface RealmDatabaseProvider {

  val realmConfigurations: List<Any>
}
