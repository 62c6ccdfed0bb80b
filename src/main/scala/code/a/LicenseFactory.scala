/*
 * Builds licence information from the "key" field; a missing or non-string key yields None.
 */
package code.a

import net.liftweb.json._

object LicenseFactory {

  def fromJson(json: JValue): LicenseInformation = json \ "key" match {
    case JString(k) => LicenseInformation(Some(k))
    case _ => LicenseInformation(None)
  }
}
