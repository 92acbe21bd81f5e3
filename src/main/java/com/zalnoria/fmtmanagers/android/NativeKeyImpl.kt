/*
 * Gives the Salesforce SDK a key per name by hashing it with fixed suffixes.
 */
package com.zalnoria.fmtmanagers.android

import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.security.Encryptor

class NativeKeyImpl : SalesforceSDKManager.KeyInterface {
    /**
     * The same name always yields the same key.
     */
    override fun getKey(name: String): String {
        val s = Encryptor.hash(name + "<KEY_DATA_PLACEHOLDER>", name + "<KEY_SALT_PLACEHOLDER>")
        return s
    }
}
