/*
 * Date patterns that toFormattedDate tries in declaration order, keeping the first that parses, so
 * the order decides ambiguous input.
 */
package com.pelmenix.data.extentions

enum class DateFormatType(val pattern: String) {
    DDMMYYYYWithHyphen("dd-MM-yyyy"),
    DDMMYYYYWithSlash("dd/MM/yyyy"),
    YYYYMMDDWithHyphen("yyyy-MM-dd"),
    YYYYMMDDWithSlash("yyyy/MM/dd"),
    DDMMYYYYWithDot("dd.MM.yyyy"),
    YYYYMMDDWithDot("yyyy.MM.dd"),

    // YYYYMMDD means: 2020-09-10 or 2020-9-10
    YYYYYMMDD("yyyy-MM-dd");
}
