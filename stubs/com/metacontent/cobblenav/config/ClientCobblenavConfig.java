// Stand-in for CobbleNav's client config (see README): the Pokefinder overlay's scale and offsets.
package com.metacontent.cobblenav.config;

public class ClientCobblenavConfig {
    private final float pokefinderOverlayScale = 1.0f;
    private final int pokefinderOverlayOffsetX = 0;
    private final int pokefinderOverlayOffsetY = 0;

    public float getPokefinderOverlayScale() {
        return pokefinderOverlayScale;
    }

    public int getPokefinderOverlayOffsetX() {
        return pokefinderOverlayOffsetX;
    }

    public int getPokefinderOverlayOffsetY() {
        return pokefinderOverlayOffsetY;
    }
}
