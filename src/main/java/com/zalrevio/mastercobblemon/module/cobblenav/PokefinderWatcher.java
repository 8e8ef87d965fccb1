package com.zalrevio.mastercobblemon.module.cobblenav;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.metacontent.cobblenav.client.CobblenavClient;
import com.metacontent.cobblenav.client.settings.PokefinderSettings;
import com.metacontent.cobblenav.item.Pokefinder;

import net.minecraft.class_1297;
import net.minecraft.class_1661;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Watches the client world for wild Pokemon being loaded and plays the Pokefinder chime
 * when one matches the scanner's current filters, using cobblenav's own
 * {@link PokefinderSettings#test}.
 */
final class PokefinderWatcher {
  /** Minimum gap between two chimes, in game ticks. */
  private static final int MIN_TICKS_BETWEEN_SOUNDS = 10;

  /**
   * Halved so that now minus this cannot overflow for any tick count of zero or more, which makes
   * the first match always chime.
   */
  private static long lastSoundTick = Long.MIN_VALUE / 2;
  private static boolean broken;

  private PokefinderWatcher() {}

  static void onEntityLoad(class_1297 entity, class_638 level) {
    // Checks that need no cobblenav state run before the try block.
    if (broken || !(entity instanceof PokemonEntity pokemon) || !CobblenavModule.soundEnabled()) {
      return;
    }
    try {
      class_746 player = class_310.method_1551().field_1724;
      PokefinderSettings settings = CobblenavClient.INSTANCE.getPokefinderSettings();
      // An empty filter list never chimes; settings.test runs last, after the cheaper checks.
      if (player == null || settings == null || settings.getFilters().isEmpty()
          || pokemon.method_6139() != null || !carriesPokefinder(player)
          || !settings.test(pokemon.getPokemon())) {
        return;
      }
      long now = level.method_8510();
      // Several matches close together give one chime, e.g. matches at ticks 100 and 105 chime
      // once, and the next can come at 110. A clock behind the last chime is another world's, so
      // its first match chimes.
      if (now < lastSoundTick || now - lastSoundTick >= MIN_TICKS_BETWEEN_SOUNDS) {
        lastSoundTick = now;
        CobblenavModule.playSound();
      }
    } catch (Throwable exception) {
      // Any failure turns the watcher off for the rest of the session.
      broken = true;
    }
  }

  private static boolean carriesPokefinder(class_746 player) {
    if (player.method_6079().method_7909() instanceof Pokefinder) {
      return true;
    }
    class_1661 inventory = player.method_31548();
    for (int slot = 0; slot < class_1661.method_7368(); slot++) {
      if (inventory.method_5438(slot).method_7909() instanceof Pokefinder) {
        return true;
      }
    }
    return false;
  }
}
