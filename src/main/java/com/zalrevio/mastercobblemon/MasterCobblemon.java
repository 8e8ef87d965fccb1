package com.zalrevio.mastercobblemon;

import com.zalrevio.mastercobblemon.config.Config;
import com.zalrevio.mastercobblemon.module.Module;
import com.zalrevio.mastercobblemon.module.Modules;
import com.zalrevio.mastercobblemon.screen.MasterScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * Client entry point. Loads the config, owns the global "Open Mastercobblemon Menu" keybind,
 * initializes every installed module, and opens the settings screen when the key is pressed.
 */
public class MasterCobblemon implements ClientModInitializer {
    public static final String MOD_ID = "mastercobblemon";
    public static final String VERSION = "1.0.1";

    private static class_304 openMenuKey;

    @Override
    public void onInitializeClient() {
        // Loading first means anything a module reads during its init sees the saved values rather
        // than the defaults every getter returns before load.
        Config.load();
        openMenuKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.mastercobblemon.open_menu",
            class_3675.class_307.field_1668, // keyboard key
            GLFW.GLFW_KEY_F6,                // the default key
            "key.categories.mastercobblemon"));
        // Each installed module's init runs exactly once, here; a module whose mod isn't loaded is
        // never initialized.
        for (Module module : Modules.installed()) module.init();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops until method_1436 returns false, so several presses in one tick are all
            // handled. A MasterScreen opens only while client.field_1755 is null.
            while (openMenuKey.method_1436()) {
                if (client.field_1755 == null) client.method_1507(new MasterScreen());
            }
        });
    }
}
