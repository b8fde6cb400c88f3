/*
 * Composable body that passes the label "Add Eggs" to a5_2.b, or skips its group when Compose has
 * nothing to redraw; one stateless INSTANCE serves every caller.
 */
package app.evvivia;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import T.a5_2;

public final class EvviViaContent implements Function2 {
	public static final EvviViaContent INSTANCE;

	public EvviViaContent() {
	}

	static {
		EvviViaContent content = new EvviViaContent();
		INSTANCE = content;
	}

	@Override
	public Object invoke(Object composerArg, Object flagsArg) {
		final Composer composer = (Composer) composerArg;
		final int flags = ((Number) flagsArg).intValue();
		// The body runs unless the low two flag bits equal 2 and the composer is skipping. For
		// example, flags 2 while skipping skips the group, and flags 0 always runs the body.
		if ((flags & 3) != 2 || !composer.getSkipping()) {
			a5_2.b("Add Eggs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
		} else {
			composer.skipToGroupEnd();
		}

		return i7.s_2.a;
	}
}
