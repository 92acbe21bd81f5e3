/*
 * Maps each name to a date pattern string. YYYYMMDDWithHyphen and YYYYYMMDD share the pattern
 * yyyy-MM-dd.
 */
package com.pelmenix.utils

enum class DateFormatType(val pattern: String) {
    DDMMYYYYWithHyphen("dd-MM-yyyy"),
    DDMMYYYYWithSlash("dd/MM/yyyy"),
    YYYYMMDDWithHyphen("yyyy-MM-dd"),
    YYYYMMDDWithSlash("yyyy/MM/dd"),
    DDMMYYYYWithDot("dd.MM.yyyy"),
    YYYYMMDDWithDot("yyyy.MM.dd"),
    YYYYYMMDD("yyyy-MM-dd"),
}
