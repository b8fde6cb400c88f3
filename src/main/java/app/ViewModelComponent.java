package app;

import checks.Checks;

import collect.MapBuilder;

import component.InjectorMarker;

import hiltlifecycle.ComponentHolder;
import hiltlifecycle.ViewModelHolder;

import immutable.ImmutableMap;

import inject.MapFactory;

public final class ViewModelComponent implements ActivityInjector, V5.ScreenInjector, W5.ScreenInjector, Y5.ScreenInjector, Z5.ScreenInjector, app.sale.action.ScreenInjector, app.sale.action.DialogInjector, app.sale.action.SheetInjector, app.sales.detail.ScreenInjector, app.ui2.ScreenInjector, app.ui.expenses.ScreenInjector,
        g6.ScreenInjector, app.preferences.ScreenInjector, app.screens.ScreenInjector, app.evvivia.ScreenInjector, app.eggs.ScreenInjector, app.expense.ScreenInjector, app.ui.screen.ScreenInjector, app.farm.ScreenInjector, app.farm.DialogInjector, app.zenverix.ScreenInjector, app.feed4.ScreenInjector, app.flock.add.ScreenInjector, app.flock.ui.ScreenInjector, app.report.egg.ScreenInjector,
        app.finance.ScreenInjector, app.healthreport.ScreenInjector, app.lansatix.ScreenInjector, B6.ScreenInjector, C6.ScreenInjector, D6.ScreenInjector, screens.ScreenInjector, F6.ScreenInjector, G6.ScreenInjector, I6.ScreenInjector, J6.ScreenInjector, ComponentHolder, ViewModelHolder, InjectorMarker {
    public final SingletonComponent singletonComponent;
    public final RetainedComponent retainedComponent;

    public ViewModelComponent(SingletonComponent singletonComponent, RetainedComponent retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    // The keys are the class names of the injectable view models.
    public final MapFactory getViewModelKeys() {
        // The map is sized for exactly 40 entries, one per key below; adding or removing a view
        // model means changing this count and the builder size together.
        Checks.checkNonNegative(40, "expectedSize");
        MapBuilder builder = new MapBuilder(40, 6);
        // Every value is true, so the map only records which class names have a factory. The order
        // matches the provider ids 0 to 39 in ViewModelComponentBuilder; keep the two lists
        // aligned when editing either.
        builder.put("V5.q", true);
        builder.put("j6.s", true);
        builder.put("C6.w", true);
        builder.put("l6.w", true);
        builder.put("o6.s", true);
        builder.put("Y5.A", true);
        builder.put("r6.s", true);
        builder.put("F6.p", true);
        builder.put("a6.P", true);
        builder.put("I6.p", true);
        builder.put("t6.j", true);
        builder.put("n6.r", true);
        builder.put("W5.s", true);
        builder.put("X5.g", true);
        builder.put("u6.f", true);
        builder.put("e6.q", true);
        builder.put("h6.v", true);
        builder.put("w6.p", true);
        builder.put("k6.p", true);
        builder.put("f6.p", true);
        builder.put("m6.p", true);
        builder.put("p6.o", true);
        builder.put("Z5.v", true);
        builder.put("Y5.N", true);
        builder.put("g6.p", true);
        builder.put("x6.k", true);
        builder.put("s6.k", true);
        builder.put("B6.i", true);
        builder.put("D6.u", true);
        builder.put("y6.l", true);
        builder.put("G6.Q", true);
        builder.put("b6.p", true);
        builder.put("c6.i", true);
        builder.put("n6.g0", true);
        builder.put("a6.d0", true);
        builder.put("d6.l", true);
        builder.put("i6.y", true);
        builder.put("A6.k", true);
        builder.put("z6.l", true);
        builder.put("J6.t", true);
        // The built map cannot change after this point, so every caller of this method sees the
        // same fixed set of keys.
        ImmutableMap keys = builder.build();
        return new MapFactory(keys);
    }
}
