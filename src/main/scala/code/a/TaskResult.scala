/*
 * Wraps the file or directory a finished task reports as its output.
 */
package code.a

import java.io.File

case class TaskResult(file: File)
