/*
 * Application settings holding only the licence information.
 */
package code.c

import code.a.LicenseInformation

case class Settings(license: LicenseInformation)
