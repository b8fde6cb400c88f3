/*
 * Static forwarder from DataTable to ReportTable; the private constructor allows only static use.
 */
package app.descriptors;

import androidx.compose.runtime.Composer;

import app.report.ReportPageContentKt;

import java.util.List;

/**
 * The weight report's table (app.report.ReportTable with the weight report's cells: the header
 * row, then one row a record) under the name that its restart lambda,
 * app.report.egg.ReportScreenLambda kinds 6 and 7, calls; each argument passed on unchanged.
 */
public final class Descriptor {
    private Descriptor() {
    }

    public static void DataTable(List headers, List rows, Composer composer, int changed) {
        // composer and changed are Compose's own parameters, passed through so the table composes
        // within the caller's group.
        ReportPageContentKt.ReportTable(headers, rows, 3, composer, changed);
    }
}
