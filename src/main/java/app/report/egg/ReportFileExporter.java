/*
 * Builds a spreadsheet export for one of four report screens, picked by $r8$classId, and passes it
 * to onReady. Each case reads the current report state from dataState and formats its start and
 * end instants as day.month.year text in the device's time zone. It then builds an ordered map
 * from sheet name to rows, each sheet being a header row followed by its data rows, and composes a
 * file name from the report kind, the flock name and the two dates. onReady receives the name and
 * the map synchronously, once per call.
 */
package app.report.egg;

import app.finance.FinanceReportUiState;

import app.healthreport.HealthRecordsReportUiState;


import app.lansatix.LansaTixUiState;

import base.Unit;

import kotlin.collections.CollectionsKt;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import runtime.MutableState;
import functions.ActionCallback;

public final class ReportFileExporter implements ActionCallback {
    /**
     * Selects the report: 0 egg, 1 finance, 2 health, and any other value the weight report read
     * from a LansaTixUiState. It must match the type held in dataState, because each case casts
     * the state value and a mismatch throws ClassCastException.
     */
    public final int $r8$classId;
    /**
     * Called once per invoke with the file name first and the sheet map second.
     */
    public final Function2 onReady;
    /**
     * Read again at each getValue call, so the export reflects the state at the moment invoke
     * runs, not when the exporter was built.
     */
    public final MutableState dataState;

