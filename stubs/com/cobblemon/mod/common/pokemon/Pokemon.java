// Stand-in for Cobblemon's Pokemon (see README): a Pokemon of one species.
package com.cobblemon.mod.common.pokemon;

public class Pokemon {
    public final String species;

    public Pokemon(String species) {
        this.species = species;
    }
}
