package app.report.egg;

import runtime.MutableState;

import app.finance.FinanceReportUiState;

import app.healthreport.HealthRecordsReportUiState;

import app.ui.compose.ScreenComposables;

import app.lansatix.LansaTixUiState;

import naming.ReportNameBuilder;

import helpers.ComposeNodeHelper;

import format.NumberText;

import base.Unit;

import collections.CollectionsKt;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

import functions.ActionCallback;

/**
 * Export callback for four report kinds, picked by class id: 0 egg production, 1 finance, 2
 * health, anything else weight.
 */
public final class ReportFileExporter implements ActionCallback {
    public final int $r8$classId;
    public final Function2 onReady;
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
                Instant startDate = ((EggProductionReportUiState) mutableState.getValue()).startDate;
                // A missing end date leaves an empty end part, so the name then ends with the
                // trailing dash.
                String endText = "";
                String startText;
                // A missing start date gives an empty start part, leaving two dashes side by side
                // in the file name.
                if (startDate == null) {
                    startText = "";
                } else {
                    // Dates are turned into local time in the device's default zone, so the same
                    // instant can give a different day on another device.
                    LocalDateTime time = LocalDateTime.ofInstant(startDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    // Day and month are padded to two digits so names sort and read evenly, for
                    // example a first of March gives "01" and "03".
                    startText = ComposeNodeHelper.joinDate(time.getYear(), NumberText.twoDigits(dayOfMonth), ".", NumberText.twoDigits(monthValue), ".");
                }
                Instant endDate = ((EggProductionReportUiState) mutableState.getValue()).endDate;
                if (endDate != null) {
                    LocalDateTime time = LocalDateTime.ofInstant(endDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    endText = ComposeNodeHelper.joinDate(time.getYear(), NumberText.twoDigits(dayOfMonth), ".", NumberText.twoDigits(monthValue), ".");
                }
                // LinkedHashMap keeps insertion order, so the Flock sheet always comes first,
                // followed by the report's own sheets.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Each sheet is the header row followed by the data rows; empty data still yields
                // a sheet with just its header.
                linkedHashMap.put("Flock", CollectionsKt.plus((Collection) ScreenComposables.singletonListOf(((EggProductionReportUiState) mutableState.getValue()).flockHeaders), (Iterable) ((EggProductionReportUiState) mutableState.getValue()).flockData));
                linkedHashMap.put("Production", CollectionsKt.plus((Collection) ScreenComposables.singletonListOf(((EggProductionReportUiState) mutableState.getValue()).productionHeaders), (Iterable) ((EggProductionReportUiState) mutableState.getValue()).productionData));
                // The name is the prefix, flock name, start date and end date joined by dashes.
                StringBuilder fileName = ReportNameBuilder.build("Egg-Report-", ((EggProductionReportUiState) mutableState.getValue()).flockName, "-", startText, "-");
                fileName.append(endText);
                // onReady gets the name without any file extension; whoever receives it decides
                // how the file is saved.
                this.onReady.invoke(fileName.toString(), linkedHashMap);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableState = this.dataState;
                Instant startDate = ((FinanceReportUiState) mutableState.getValue()).startDate;
                String endText = "";
                String startText;
                if (startDate == null) {
                    startText = "";
                } else {
                    LocalDateTime time = LocalDateTime.ofInstant(startDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    startText = ComposeNodeHelper.joinDate(time.getYear(), NumberText.twoDigits(dayOfMonth), ".", NumberText.twoDigits(monthValue), ".");
                }
                Instant endDate = ((FinanceReportUiState) mutableState.getValue()).endDate;
                if (endDate != null) {
                    LocalDateTime time = LocalDateTime.ofInstant(endDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    endText = ComposeNodeHelper.joinDate(time.getYear(), NumberText.twoDigits(dayOfMonth), ".", NumberText.twoDigits(monthValue), ".");
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Finance exports have three sheets in this order: Flock, Expense, Sales.
                linkedHashMap.put("Flock", CollectionsKt.plus((Collection) ScreenComposables.singletonListOf(((FinanceReportUiState) mutableState.getValue()).flockHeaders), (Iterable) ((FinanceReportUiState) mutableState.getValue()).flockData));
                linkedHashMap.put("Expense", CollectionsKt.plus((Collection) ScreenComposables.singletonListOf(((FinanceReportUiState) mutableState.getValue()).expenseHeaders), (Iterable) ((FinanceReportUiState) mutableState.getValue()).expenseData));
                linkedHashMap.put("Sales", CollectionsKt.plus((Collection) ScreenComposables.singletonListOf(((FinanceReportUiState) mutableState.getValue()).salesHeaders), (Iterable) ((FinanceReportUiState) mutableState.getValue()).salesData));
                StringBuilder fileName = ReportNameBuilder.build("Finance-Report-", ((FinanceReportUiState) mutableState.getValue()).flockName, "-", startText, "-");
                fileName.append(endText);
                this.onReady.invoke(fileName.toString(), linkedHashMap);
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState mutableState = this.dataState;
                Instant startDate = ((HealthRecordsReportUiState) mutableState.getValue()).startDate;
                String endText = "";
                String startText;
                if (startDate == null) {
                    startText = "";
                } else {
                    LocalDateTime time = LocalDateTime.ofInstant(startDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    startText = ComposeNodeHelper.joinDate(time.getYear(), NumberText.twoDigits(dayOfMonth), ".", NumberText.twoDigits(monthValue), ".");
                }
                Instant endDate = ((HealthRecordsReportUiState) mutableState.getValue()).endDate;
                if (endDate != null) {
                    LocalDateTime time = LocalDateTime.ofInstant(endDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    endText = ComposeNodeHelper.joinDate(time.getYear(), NumberText.twoDigits(dayOfMonth), ".", NumberText.twoDigits(monthValue), ".");
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("Flock", CollectionsKt.plus((Collection) ScreenComposables.singletonListOf(((HealthRecordsReportUiState) mutableState.getValue()).flockHeaders), (Iterable) ((HealthRecordsReportUiState) mutableState.getValue()).flockData));
                linkedHashMap.put("Health", CollectionsKt.plus((Collection) ScreenComposables.singletonListOf(((HealthRecordsReportUiState) mutableState.getValue()).healthHeaders), (Iterable) ((HealthRecordsReportUiState) mutableState.getValue()).healthData));
                StringBuilder fileName = ReportNameBuilder.build("Health-Report-", ((HealthRecordsReportUiState) mutableState.getValue()).flockName, "-", startText, "-");
                fileName.append(endText);
                this.onReady.invoke(fileName.toString(), linkedHashMap);
                return Unit.INSTANCE;
            }
            // Any class id other than 0, 1 or 2 lands here and reads the state as a weight report,
            // so the state held must be of that type.
            default: {
                MutableState mutableState = this.dataState;
                Instant startDate = ((LansaTixUiState) mutableState.getValue()).startDate;
                String endText = "";
                String startText;
                if (startDate == null) {
                    startText = "";
                } else {
                    LocalDateTime time = LocalDateTime.ofInstant(startDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    startText = ComposeNodeHelper.joinDate(time.getYear(), NumberText.twoDigits(dayOfMonth), ".", NumberText.twoDigits(monthValue), ".");
                }
                Instant endDate = ((LansaTixUiState) mutableState.getValue()).endDate;
                if (endDate != null) {
                    LocalDateTime time = LocalDateTime.ofInstant(endDate, ZoneId.systemDefault());
                    int dayOfMonth = time.getDayOfMonth();
                    int monthValue = time.getMonthValue();
                    endText = ComposeNodeHelper.joinDate(time.getYear(), NumberText.twoDigits(dayOfMonth), ".", NumberText.twoDigits(monthValue), ".");
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("Flock", CollectionsKt.plus((Collection) ScreenComposables.singletonListOf(((LansaTixUiState) mutableState.getValue()).flockHeaders), (Iterable) ((LansaTixUiState) mutableState.getValue()).flockData));
                linkedHashMap.put("Weight", CollectionsKt.plus((Collection) ScreenComposables.singletonListOf(((LansaTixUiState) mutableState.getValue()).weightHeaders), (Iterable) ((LansaTixUiState) mutableState.getValue()).weightData));
                StringBuilder fileName = ReportNameBuilder.build("Weight-Report-", ((LansaTixUiState) mutableState.getValue()).flockName, "-", startText, "-");
                fileName.append(endText);
                this.onReady.invoke(fileName.toString(), linkedHashMap);
                return Unit.INSTANCE;
            }
        }
    }
}
