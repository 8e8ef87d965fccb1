// Stand-in for CobbleNav's client (see README): only what the mod and the example call.
package com.metacontent.cobblenav.client;

import com.metacontent.cobblenav.client.gui.overlay.PokefinderOverlay;
import com.metacontent.cobblenav.client.settings.PokefinderSettings;
import com.metacontent.cobblenav.config.ClientCobblenavConfig;

public final class CobblenavClient {
    public static final CobblenavClient INSTANCE = new CobblenavClient();
    private final ClientCobblenavConfig config = new ClientCobblenavConfig();
    private final PokefinderSettings pokefinderSettings = new PokefinderSettings();
    private final PokefinderOverlay pokefinderOverlay = new PokefinderOverlay();

    private CobblenavClient() {
    }

    public ClientCobblenavConfig getConfig() {
        return config;
    }

    public PokefinderSettings getPokefinderSettings() {
        return pokefinderSettings;
    }

    public PokefinderOverlay getPokefinderOverlay() {
        return pokefinderOverlay;
    }
}
