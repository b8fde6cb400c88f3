/*
 * Event carrying the disease that DeleteDiseaseEffect removes.
 */
package app.ui2

import com.prirarix.app.models.Disease

data class OnDeleteClicked(val farmId: String?, val disease: Disease) : DiseaseTypeEvent()
