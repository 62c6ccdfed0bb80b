/*
 * Holds an optional key; fromJson builds it entirely through LicenseFactory.
 */
package code.a

import net.liftweb.json.JsonAST.JValue

case class LicenseInformation(key: Option[String])

object LicenseInformation {

  def fromJson(json: JValue): LicenseInformation = {
    LicenseFactory.fromJson(json)
  }
}