    public ReportFileExporter(Function2 function2, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.onReady = function2;
        this.dataState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Builds the sheets and file name of the selected report and hands them to onReady
        switch (this.$r8$classId) {
            case 0: {
                MutableState mutableState = this.dataState;
                // Egg report, with sheets Flock then Production.
                Instant startDate = ((EggProductionReportUiState) mutableState.getValue()).getStartDate();
                String endText = "";
                String startText;
                // A null date gives empty text rather than failing, so the name keeps both dashes:
                // with no start date and flock Hens it becomes Egg-Report-Hens-- followed by the
                // end text.
                if (startDate == null) {
                    startText = "";
                } else {
                    // The instant is read in ZoneId.systemDefault(), so near midnight the same
                    // instant can yield a different day on a device in another zone.
                    LocalDateTime time = LocalDateTime.ofInstant(startDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    // Locale.ROOT keeps plain ASCII digits whatever the device locale. Day and
                    // month are zero-padded to two digits and the year is not, so day 7 of month 9
                    // gives 07.09. followed by the year.
                    startText = String.format(Locale.ROOT, "%02d.%02d.%d", dayOfMonth, monthValue, time.getYear());
                }
                Instant endDate = ((EggProductionReportUiState) mutableState.getValue()).getEndDate();
                if (endDate != null) {
                    LocalDateTime time = LocalDateTime.ofInstant(endDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    endText = String.format(Locale.ROOT, "%02d.%02d.%d", dayOfMonth, monthValue, time.getYear());
                }
                // LinkedHashMap keeps insertion order, so the sheets reach onReady in the order
                // they are put.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // listOf wraps the header row as one element and plus appends every data row into
                // a new list, so 1 header row and 10 data rows give an 11-row sheet; the state's
                // own lists are left as they are.
                linkedHashMap.put("Flock", CollectionsKt.plus((Collection) CollectionsKt.listOf(((EggProductionReportUiState) mutableState.getValue()).getFlockHeaders()), (Iterable) ((EggProductionReportUiState) mutableState.getValue()).getFlockData()));
                linkedHashMap.put("Production", CollectionsKt.plus((Collection) CollectionsKt.listOf(((EggProductionReportUiState) mutableState.getValue()).getProductionHeaders()), (Iterable) ((EggProductionReportUiState) mutableState.getValue()).getProductionData()));
                // No file extension is added here; the name is Egg-Report-<flock
                // name>-<start>-<end>.
                StringBuilder fileName = new StringBuilder("Egg-Report-").append(((EggProductionReportUiState) mutableState.getValue()).getFlockName()).append("-").append(startText).append("-");
                fileName.append(endText);
                // Sheet names are fixed keys, so each one appears exactly once in the map.
                this.onReady.invoke(fileName.toString(), linkedHashMap);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableState = this.dataState;
                // Finance report: the same date and naming steps as the egg case, but with three
                // sheets, Flock, Expense and Sales, and the Finance-Report- prefix.
                Instant startDate = ((FinanceReportUiState) mutableState.getValue()).getStartDate();
                String endText = "";
                String startText;
                if (startDate == null) {
                    startText = "";
                } else {
                    LocalDateTime time = LocalDateTime.ofInstant(startDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    startText = String.format(Locale.ROOT, "%02d.%02d.%d", dayOfMonth, monthValue, time.getYear());
                }
                Instant endDate = ((FinanceReportUiState) mutableState.getValue()).getEndDate();
                if (endDate != null) {
                    LocalDateTime time = LocalDateTime.ofInstant(endDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    endText = String.format(Locale.ROOT, "%02d.%02d.%d", dayOfMonth, monthValue, time.getYear());
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("Flock", CollectionsKt.plus((Collection) CollectionsKt.listOf(((FinanceReportUiState) mutableState.getValue()).getFlockHeaders()), (Iterable) ((FinanceReportUiState) mutableState.getValue()).getFlockData()));
                linkedHashMap.put("Expense", CollectionsKt.plus((Collection) CollectionsKt.listOf(((FinanceReportUiState) mutableState.getValue()).getExpenseHeaders()), (Iterable) ((FinanceReportUiState) mutableState.getValue()).getExpenseData()));
                linkedHashMap.put("Sales", CollectionsKt.plus((Collection) CollectionsKt.listOf(((FinanceReportUiState) mutableState.getValue()).getSalesHeaders()), (Iterable) ((FinanceReportUiState) mutableState.getValue()).getSalesData()));
                // An empty flock name still keeps the dashes, so an empty name with both dates
                // missing gives Finance-Report---.
                StringBuilder fileName = new StringBuilder("Finance-Report-").append(((FinanceReportUiState) mutableState.getValue()).getFlockName()).append("-").append(startText).append("-");
                fileName.append(endText);
                this.onReady.invoke(fileName.toString(), linkedHashMap);
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState mutableState = this.dataState;
                // Health report: sheets Flock and Health, name prefix Health-Report-.
                Instant startDate = ((HealthRecordsReportUiState) mutableState.getValue()).getStartDate();
                String endText = "";
                String startText;
                if (startDate == null) {
                    startText = "";
                } else {
                    LocalDateTime time = LocalDateTime.ofInstant(startDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    startText = String.format(Locale.ROOT, "%02d.%02d.%d", dayOfMonth, monthValue, time.getYear());
                }
                Instant endDate = ((HealthRecordsReportUiState) mutableState.getValue()).getEndDate();
                if (endDate != null) {
                    LocalDateTime time = LocalDateTime.ofInstant(endDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    endText = String.format(Locale.ROOT, "%02d.%02d.%d", dayOfMonth, monthValue, time.getYear());
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("Flock", CollectionsKt.plus((Collection) CollectionsKt.listOf(((HealthRecordsReportUiState) mutableState.getValue()).getFlockHeaders()), (Iterable) ((HealthRecordsReportUiState) mutableState.getValue()).getFlockData()));
                linkedHashMap.put("Health", CollectionsKt.plus((Collection) CollectionsKt.listOf(((HealthRecordsReportUiState) mutableState.getValue()).getHealthHeaders()), (Iterable) ((HealthRecordsReportUiState) mutableState.getValue()).getHealthData()));
                StringBuilder fileName = new StringBuilder("Health-Report-").append(((HealthRecordsReportUiState) mutableState.getValue()).getFlockName()).append("-").append(startText).append("-");
                fileName.append(endText);
                this.onReady.invoke(fileName.toString(), linkedHashMap);
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState = this.dataState;
                // Every id other than 0, 1 and 2 lands here and casts the state to
                // LansaTixUiState; the sheets are Flock and Weight, and the name starts with
                // Weight-Report-.
                Instant startDate = ((LansaTixUiState) mutableState.getValue()).getStartDate();
                String endText = "";
                String startText;
                if (startDate == null) {
                    startText = "";
                } else {
                    LocalDateTime time = LocalDateTime.ofInstant(startDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    startText = String.format(Locale.ROOT, "%02d.%02d.%d", dayOfMonth, monthValue, time.getYear());
                }
                Instant endDate = ((LansaTixUiState) mutableState.getValue()).getEndDate();
                if (endDate != null) {
                    LocalDateTime time = LocalDateTime.ofInstant(endDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    endText = String.format(Locale.ROOT, "%02d.%02d.%d", dayOfMonth, monthValue, time.getYear());
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("Flock", CollectionsKt.plus((Collection) CollectionsKt.listOf(((LansaTixUiState) mutableState.getValue()).getFlockHeaders()), (Iterable) ((LansaTixUiState) mutableState.getValue()).getFlockData()));
                linkedHashMap.put("Weight", CollectionsKt.plus((Collection) CollectionsKt.listOf(((LansaTixUiState) mutableState.getValue()).getWeightHeaders()), (Iterable) ((LansaTixUiState) mutableState.getValue()).getWeightData()));
                StringBuilder fileName = new StringBuilder("Weight-Report-").append(((LansaTixUiState) mutableState.getValue()).getFlockName()).append("-").append(startText).append("-");
                fileName.append(endText);
                this.onReady.invoke(fileName.toString(), linkedHashMap);
                return Unit.INSTANCE;
            }
        }
    }
}
