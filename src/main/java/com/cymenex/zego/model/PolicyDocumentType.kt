/*
 * Lists the kinds of policy document held in Policy.Document's type field, including UNKNOWN.
 */
package com.cymenex.zego.model

enum class PolicyDocumentType {
  POLICY_CERTIFICATE, BOOKLET, SCHEDULE, IPID, UNKNOWN
}
