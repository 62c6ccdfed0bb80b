/*
 * Wraps the settings read from a configuration file.
 */
package code.util.g

import code.c.Settings

case class FileConfig(settings: Settings)
