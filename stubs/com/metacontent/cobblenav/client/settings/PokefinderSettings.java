// Stand-in for CobbleNav's Pokefinder settings (see README): the species the Pokefinder looks for.
package com.metacontent.cobblenav.client.settings;

import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.Collection;

public class PokefinderSettings {
    private final Collection<String> filters = new ArrayList<>();

    public Collection<String> getFilters() {
        return filters;
    }

    public boolean test(Pokemon pokemon) {
        return filters.stream().anyMatch(pokemon.species::equalsIgnoreCase);
    }
}
