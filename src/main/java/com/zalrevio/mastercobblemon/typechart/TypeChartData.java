/*
 * Builds, once at class load, an 18-by-18 matrix of effectiveness codes for each attacking type
 * against each defending type. The static block first fills every cell with the neutral code, then
 * applies each listed matchup through set, which writes one code into several cells of one
 * attacker's row. The type index constants and NAMES share one order, so a single index picks a
 * row or column and its lowercase name.
 */
package com.zalrevio.mastercobblemon.typechart;

import java.util.Arrays;

/**
 * The full {@code 18x18} type matchup matrix, indexed as
 * {@code EFFECT[attacking][defending]}.
 */
final class TypeChartData {

    /**
     * Size of both dimensions of EFFECT and the length of NAMES; the type index constants run from
     * 0 to 17.
     */
    static final int COUNT = 18;

    // Type indexes.
    static final int NORMAL = 0, FIRE = 1, WATER = 2, GRASS = 3, ELECTRIC = 4, ICE = 5;
    static final int FIGHTING = 6, POISON = 7, GROUND = 8, FLYING = 9, PSYCHIC = 10, BUG = 11;
    static final int ROCK = 12, GHOST = 13, DRAGON = 14, DARK = 15, STEEL = 16, FAIRY = 17;

    /** Lowercase type names indexed by the constants above. */
    static final String[] NAMES = {"normal", "fire", "water", "grass", "electric", "ice",
            "fighting", "poison", "ground", "flying", "psychic", "bug",
            "rock", "ghost", "dragon", "dark", "steel", "fairy"};

    // Effectiveness codes: immune, half, neutral, double.
    static final byte NONE = 0;
    static final byte HALF = 1;
    static final byte NEUTRAL = 2;
    /**
     * Codes rise with strength, so comparing codes compares effectiveness: DOUBLE (3) beats
     * NEUTRAL (2), HALF (1) and NONE (0).
     */
    static final byte DOUBLE = 3;

    /** {@code EFFECT[attacking][defending]} - unlisted cells are neutral (2). */
    static final byte[][] EFFECT = new byte[COUNT][COUNT];

    static {
        // The fill must run before any set call, because set only overwrites the cells it names.
        // Every other cell must read NEUTRAL rather than the array default of 0, which equals
        // NONE.
        for (byte[] row : EFFECT) {
            Arrays.fill(row, NEUTRAL);
        }
        set(NORMAL, HALF, ROCK, STEEL);
        set(NORMAL, NONE, GHOST);

        set(FIRE, DOUBLE, GRASS, ICE, BUG, STEEL);
        set(FIRE, HALF, FIRE, WATER, ROCK, DRAGON);
        set(WATER, DOUBLE, FIRE, GROUND, ROCK);
        set(WATER, HALF, WATER, GRASS, DRAGON);
        set(GRASS, DOUBLE, WATER, GROUND, ROCK);
        set(GRASS, HALF, FIRE, GRASS, POISON, FLYING, BUG, DRAGON, STEEL);
        set(ELECTRIC, DOUBLE, WATER, FLYING);
        set(ELECTRIC, HALF, GRASS, ELECTRIC, DRAGON);
        set(ELECTRIC, NONE, GROUND);
        set(ICE, DOUBLE, GRASS, GROUND, FLYING, DRAGON);
        set(ICE, HALF, FIRE, WATER, ICE, STEEL);

        set(FIGHTING, DOUBLE, NORMAL, ICE, ROCK, DARK, STEEL);
        set(FIGHTING, HALF, POISON, FLYING, PSYCHIC, BUG, FAIRY);
        set(FIGHTING, NONE, GHOST);
        set(POISON, DOUBLE, GRASS, FAIRY);
        set(POISON, HALF, POISON, GROUND, ROCK, GHOST);
        set(POISON, NONE, STEEL);
        set(GROUND, DOUBLE, FIRE, ELECTRIC, POISON, ROCK, STEEL);
        set(GROUND, HALF, GRASS, BUG);
        set(GROUND, NONE, FLYING);
        set(FLYING, DOUBLE, GRASS, FIGHTING, BUG);
        set(FLYING, HALF, ELECTRIC, ROCK, STEEL);
        set(PSYCHIC, DOUBLE, FIGHTING, POISON);
        set(PSYCHIC, HALF, PSYCHIC, STEEL);
        set(PSYCHIC, NONE, DARK);

        set(BUG, DOUBLE, GRASS, PSYCHIC, DARK);
        set(BUG, HALF, FIRE, FIGHTING, POISON, FLYING, GHOST, STEEL, FAIRY);
        set(ROCK, DOUBLE, FIRE, ICE, FLYING, BUG);
        set(ROCK, HALF, FIGHTING, GROUND, STEEL);
        set(GHOST, DOUBLE, PSYCHIC, GHOST);
        set(GHOST, HALF, DARK);
        set(GHOST, NONE, NORMAL);
        set(DRAGON, DOUBLE, DRAGON);
        set(DRAGON, HALF, STEEL);
        set(DRAGON, NONE, FAIRY);
        set(DARK, DOUBLE, PSYCHIC, GHOST);
        set(DARK, HALF, FIGHTING, DARK, FAIRY);
        set(STEEL, DOUBLE, ICE, ROCK, FAIRY);
        set(STEEL, HALF, FIRE, WATER, ELECTRIC, STEEL);
        set(FAIRY, DOUBLE, FIGHTING, DRAGON, DARK);
        set(FAIRY, HALF, FIRE, POISON, STEEL);
    }

    private TypeChartData() {}

    /** Marks every defending type in {@code defending} with the {@code effect} value when attacked by {@code attacking}. */
    private static void set(final int attacking, final byte effect, final int... defending) {
        // Each call changes only the attacking row. A later call naming the same cell overwrites
        // an earlier one, and an empty defending list writes nothing. Example: set(GHOST, NONE,
        // NORMAL) writes EFFECT[13][0] = 0.
        for (int defender : defending) {
            EFFECT[attacking][defender] = effect;
        }
    }
}
