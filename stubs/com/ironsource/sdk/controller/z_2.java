// Stand-in for the IronSource SDK (not the real library): the categories fetch callback;
// its one type, 3, hands the result to CategoriesFragment.
package com.ironsource.sdk.controller;

import app.level.fragments.CategoriesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class z_2 implements Function1<Boolean, Unit> {
    private final CategoriesFragment fragment;

    public z_2(CategoriesFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean loaded) {
        CategoriesFragment.Companion.onCategoriesResult(this.fragment, loaded);
        return Unit.INSTANCE;
    }
}
