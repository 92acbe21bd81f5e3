/*
 * Pairs each case read-update action with its raw action string.
 */
package com.pelmenix.data.model.updatecase

enum class ReadCaseAction(val rawAction: String) {
    SD_UPDATE("IsReadTrue"),
    ASM_UPDATE("IsReadByAsmTrue"),
    SM_UPDATE("IsReadBySmTrue")
}
