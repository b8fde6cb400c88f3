/*
 * Composes the "Saving..." title text as one shared, stateless function object, skipping when
 * Compose reports nothing changed.
 */
package app.evvivia;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import T.a5_2;

/**
 * The add-eggs screen's saving dialog title, kept as a single shared instance
 * (ComposableLambdas.savingLambda).
 */
public final class HealthEventsViewModel implements Function2 {
	public static final HealthEventsViewModel INSTANCE = new HealthEventsViewModel();

	@Override
	public Object invoke(Object composerArg, Object flagsArg) {
		final Composer composer = (Composer) composerArg;
		final int flags = ((Number) flagsArg).intValue();
		// Skips only when the low two flag bits equal 2 and the composer allows skipping;
		// otherwise the text is emitted.
		if ((flags & 3) != 2 || !composer.getSkipping()) {
			a5_2.b("Saving...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
		} else {
			composer.skipToGroupEnd();
		}
		// The same static constant is returned on both paths.
		return i7.s_2.a;
	}
}
