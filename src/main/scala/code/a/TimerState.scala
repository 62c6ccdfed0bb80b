/*
 * Keeps a log of task names and execution times and exposes a window of it chosen by offset and
 * limit; membership, size and total time see only that window.
 */
package code.a

object TimerState {
  private var runs = Vector[(String, Long)]()
  private var offset = 0L
  private var limit: Long = Int.MaxValue

  private def toInt(l: Long) = (l max 0 min Int.MaxValue).toInt

  /**
   * Both bounds are clamped to 0..Int.MaxValue, so a negative offset acts as 0 and the default
   * limit takes everything; with 5 runs, offset 2 and limit 2 the window is the third and fourth.
   */
  private def page = runs.drop(toInt(offset)).take(toInt(limit))

  def add(name: String, time: Long) { runs :+= ((name, time)) }

  def hasOption(key: String): Boolean = page.exists(_._1 == key)

  def getLimit(): Long = limit

  def setLimit(limit: Long) { this.limit = limit }

  def getOffset(): Long = offset

  def setOffset(offset: Long) { this.offset = offset }

  def getSize(): Int = page.size

  def getTotal(): Long = page.map(_._2).sum
}
