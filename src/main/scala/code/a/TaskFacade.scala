/*
 * Offers task counts, a ratio, parameter checks and value extraction, name support, JSON task
 * loading and task listing as static calls that pass their arguments straight to TaskEngine and
 * return its results.
 */
package code.a

import code.util.h.TaskInfo
import net.liftweb.json.JsonAST.JValue
import org.sejda.model.parameter.base.TaskParameters

/**
 * Forwards to TaskEngine unchanged; validation outcomes and the Option from loadTask are decided
 * there.
 */
object TaskFacade {

  def getCount(): Int = {
    TaskEngine.getCount()
  }
  
  def getRatio(): Double = {
    TaskEngine.getRatio()
  }
  
  def extractValues(params: TaskParameters): Seq[Int] = {
    TaskEngine.extractValues(params)
  }
  def validate(params: TaskParameters): Boolean = {
    TaskEngine.validate(params)
  }
  
  def isSupported(name: String): Boolean = {
    TaskEngine.isSupported(name)
  }
  
  /**
   * Both the JSON and the parameters reach TaskEngine in one call, so however they combine is
   * settled inside TaskEngine.
   */
  def loadTask(json: JValue, params: TaskParameters): Option[TaskResult] = {
  	TaskEngine.loadTask(json, params)
  }

  def getTasks(): List[TaskInfo] = {
    TaskEngine.getTasks()
  }
}
