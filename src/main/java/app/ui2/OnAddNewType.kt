/*
 * Event asking to add a disease type with this name.
 */
package app.ui2

data class OnAddNewType(val farmId: String?, val name: String) : DiseaseTypeEvent()
