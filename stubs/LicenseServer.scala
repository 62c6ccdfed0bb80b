// Stand-in for the licence server, which can't be reached here: it refuses every key.
package code.a

object LicenseServer {
  def verify(key: String): Boolean = false
}
