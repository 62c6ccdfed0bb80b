/*
 * Forwards each option check and each read or write of limit, offset, size and total to
 * TimerState, so all callers share the values it holds.
 */
package code.a

object TimingFacade {

  /**
   * The facade adds no checks of its own; the answer comes wholly from TimerState.
   */
  def hasOption(key: String): Boolean = {
    TimerState.hasOption(key)
  }

  def getLimit(): Long = {
    TimerState.getLimit()
  }

  def setLimit(limit: Long) {
    TimerState.setLimit(limit)
  }

  def getOffset(): Long = {
    TimerState.getOffset()
  }

  def setOffset(offset: Long) {
    TimerState.setOffset(offset)
  }

  def getSize(): Int = {
    TimerState.getSize()
  }

  def getTotal(): Long = {
    TimerState.getTotal()
  }
}
