/*
 * Exercises a rotate run end to end on a one-page PDF in a temporary home directory, then checks
 * that a saved key the licence server rejects makes runTask throw.
 */
import code.a._
import code.b.TaskRequest
import java.io.File
import java.nio.file.Files
import net.liftweb.json.parse
import org.junit.Assert._
import org.junit.Test
import org.sejda.model.input.PdfFileSource
import org.sejda.model.output.FileOrDirectoryTaskOutput
import org.sejda.model.parameter.RotateParameters
import org.sejda.sambox.pdmodel.{PDDocument, PDPage}

class JobsTest {

  @Test def jobs() {
    val dir = Files.createTempDirectory("sec").toFile
    // Pointed at the temp dir so any .security.json read or written through user.home stays there.
    System.setProperty("user.home", dir.getPath)
    DesktopLauncher.prepare()
    val pdf = new File(dir, "a.pdf")
    val doc = new PDDocument
    doc.addPage(new PDPage)
    doc.writeTo(pdf)
    val params = new RotateParameters
    params.addSource(PdfFileSource.newInstanceNoPassword(pdf))
    params.setOutput(FileOrDirectoryTaskOutput.directory(dir))
    params.setOutputPrefix("r_")
    val json = parse("""{"task":"rotate"}""")
    // The expected result is the output directory itself, not the rotated file.
    assertEquals(Some(TaskResult(dir)), TaskFacade.loadTask(json, params))
    // Repeating the identical run is expected to produce no completion event, hence None.
    assertEquals(None, TaskFacade.loadTask(json, params))
    assertTrue(TimingFacade.hasOption("rotate"))
    DesktopLauncher.saveSettings(TaskRequest("""{"key":"k"}"""))
    try { DesktopLauncher.runTask(json, params); fail() } catch { case _: LicenseException => }
  }
}
