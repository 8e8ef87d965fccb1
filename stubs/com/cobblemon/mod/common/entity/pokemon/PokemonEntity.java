// Stand-in for Cobblemon's PokemonEntity (see README): a Pokemon in the world, wild while it has no
// owner.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.UUID;

import net.minecraft.class_1297;

public class PokemonEntity extends class_1297 {
    private final Pokemon pokemon;
    private final UUID owner;

    public PokemonEntity(Pokemon pokemon, UUID owner) {
        this.pokemon = pokemon;
        this.owner = owner;
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    public UUID method_6139() {
        return owner;
    }
}
