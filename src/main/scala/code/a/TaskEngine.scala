/*
 * Runs supported Sejda tasks named by a JSON "task" field and keeps run statistics. After each
 * execute it inspects DesktopApp's last event, counting completions and logging execution time
 * into TimerState.
 */
package code.a

import code.util.h.TaskInfo
import net.liftweb.json._
import org.sejda.model.notification.event.TaskExecutionCompletedEvent
import org.sejda.model.parameter.base.TaskParameters
import org.sejda.model.pdf.page.PagesSelection
import scala.collection.JavaConverters._
import scala.util.Try

object TaskEngine {
  private val tasks = List("merge", "rotate", "split", "extract").map(TaskInfo)
  private var count = 0
  private var completed = 0

  def getCount(): Int = count

  /**
   * Completed share of executed runs, e.g. 3 of 4 gives 0.75; zero runs give 0 rather than
   * dividing by zero.
   */
  def getRatio(): Double = if (count == 0) 0 else completed.toDouble / count

  def extractValues(params: TaskParameters): Seq[Int] = params match {
    case p: PagesSelection => p.getPages(Int.MaxValue).asScala.toSeq.map(_.toInt).sorted
    case _ => Nil
  }

  /**
   * Any exception from the executor's validation becomes false.
   */
  def validate(params: TaskParameters): Boolean = Try(DesktopApp.getExecutor().validate(params)).isSuccess

  def isSupported(name: String): Boolean = tasks.exists(_.name == name)

  def loadTask(json: JValue, params: TaskParameters): Option[TaskResult] = json \ "task" match {
    case JString(name) if isSupported(name) =>
      DesktopApp.getExecutor().execute(params)
      // Counted whether the run succeeds or fails; completed rises only for a completion event.
      count += 1
      DesktopApp.getState() match {
        case e: TaskExecutionCompletedEvent =>
          completed += 1
          TimerState.add(name, e.getExecutionTime)
          Some(TaskResult(DesktopApp.outputFile(params.getOutput)))
        case _ => None
      }
    // Unknown names or a non-string task field return None without executing or counting.
    case _ => None
  }

  def getTasks(): List[TaskInfo] = tasks
}
