package com.zalrevio.mastercobblemon.module;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_339;

/**
 * One feature area of the options screen — its own category, its own page of options, and an
 * installed-mod check through {@link #modId()}. Add a module by implementing this and listing it
 * in {@link Modules}.
 */
public interface Module {
    /** The mod this module belongs to; addon modules are shown only when that mod is loaded. */
    String modId();

    /**
     * Also the sort key for addon modules in Modules.installed, compared case-insensitively on its
     * string.
     */
    class_2561 displayName();

    /** Run once at client init. Default: nothing. */
    default void init() {
    }

    /**
     * The page shown when this module is selected. {@code buttonWidth} is the width of each
     * option widget. Options write straight through to
     * {@link com.zalrevio.mastercobblemon.config.Config} as the user changes them —
     * {@link Options} builds those.
     */
    List<class_339> createOptions(int buttonWidth);
}
