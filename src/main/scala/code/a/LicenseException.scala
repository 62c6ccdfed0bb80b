/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package code.a

class LicenseException(s: String) extends RuntimeException(s) {
  
}
