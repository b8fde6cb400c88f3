/*
 * Decides whether a Firestore filter or sort order fits one segment of a field index. Both checks
 * require the same field path first, and neither keeps any state.
 */
package app.report.encode

import com.google.firebase.firestore.core.FieldFilter
import com.google.firebase.firestore.core.OrderBy
import com.google.firebase.firestore.model.FieldIndex

/**
 * Pieces of ComposeUtils that read Firestore's internal query model, moved here unchanged.
 */
object ComposeUtilsFirestoreInternals {

    /**
     * The field must match. A CONTAINS segment matches only the array-contains operators, and any
     * other segment kind matches only the other operators.
     */
    fun filterMatchesSegment(filter: FieldFilter?, segment: FieldIndex.Segment): Boolean {
        if (filter == null || filter.field != segment.fieldPath) {
            return false
        }
        val isArrayOperator = filter.operator == FieldFilter.Operator.ARRAY_CONTAINS ||
            filter.operator == FieldFilter.Operator.ARRAY_CONTAINS_ANY
        // Two booleans are compared here. An array-contains filter on a CONTAINS segment gives
        // true == true, and an equality filter on an ASCENDING segment gives false == false. Any
        // mix of the two gives false.
        return (segment.kind == FieldIndex.Segment.Kind.CONTAINS) == isArrayOperator
    }

    /**
     * The field must match and the sort direction must match the segment kind. A CONTAINS segment
     * never matches an order-by.
     */
    fun orderByMatchesSegment(orderBy: OrderBy, segment: FieldIndex.Segment): Boolean {
        if (orderBy.field != segment.fieldPath) {
            return false
        }
        val direction = orderBy.direction
        // Example: ordering by date DESCENDING matches a DESCENDING segment on date but not an
        // ASCENDING one.
        return (segment.kind == FieldIndex.Segment.Kind.ASCENDING && direction == OrderBy.Direction.ASCENDING) ||
            (segment.kind == FieldIndex.Segment.Kind.DESCENDING && direction == OrderBy.Direction.DESCENDING)
    }
}
