/*
 * Enumerates user roles; check matches a name ignoring case, and null yields false.
 */
package com.pelmenix.data.model.userrole

enum class UserRole {

    ASM,
    SM,
    SALESCENTER,
    SCM,
    SD;

    fun check(type: String?): Boolean = type?.equals(this.name, true) ?: false
}
