/*
 * Holds the settings and the Sejda executor, gates task runs on a licence key, and keeps the last
 * completion or failure event from Sejda's notification context. Startup loads settings from
 * .security.json in the user's home and registers both listeners. It then prints the supported
 * task names and clears the listeners. TaskEngine reads the stored event after each execution, so
 * prepare must run before tasks whose results matter.
 */
package code.a

import code.b.TaskRequest
import code.c.Settings
import code.util.g.FileConfig
import java.io.File
import java.nio.file.Files
import net.liftweb.json._
import org.sejda.core.notification.context.GlobalNotificationContext.getContext
import org.sejda.core.service.DefaultTaskExecutionService
import org.sejda.model.notification.event._
import org.sejda.model.output.TaskOutput
import org.sejda.model.parameter.base._

object DesktopApp extends App {
  lazy val executor = new DefaultTaskExecutionService
  lazy val settingsFile = new File(System.getProperty("user.home"), ".security.json")
  var settings: Settings = _
  /**
   * Last completed or failed event written by the listeners from prepare; stays null until one of
   * them fires.
   */
  var state: Any = _

  prepare()
  println(TaskEngine.getTasks().map(_.name).mkString(" "))
  shutdown()

  def isValid(key: String): Boolean = LicenseServer.verify(key)

  def getExecutor(): DefaultTaskExecutionService = executor

  def getSettings(): Settings = settings

  def prepare() {
    // A missing file falls back to settings with no key; malformed JSON in an existing file throws
    // from parse inside loadConfig.
    settings = loadConfig(settingsFile).map(_.settings).getOrElse(Settings(LicenseInformation(None)))
    getContext.addListener(classOf[TaskExecutionCompletedEvent], (e: TaskExecutionCompletedEvent) => state = e)
    getContext.addListener(classOf[TaskExecutionFailedEvent], (e: TaskExecutionFailedEvent) => state = e)
  }

  def outputFile(output: TaskOutput): File = output.getDestination

  def findResult(params: TaskParameters, file: File): Option[TaskResult] = {
    // Example: prefix "r_", file a.pdf and destination dir d give Some(d/r_a.pdf) only if that
    // file exists; non-prefixable parameters give None.
    outputNameFor(params, file).map(new File(outputFile(params.getOutput), _)).filter(_.exists).map(TaskResult)
  }

  def loadConfig(file: File): Option[FileConfig] = {
    if (file.isFile) Some(FileConfig(Settings(LicenseInformation.fromJson(parse(Files.readString(file.toPath)))))) else None
  }

  def outputNameFor(params: TaskParameters, file: File): Option[String] = params match {
    case p: PrefixableTaskParameters => Some(p.getOutputPrefix + file.getName)
    case _ => None
  }

  def shutdown() { getContext.clearListeners() }

  def getState(): Any = state

  def getTaskCount(): Int = TaskEngine.getCount()

  def runTask(json: JValue, params: TaskParameters) {
    // A missing key counts as invalid, since exists on None is false.
    if (!settings.license.key.exists(isValid)) throw new LicenseException("No valid licence key")
    TaskEngine.loadTask(json, params)
  }

  def saveSettings(newSettings: TaskRequest) {
    // Parsing happens before the write, so JSON that fails to parse throws and leaves both the
    // file and settings unchanged.
    settings = Settings(LicenseInformation.fromJson(parseJson(newSettings)))
    Files.writeString(settingsFile.toPath, newSettings.json)
  }

  def parseJson(tr: TaskRequest): JValue = parse(tr.json)
}
