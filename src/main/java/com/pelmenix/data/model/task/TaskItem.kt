/*
 * Gson fills this model from JSON, matching each property to the key in its SerializedName
 * annotation rather than to its Kotlin name. Every property is nullable, so a key missing from the
 * response leaves that property null; Account and What hold nested TaskUserAttribute objects.
 */
package com.pelmenix.data.model.task

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings for callers to parse, and the three read flags are separate values, each
 * possibly null.
 */
data class TaskItem(
    @SerializedName("Id") val id: String?,
    @SerializedName("Account") val account: TaskUserAttribute?,
    @SerializedName("What") val what: TaskUserAttribute?,
    @SerializedName("Task_Type__c") val taskType: String?,
    @SerializedName("Task_Group__c") val taskGroup: String?,
    @SerializedName("ActivityDate") val activityDate: String?,
    @SerializedName("Status") val status: String?,
    @SerializedName("IsRead__c") val isRead: Boolean?,
    @SerializedName("IsReadByAsm__c") val isReadASM: Boolean?,
    @SerializedName("IsReadBySm__c") val isReadSM: Boolean?,
    @SerializedName("CreatedDate") val createdDate: String?,
    @SerializedName("CompletedDateTime") val completedDateTime: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("WhatId") val whatId: String?,
    @SerializedName("Priority") val priority: String?,
    @SerializedName("Subject") val subject: String?,
    @SerializedName("OwnerId") val ownerId: String?,
    @SerializedName("Closed_By__c") val closedBy:String?,
    @SerializedName("Closing_Comments__c") val closingComment: String?
)
