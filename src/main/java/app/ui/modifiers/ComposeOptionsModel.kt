package app.ui.modifiers

/**
 * The options that ScreenContentInvoker's last kind passes on to FinanceReportKt.LabeledOption
 * beside its label; the file calls no member of it.
 */
class ComposeOptionsModel
