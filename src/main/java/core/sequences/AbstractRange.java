/*
 * An empty abstract subclass of AddHealthEventKt that adds no members.
 */
package core.sequences;

import app.data.AddHealthEventKt;

public abstract class AbstractRange extends AddHealthEventKt {
}
