/*
 * Names one supported task, matched by exact string.
 */
package code.util.h

case class TaskInfo(name: String)
