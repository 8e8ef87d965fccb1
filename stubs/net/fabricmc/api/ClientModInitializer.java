// Stand-in for Fabric Loader's ClientModInitializer (see README).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
