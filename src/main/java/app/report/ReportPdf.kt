/*
 * Writes a plain-text PDF by hand. Report rows are flattened into text lines, split into A4 pages,
 * and written as numbered PDF objects followed by a cross-reference table, all in ISO-8859-1.
 * pdfOrFailure wraps the writer so a view model gets either the file or a failure message in its
 * LiveData.
 */
package app.report

import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.Locale

/**
 * A4 in PDF points (1/72 inch). The margin, line height and font size are in points too.
 */
private const val PAGE_WIDTH = 595
private const val PAGE_HEIGHT = 842
private const val MARGIN = 40
private const val LINE_HEIGHT = 14
private const val FONT_SIZE = 10

/**
 * writeReportPdf for a view model: the file, with this failure set to empty; or null, with the
 * reason in this failure, when the file can't be made.
 */
fun MutableLiveData<String>.pdfOrFailure(title: String, sheets: Map<String, List<List<Any?>>>): File? =
    try {
        // The failure is reset to empty only after the file has been written.
        writeReportPdf(title, sheets).also { value = "" }
    } catch (e: Exception) {
        // Any Exception ends here, for example an IOException from the temporary file. An
        // exception without a message falls back to its toString.
        value = e.message ?: e.toString()
        null
    }

/**
 * Writes the report's title and sheets, one text line a row, into a new PDF file in the temporary
 * directory (the app's cache directory on a device) and returns it.
 */
fun writeReportPdf(title: String, sheets: Map<String, List<List<Any?>>>): File {
    val lines = mutableListOf(title)
    for ((name, rows) in sheets) {
        // Each sheet starts after a blank line with its name, then one line per row, with cells
        // joined by "  |  " and nulls shown as empty.
        lines += ""
        lines += name
        rows.forEach { row -> lines += row.joinToString("  |  ") { it?.toString().orEmpty() } }
    }
    // (842 - 80) / 14 = 54 lines per page by integer division. For example, 120 lines give pages
    // of 54, 54 and 12 lines.
    val linesPerPage = (PAGE_HEIGHT - 2 * MARGIN) / LINE_HEIGHT
    val pages = lines.chunked(linesPerPage)

    // Objects: 1 catalog, 2 page tree, 3 font, then a page and its content stream for each page.
    val objects = mutableListOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
    )
    // Page i is object 4 + 2i and its content stream is 5 + 2i, which matches the Kids list above.
    // For example, the second page is object 6 with stream 7.
    pages.forEachIndexed { index, pageLines ->
        val text = buildString {
            // Text starts at (40, 802), the top-left corner inside the margin. TL sets the
            // leading, so each T* moves down 14 points.
            append("BT /F1 $FONT_SIZE Tf $LINE_HEIGHT TL $MARGIN ${PAGE_HEIGHT - MARGIN} Td\n")
            pageLines.forEach { append("(").append(escape(it)).append(") Tj T*\n") }
            append("ET")
        }
        // The stream's Length must count bytes. ISO-8859-1 gives one byte per character, the same
        // encoding the whole file is written in.
        val stream = text.toByteArray(Charsets.ISO_8859_1)
        objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $PAGE_WIDTH $PAGE_HEIGHT] " +
            "/Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * index} 0 R >>"
        objects += "<< /Length ${stream.size} >>\nstream\n$text\nendstream"
    }

    val out = StringBuilder("%PDF-1.4\n")
    // Each offset is a string length, which equals the byte offset only because every character is
    // written as a single ISO-8859-1 byte.
    val offsets = objects.mapIndexed { index, body ->
        val offset = out.length
        out.append(index + 1).append(" 0 obj\n").append(body).append("\nendobj\n")
        offset
    }
    val xref = out.length
    // Entry 0 is the required free-list head. Every entry is a 20-byte line, so the trailing space
    // before each newline must stay.
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    // Locale.ROOT keeps the zero-padded ten-digit offsets in ASCII digits whatever the device's
    // locale is.
    offsets.forEach { out.append(String.format(Locale.ROOT, "%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")

    // Each run of non-alphanumeric title characters becomes one dash. createTempFile adds its own
    // unique part, so reports with the same title don't overwrite each other.
    val file = File.createTempFile(title.replace(Regex("[^A-Za-z0-9]+"), "-") + "-", ".pdf")
    file.writeBytes(out.toString().toByteArray(Charsets.ISO_8859_1))
    return file
}

// Characters outside Latin-1 become '?', as the standard font has no glyph for them.
private fun escape(text: String): String = buildString {
    for (c in text) {
        when {
            // Backslash and parentheses delimit PDF literal strings, so they are escaped. For
            // example, a(b) becomes a\(b\).
            c == '\\' || c == '(' || c == ')' -> append('\\').append(c)
            // Control characters below space, such as tabs and newlines, also become '?', so every
            // row stays on one text line.
            c.code > 255 || c < ' ' -> append('?')
            else -> append(c)
        }
    }
}
