/*
 * Carries a raw JSON string, such as a settings document with a "key" field.
 */
package code.b

case class TaskRequest(json: String)
