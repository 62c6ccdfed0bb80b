/*
 * Exposes an entry point whose members each forward, unchanged, to the same-named member of
 * DesktopApp, so startup, settings, key checks, task running and shutdown all go through that
 * object. It holds no state of its own, so any shared state, required call order or failure
 * handling comes from DesktopApp.
 */
import code.a._
import code.b.TaskRequest
import code.c.Settings
import code.util.g.FileConfig
import java.io.File
import net.liftweb.json._
import org.sejda.core.service.DefaultTaskExecutionService
import org.sejda.model.output._
import org.sejda.model.parameter.base._

object DesktopLauncher {

  def getExecutionStart(): Long = {
    DesktopApp.executionStart
  }
  
  /**
   * The body is passed by name, so it is not evaluated here; when and whether it runs is left to
   * DesktopApp.delayedInit.
   */
  def initDelayed(body: => Unit) {
    DesktopApp.delayedInit(body)
  }
  
  def main(args: Array[String]) {
    DesktopApp.main(args)
  }
  
  def isValid(key: String): Boolean = {
    DesktopApp.isValid(key)
  }
  
  def getExecutor(): DefaultTaskExecutionService = {
    DesktopApp.getExecutor()
  }
  
  def getSettings(): Settings = {
    DesktopApp.getSettings()
  }
  
  def prepare() {
    DesktopApp.prepare()
  }
  
  def outputFile(output: TaskOutput): File = {
    DesktopApp.outputFile(output)
  }
  
  /**
   * A None from DesktopApp is returned as is, so callers must handle an absent result.
   */
  def findResult(params: TaskParameters, file: File): Option[TaskResult] = {
    DesktopApp.findResult(params, file)
  }
  
  def loadConfig(file: File): Option[FileConfig] = {
    DesktopApp.loadConfig(file)
  }
  
  def outputNameFor(params: TaskParameters, file: File): Option[String] = {
    DesktopApp.outputNameFor(params, file)
  }
  
  def shutdown() {
    DesktopApp.shutdown()
  }
  
  /**
   * Typed Any, so callers must match on or cast the returned state.
   */
  def getState(): Any = {
    DesktopApp.getState()
  }
  
  def getTaskCount(): Int = {
    DesktopApp.getTaskCount()
  }
  
  def runTask(json: JValue, params: TaskParameters) {
    DesktopApp.runTask(json, params)
  }
  
  def saveSettings(newSettings: TaskRequest) {
    DesktopApp.saveSettings(newSettings)
  }
  
  def parseJson(tr: TaskRequest): JValue = {
    DesktopApp.parseJson(tr)
  }
}
