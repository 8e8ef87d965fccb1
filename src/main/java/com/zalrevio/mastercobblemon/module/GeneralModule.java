package com.zalrevio.mastercobblemon.module;

import com.zalrevio.mastercobblemon.config.Config;
import com.zalrevio.mastercobblemon.typechart.TypeChart;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_7842;

/**
 * The built-in module, always present regardless of which other mods are installed. It owns the
 * general tweaks that aren't tied to a specific mod (e.g. the type-chart button).
 */
public class GeneralModule implements Module {
    /**
     * General is never filtered by modId. Modules always adds it first, and anyCompatibleInstalled
     * never counts it.
     */
    @Override public String modId() { return "mastercobblemon"; }

    @Override public class_2561 displayName() {
        return class_2561.method_43471("mastercobblemon.module.general");
    }

    /**
     * Runs once, through the init loop in MasterCobblemon.
     */
    @Override public void init() { TypeChart.init(); }

    @Override public List<class_339> createOptions(int width) {
        List<class_339> options = new ArrayList<>();
        // Defaults to true, so the button shows until turned off. The "general"/"typeChartButton"
        // key must match wherever the setting is read.
        options.add(Options.toggle(width, class_2561.method_43471("mastercobblemon.general.type_chart_button"),
            Config.getBoolean("general", "typeChartButton", true),
            value -> Config.setBoolean("general", "typeChartButton", value)));
        // Type chart view: true = grid, false = list (the default).
        options.add(Options.choice(width, class_2561.method_43471("mastercobblemon.general.type_chart_view"),
            Config.getBoolean("general", "typeChartGrid", false),
            class_2561.method_43471("mastercobblemon.general.type_chart_view.grid"),
            class_2561.method_43471("mastercobblemon.general.type_chart_view.list"),
            value -> Config.setBoolean("general", "typeChartGrid", value)));
        // Shown only when no addon module is installed, when General is the only page in the menu.
        if (!Modules.anyCompatibleInstalled()) {
            options.add(new class_7842(width, 20, class_2561.method_43471("mastercobblemon.screen.no_mods"),
                class_310.method_1551().field_1772).method_46438(0xA0A0A0));
        }
        return options;
    }
}
