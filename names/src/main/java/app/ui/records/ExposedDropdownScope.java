package app.ui.records;

import names.Real;

/** material3's ExposedDropdownMenuBoxScope (the content scope of ExposedDropdownMenuBox; its constructor is private, so not extended). */
@Real("androidx/compose/material3/ExposedDropdownMenuBoxScope")
public abstract class ExposedDropdownScope {
}
