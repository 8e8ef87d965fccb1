/*
 * Adds Cobblenav features through the module interface: at init it registers PokefinderWatcher for
 * every client entity load and has PokefinderRadar read its saved position. createOptions builds
 * three widgets: a chime toggle, a volume slider and a button that opens the radar editor. The
 * chime settings live in Config under this module's id, and the watcher reads them back through
 * soundEnabled and playSound, so a change takes effect on the next match.
 */
package com.zalrevio.mastercobblemon.module.cobblenav;

import com.zalrevio.mastercobblemon.config.Config;
import com.zalrevio.mastercobblemon.module.Options;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_3414;
import net.minecraft.class_4185;

/**
 * Module for Cobblenav: a chime when the Pokefinder spots a matching Pokemon, and a movable
 * Pokefinder radar.
 */
public class CobblenavModule implements com.zalrevio.mastercobblemon.module.Module {
  /**
   * Used both as the module id and as the Config section, the same "cobblenav" section
   * PokefinderRadar stores the radar position in.
   */
  private static final String ID = "cobblenav";
  private static final String SOUND_ENABLED = "pokefinderSound";
  private static final String SOUND_VOLUME = "pokefinderVolume";
  private static final double DEFAULT_VOLUME = 0.5;
  private static final class_3414 FOUND_SOUND = class_3414.method_47908(class_2960.method_60655("mastercobblemon", "cobblenav.pokefinder_found"));

  @Override
  public String modId() {
    return ID;
  }

  @Override
  public class_2561 displayName() {
    return class_2561.method_43471("mastercobblemon.module.cobblenav");
  }

  @Override
  public void init() {
    ClientEntityEvents.ENTITY_LOAD.register(PokefinderWatcher::onEntityLoad);
    // Fills PokefinderRadar's static position fields from Config; until then its moved flag is
    // false and the overlay stays where cobblenav puts it.
    PokefinderRadar.load();
  }

  @Override
  public List<class_339> createOptions(int width) {
    return List.of(
        Options.toggle(width, class_2561.method_43471("mastercobblemon.cobblenav.pokefinder_sound"), soundEnabled(),
            value -> Config.setBoolean(ID, SOUND_ENABLED, value)),
        Options.percentSlider(width, class_2561.method_43471("mastercobblemon.cobblenav.pokefinder_volume"),
            soundVolume(), value -> {
              // Saved first because playSound reads the volume back from Config, so the chime
              // previews the value just picked rather than the old one.
              Config.setDouble(ID, SOUND_VOLUME, value);
              playSound();
            }),
        class_4185.method_46430(class_2561.method_43471("mastercobblemon.cobblenav.move_radar"),
            button -> PokefinderRadar.openEditor()).method_46432(width).method_46431());
  }

  static boolean soundEnabled() {
    // Defaults to on when the key is unset; package-private because PokefinderWatcher checks it
    // before testing any Pokemon.
    return Config.getBoolean(ID, SOUND_ENABLED, true);
  }

  private static double soundVolume() {
    // Bounds any stored value to the 0 to 1 range, e.g. 1.7 plays at 1.0 and -0.2 becomes 0.0,
    // which playSound treats as muted.
    return Math.clamp(Config.getDouble(ID, SOUND_VOLUME, DEFAULT_VOLUME), 0.0, 1.0);
  }

  /** Plays the found-Pokemon chime at the configured volume, skipping it when muted. */
  static void playSound() {
    float volume = (float) soundVolume();
    // A zero volume plays nothing at all instead of a silent sound instance.
    if (volume > 0) {
      class_310.method_1551().method_1483()
          .method_4873(class_1109.method_4757(FOUND_SOUND, 1.0f, volume));
    }
  }
}
