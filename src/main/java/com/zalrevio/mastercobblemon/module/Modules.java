package com.zalrevio.mastercobblemon.module;

import com.zalrevio.mastercobblemon.module.cobblenav.CobblenavModule;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The module registry — the single list of feature areas. A module whose mod isn't installed
 * simply doesn't show up.
 */
public final class Modules {
    private static final Module GENERAL = new GeneralModule();
    /**
     * New addon modules are listed here. Their installed check runs against FabricLoader on every
     * call and is not cached.
     */
    private static final List<Module> COMPATIBLE = List.of(new CobblenavModule());

    private Modules() {
    }

    /** The modules that currently exist: General first, then installed addon modules A-Z. */
    public static List<Module> installed() {
        List<Module> out = new ArrayList<>();
        out.add(GENERAL);
        // Sorting by displayed text means the addon order can differ between languages.
        COMPATIBLE.stream().filter(Modules::isInstalled)
            .sorted(Comparator.comparing(module -> module.displayName().getString(), String.CASE_INSENSITIVE_ORDER))
            .forEach(out::add);
        return out;
    }

    public static boolean anyCompatibleInstalled() {
        // Leaves out GENERAL, so this is true only when some addon's mod is loaded.
        return COMPATIBLE.stream().anyMatch(Modules::isInstalled);
    }

    private static boolean isInstalled(Module module) {
        return FabricLoader.getInstance().isModLoaded(module.modId());
    }
}
